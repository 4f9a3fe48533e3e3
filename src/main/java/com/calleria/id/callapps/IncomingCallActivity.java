/*
 * Shows a full-screen incoming-call screen over the lock screen that looks up the caller and, when
 * the contact has a video, plays it on loop in place of the ringer. onCreate wires Dagger and
 * ButterKnife, then asks mContacts for the number in the "NumberPhone" extra and hands the result,
 * or null on error, to loadDataUser on the main thread. The answer button calls mAnswerCall, stops
 * the video and animates the layout to its in-call arrangement, while ignore only calls
 * mAnswerCall. onDestroy undoes what onCreate and loadDataUser set up: the contact subscription,
 * the saved ringer mode and the static instance.
 */
package com.calleria.id.callapps;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.transition.ChangeBounds;
import android.support.transition.TransitionManager;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calleria.id.callapps.dagger.components.DaggerIncomingCallComponent;
import com.calleria.id.callapps.dagger.components.IncomingCallComponent;
import com.calleria.id.callapps.dagger.modules.IncomingCallModule;
import com.calleria.id.callapps.models.AnswerCall;
import com.calleria.id.callapps.models.Contacts;
import com.calleria.id.callapps.pojos.VideoContact;
import com.calleria.id.callapps.utils.ProximitySensor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import javax.inject.Inject;

public class IncomingCallActivity extends AppCompatActivity implements ProximitySensor.Delegate {

    private IncomingCallComponent mIncomingCallComponent;

    /**
     * The injected fields are package-private rather than private so the injector class in this
     * package can assign them directly.
     */
    @Inject
    TelephonyManager mTelephonyManager;
    @Inject
    AnswerCall mAnswerCall;
    @Inject
    Contacts mContacts;
    @Inject
    SharedPreferences mSharedPreferences;
    @Inject
    AudioManager mAudioManager;
    @Inject
    ProximitySensor mProximitySensor;

    /**
     * Filled by ButterKnife.bind in onCreate; these are null before that and again after the
     * binding is cleared.
     */
    @BindView(R.id.imgTheme) ImageView mImgTheme;
    @BindView(R.id.imgProfilePhoto) ImageView mImgProfilePhoto;
    @BindView(R.id.videoViewCall) VideoView mVideoViewCall;
    @BindView(R.id.txtName) TextView mTxtName;
    @BindView(R.id.txtNumber) TextView mTxtNumber;
    @BindView(R.id.constraintCall) ConstraintLayout mConstraintCall;

    /**
     * Set only once the video player reports it is prepared and has started, so answering earlier
     * skips stopPlayback.
     */
    private boolean isPlayingVideo;
    /**
     * Holds the default ringtone looked up when a video is shown; it stays null when no video was
     * loaded or none could be obtained.
     */
    private Ringtone mRingtone;
    private PowerManager.WakeLock screenLock;
    /** The ringer mode to restore at destroy, kept when the video's sound silences the ringer. */
    private Integer mRingerMode;
    /**
     * Subscription to the contact lookup, disposed in onDestroy so loadDataUser is not called on a
     * destroyed screen.
     */
    private Disposable mContactDisposable;
    /**
     * Holds the most recently created instance so other code can reach this screen. It is set in
     * onCreate and cleared when that instance is destroyed.
     */
    public static Activity sActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivity = this;
        isPlayingVideo = false;

        setContentView(R.layout.activity_incoming_call);
        // Passing the same value as flags and mask turns all four flags on: full screen, wake the
        // display, show above the lock screen and dismiss a non-secure keyguard.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        mIncomingCallComponent = DaggerIncomingCallComponent.builder()
                .diComponent(((Aplicacion) getApplication()).getDiComponent())
                .incomingCallModule(new IncomingCallModule(this))
                .build();
        // Injection must come before the next line, because mProximitySensor is null until inject
        // runs.
        mIncomingCallComponent.inject(this);
        mProximitySensor.setDelegate(this);

        // Without extras there is no number to look up, so loadDataUser never runs and neither the
        // theme nor any caller data is loaded.
        if(getIntent() != null && getIntent().getExtras()!=null) {
            // Results arrive on the main thread because loadDataUser touches views; a failed
            // lookup still calls loadDataUser with null so the bare number is shown.
            mContactDisposable = mContacts.findContactFromList(getIntent().getExtras().getString("NumberPhone"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(videoContact -> loadDataUser(videoContact),
                            e -> loadDataUser(null));
        }
    }

    private void loadDataUser(VideoContact contact){
        // The theme drawable is found by name from the stored "themeSel" index, which defaults to
        // 1: a stored 3 resolves "theme3", and no stored value resolves "theme1".
        Glide.with(this).load(
                getResources().getIdentifier("theme"+mSharedPreferences.getInt("themeSel", 1),
                        "drawable", getPackageName())
        ).into(mImgTheme);

        if(contact!=null) {
            mTxtName.setText(contact.getContact().getDisplayName());
            // Only the contact's first phone number is shown.
            mTxtNumber.setText(contact.getContact().getPhoneNumbers().get(0));
            Glide.with(this).load(contact.getContact().getThumbnail())
                    .apply(RequestOptions.circleCropTransform()
                    .placeholder(R.drawable.foto_contacto))
                    .into(mImgProfilePhoto);
            // A missing or empty path leaves the video view hidden and the ringer mode unchanged.
            // A silenced ringer gets its mode back when this screen is destroyed.
            if(contact.getVideoPath()!=null && !contact.getVideoPath().isEmpty()){
                mVideoViewCall.setVisibility(View.VISIBLE);
                // Silence the ringer when the video brings its own sound
                if(isVideoHaveAudioTrack(contact.getVideoPath())) {
                    mRingerMode = mAudioManager.getRingerMode();
                    mAudioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                }
                // Looks up the user's default ringtone and stops it only when one was returned and
                // it reports that it is playing.
                mRingtone = RingtoneManager.getRingtone(getApplicationContext(),
                        RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(),
                                RingtoneManager.TYPE_RINGTONE));
                if(mRingtone!=null) {
                    if (mRingtone.isPlaying()) {
                        mRingtone.stop();
                    }
                }
                // Playback starts in the prepared callback, not here, because setVideoPath only
                // begins preparing the file.
                mVideoViewCall.setVideoPath(contact.getVideoPath());
                mVideoViewCall.setOnPreparedListener(mediaPlayer -> {
                    // Looping keeps the video running for as long as the call rings.
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                    isPlayingVideo = true;
                });
            }
        }
        else {
            // Only reached with extras present, since onCreate subscribes only then; it shows the
            // raw number with no name or photo.
            mTxtNumber.setText(getIntent().getExtras().getString("NumberPhone"));
        }
    }

    @OnClick(R.id.btnReceiveCall)
    public void onBtnReceiveCallClicked() {
        // Answers first, then stops the video and changes the layout.
        mAnswerCall.answer();

        if(isPlayingVideo){
            // The null check covers the case where the view binding has already been cleared.
            if(mVideoViewCall!=null){
                mVideoViewCall.stopPlayback();
                isPlayingVideo = false;
            }
        }
        showComponents();
    }

    private void showComponents(){
        // Cloning from activity_offhook_call copies only that layout's constraints; the views stay
        // the ones already in mConstraintCall, matched by id.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this, R.layout.activity_offhook_call);

        ChangeBounds transition = new ChangeBounds();
        // A tension of 1.0 makes the views pull back slightly before they move and overshoot
        // slightly at the end.
        transition.setInterpolator(new AnticipateOvershootInterpolator(1.0f));
        transition.setDuration(500);

        // beginDelayedTransition must come before applyTo, so the 500 ms ChangeBounds animation
        // records the old bounds before the new constraints move the views.
        TransitionManager.beginDelayedTransition(mConstraintCall, transition);
        constraintSet.applyTo(mConstraintCall);
    }

    @OnClick(R.id.btnIgnoreCall)
    public void onBtnIgnoreCallClicked() {
        // Ignoring leaves the video and ringer alone here; the saved ringer mode is put back only
        // in onDestroy.
        mAnswerCall.ignore();
    }

    /**
     * Returns true only when the file's metadata reports an audio track. A null metadata value, or
     * a file that can't be opened (deleted since it was chosen, say), counts as no audio.
     */
    private boolean isVideoHaveAudioTrack(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String hasAudio = null;
        try {
            retriever.setDataSource(videoPath);
            hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
        } catch (IllegalArgumentException ignored) {
        }
        // Release runs even when the source could not be set, so the retriever is freed on both
        // paths; a failure while releasing is ignored.
        try {
            retriever.release();
        } catch (IOException ignored) {
        }
        // The metadata value is the string "yes" when the file has an audio track.
        return hasAudio != null && "yes".equals(hasAudio);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause, resume and destroy are forwarded to mProximitySensor, which was given this
        // activity as its delegate in onCreate.
        mProximitySensor.onActivityPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mProximitySensor.onActivityResumed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mProximitySensor.onActivityDestroyed();
        // Disposing stops a lookup that is still running from calling loadDataUser after destroy.
        if (mContactDisposable != null) mContactDisposable.dispose();
        if (mRingerMode != null) mAudioManager.setRingerMode(mRingerMode);
        // The identity check keeps a newer instance, created before this one is destroyed, from
        // being cleared.
        if (sActivity == this) sActivity = null;
    }

    /**
     * Both proximity callbacks are empty, so sensor changes have no effect on this screen.
     */
    @Override
    public void onProximitySensorNear() {}

    @Override
    public void onProximitySensorFar() {}
}
