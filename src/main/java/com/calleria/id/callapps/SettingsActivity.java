/*
 * Lets the user set the ringtone and media stream volumes with two seek bars, and returns to
 * MenuActivity from either the back button or the system back key. onCreate binds the views,
 * injects the audio service, sizes each bar to its stream's maximum and seeds it with the current
 * level. Each listener records progress as the thumb moves but writes it to the stream only when
 * the touch ends, so a drag changes the volume once rather than at every step.
 */
package com.calleria.id.callapps;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import javax.inject.Inject;

public class SettingsActivity extends ActivityADpps {

    @BindView(R.id.sbRingtoneVol)
    SeekBar mSbRingtoneVol;
    @BindView(R.id.sbMediaVol)
    SeekBar mSbMediaVol;

    //inyección de dependecia
    @Inject
    SharedPreferences mSharedPreferences;
    @Inject
    AudioManager mAudioManager;

    /**
     * Last progress reported by the ringtone bar, kept between onProgressChanged and
     * onStopTrackingTouch; mediaVol does the same for the media bar.
     */
    private int ringtoneVol = 0;
    private int mediaVol = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding and injection must both finish here, before the seek bars and mAudioManager are
        // used below.
        ButterKnife.bind(this);
        ((Aplicacion) getApplication()).getDiComponent().inject(this);
        /*Banner AD*/
        setBanner(R.id.hueco_banner);

        int ringtoneMaxVol = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        int mediaMaxVol = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The maximum is set before the progress because a SeekBar clamps progress to its current
        // max; with a ring maximum of 7 and a level of 5, the bar shows 5 of 7 steps.
        mSbRingtoneVol.setMax(ringtoneMaxVol);
        mSbMediaVol.setMax(mediaMaxVol);

        ringtoneVol = mAudioManager.getStreamVolume(AudioManager.STREAM_RING);
        mSbRingtoneVol.setProgress(ringtoneVol);

        mediaVol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mSbMediaVol.setProgress(mediaVol);


        mSbRingtoneVol.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ringtoneVol = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A flags value of 0 applies the level without showing the system volume panel or
                // playing a sound.
                mAudioManager.setStreamVolume(AudioManager.STREAM_RING,ringtoneVol, 0);
            }
        });

        mSbMediaVol.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mediaVol = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mediaVol,0);
            }
        });


    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        doBack();
    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    private void doBack() {
        // The back button and the back key both end up here, so they navigate the same way.
        ADpps.onBackActivity(this, MenuActivity.class, null);
    }
}
