/*
 * Edits one contact: its name, first phone number, photo, and an attached video taken from the
 * gallery, the camera or a GIF search screen. The contact is loaded either by list position from
 * Contacts or from the copy stored under "actualVideoContact". loadDataActivity then fills the
 * views and stores that copy again. Text watchers and pickers change mVideoContact in place. Those
 * changes reach Contacts only through updateContactInList, which runs when leaving with no overlay
 * open and after a photo crop. isShowAdvice records whether the add-video or delete-video overlay
 * is showing.
 */
package com.calleria.id.callapps;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.kbeanie.multipicker.api.CameraVideoPicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.VideoPicker;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.calleria.id.callapps.dagger.components.DaggerVideoPickerComponent;
import com.calleria.id.callapps.dagger.components.VideoPickerComponent;
import com.calleria.id.callapps.dagger.modules.VideoPickerModule;
import com.calleria.id.callapps.models.Contacts;
import com.calleria.id.callapps.pojos.VideoContact;
import com.calleria.id.callapps.utils.EasySave;
import com.calleria.id.callapps.utils.FileTarget;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class EditContactsActivity extends ActivityADpps implements VideoPickerCallback {

    /**
     * -1 means no position was passed, which makes onCreate load the stored contact instead.
     */
    private int position = -1;
    /**
     * True while the add-video or delete-video overlay is showing. doBack and the background tap
     * read it to close the overlay rather than leave the screen.
     */
    private boolean isShowAdvice;

    @BindView(R.id.imgProfilePhoto)
    ImageView mImgProfilePhoto;

    @BindView(R.id.btnEditVideo)
    ImageView mBtnEditVideo;

    @BindView(R.id.btnDeleteVideo)
    ImageView mBtnDeleteVideo;

    @BindView(R.id.videoViewContact)
    VideoView mVideoViewContact;

    @BindView(R.id.imgPlayVideo)
    ImageView mImgPlayVideo;

    @BindView(R.id.imgAddVideo)
    ImageView mImgAddVideo;

    @BindView(R.id.edtName)
    TextInputEditText mEdtName;

    @BindView(R.id.txtInputLayoutName)
    TextInputLayout mTxtInputLayoutName;

    @BindView(R.id.edtNumber)
    TextInputEditText mEdtNumber;

    @BindView(R.id.txtInputLayoutNumber)
    TextInputLayout mTxtInputLayoutNumber;

    @BindView(R.id.layout_add_video)
    ConstraintLayout mLayoutAddVideo;

    @BindView(R.id.layout_delete_video)
    ConstraintLayout mLayoutDeleteVideo;

    @Inject
    Contacts mContacts;

    @Inject
    VideoPicker mVideoPicker;

    @Inject
    CameraVideoPicker mCameraVideoPicker;

    @Inject
    EasySave mEasySave;

    /**
     * Directory where cropped photos are written, each file named by the current time in
     * milliseconds.
     */
    @Inject
    File mFileRoot;

    private VideoContact mVideoContact;
    private VideoPickerComponent mVideoPickerComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_contacts);
        ButterKnife.bind(this);

        // The picker component depends on the app-wide component and on a module given this
        // activity. inject must run before any @Inject field below is used.
        mVideoPickerComponent = DaggerVideoPickerComponent.builder()
                .diComponent(((Aplicacion) getApplication()).getDiComponent())
                .videoPickerModule(new VideoPickerModule(this))
                .build();
        mVideoPickerComponent.inject(this);

        setBanner(R.id.hueco_banner);

        isShowAdvice = false;
        // If the extra is missing, the default -1 keeps the stored-contact path.
        if (getIntent() != null && getIntent().getExtras() != null)
            position = getIntent().getExtras().getInt("positionContact", -1);

        // The position indexes the order ContactsActivity loaded, and an index past the end errors
        // into doBack. Without a position, the contact last stored under "actualVideoContact" is
        // loaded instead; with none stored, nothing loads.
        if (position != -1)
            mContacts.loadContactsList()
                .observeOn(AndroidSchedulers.mainThread())
                .elementAtOrError(position)
                .subscribe(this::loadDataActivity, throwable -> doBack());
        else Maybe.fromCallable(() -> mEasySave.retrieveModel("actualVideoContact", VideoContact.class))
            .filter(vc -> vc != null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::loadDataActivity, throwable -> doBack());
    }

    private void loadDataActivity(VideoContact videoContact) {
        mVideoContact = videoContact;
        // Storing on every load keeps the saved copy in step with the in-memory contact. For
        // example, it is stored again after a video is chosen or cleared, since both of those
        // paths call back into this method.
        mEasySave.saveModel("actualVideoContact", mVideoContact);

        Glide.with(this)
                .load(videoContact.getContact().getThumbnail())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.foto_contacto))
                .transition(new DrawableTransitionOptions().crossFade(150))
                .into(mImgProfilePhoto);

        mEdtName.setText(mVideoContact.getContact().getDisplayName());
        // The contact must have at least one phone number. Only the first is shown here, and
        // onTextWatcherNumber edits that same entry.
        mEdtNumber.setText(mVideoContact.getContact().getPhoneNumbers().get(0));

        // A null path and an empty path both count as no video.
        if(mVideoContact.getVideoPath() != null && !mVideoContact.getVideoPath().isEmpty())
            loadVideoInfo(true);
        else loadVideoInfo(false);
    }

    /**
     * true enables the edit and delete buttons and shows the video view with its play icon. false
     * disables both buttons, shows only the add-video image, and leaves the video path unset.
     */
    private void loadVideoInfo(boolean turnOn) {
        if(turnOn) {
            Glide.with(this)
                    .load(R.drawable.delete_on)
                    .into(mBtnDeleteVideo);

            mBtnDeleteVideo.setEnabled(true);

            Glide.with(this)
                    .load(R.drawable.edit_video_on)
                    .into(mBtnEditVideo);

            mBtnEditVideo.setEnabled(true);

            mImgAddVideo.setVisibility(View.GONE);
            mVideoViewContact.setVisibility(View.VISIBLE);
            mImgPlayVideo.setVisibility(View.VISIBLE);

            mVideoViewContact.setOnPreparedListener(mp -> {
                // Once prepared, the video is positioned 100 ms in and set to loop, so after start
                // it repeats until paused.
                mp.seekTo(100);
                mp.setLooping(true);
            });

            mVideoViewContact.setOnTouchListener((v, event) -> {
                // Each finger lift toggles between playing and paused, and the play icon is hidden
                // while playing. Returning true consumes every touch event, so the view gets no
                // other touch handling.
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    if (mVideoViewContact != null && !mVideoViewContact.isPlaying()) {
                        mVideoViewContact.start();
                        mImgPlayVideo.setVisibility(View.GONE);
                    }
                    else if (mVideoViewContact != null && mVideoViewContact.isPlaying()) {
                        mVideoViewContact.pause();
                        mImgPlayVideo.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            });

            // The path is set last, after both listeners, so the prepared listener is already in
            // place when loading begins.
            mVideoViewContact.setVideoPath(mVideoContact.getVideoPath());
        } else {
            Glide.with(this)
                    .load(R.drawable.delete_off)
                    .into(mBtnDeleteVideo);

            mBtnDeleteVideo.setEnabled(false);

            Glide.with(this)
                    .load(R.drawable.edit_video_off)
                    .into(mBtnEditVideo);

            mBtnEditVideo.setEnabled(false);

            mImgAddVideo.setVisibility(View.VISIBLE);
            mVideoViewContact.setVisibility(View.GONE);
            mImgPlayVideo.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btnBack)
    public void onBtnBackClicked() {
        doBack();
    }

    @OnClick(R.id.imgAddVideo)
    public void onImgAddVideoClicked() {
        // Adding a video and replacing one open the same overlay. isShowAdvice then lets back or a
        // background tap close it.
        mLayoutAddVideo.setVisibility(View.VISIBLE);
        isShowAdvice = true;
    }

    @OnClick(R.id.imgEditPhoto)
    public void onImgEditPhotoClicked() {
        // The crop screen uses a fixed 1:1 aspect ratio with guidelines on.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1,1)
                .start(this);
    }

    @OnClick(R.id.btnEditVideo)
    public void onBtnEditVideoClicked() {
        mLayoutAddVideo.setVisibility(View.VISIBLE);
        isShowAdvice = true;
    }

    @OnClick(R.id.btnDeleteVideo)
    public void onBtnDeleteVideoClicked() {
        // Shows the delete overlay and marks it open, so doBack closes it rather than saving and
        // leaving.
        mLayoutDeleteVideo.setVisibility(View.VISIBLE);
        isShowAdvice = true;
    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    /**
     * Closes an open overlay first. Only with none open is the contact saved on the io scheduler,
     * and ContactsActivity reopens after that save, or after it fails (no contact loaded yet).
     */
    private void doBack() {
        if (isShowAdvice) {
            mLayoutAddVideo.setVisibility(View.GONE);
            mLayoutDeleteVideo.setVisibility(View.GONE);
            isShowAdvice = false;
        } else mContacts.updateContactInList(mVideoContact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        b -> ADpps.onBackActivity(this, ContactsActivity.class, null),
                        t -> {
                            Log.e("adv", "Error: ", t);
                            ADpps.onBackActivity(this, ContactsActivity.class, null);
                        }
                );
    }

    @OnClick({R.id.btnGallery, R.id.btnCamera, R.id.btnGif, R.id.btnOk, R.id.btnCancel})
    public void onAdviceButtonsClicked(ImageView view) {
        switch (view.getId()) {
            case R.id.btnGallery:
                // The callback is set right before each pick, so onVideosChosen or onError gets
                // the outcome. The picker's own activity result arrives in onActivityResult and is
                // passed back through submit.
                mVideoPicker.setVideoPickerCallback(this);
                mVideoPicker.pickVideo();
                break;
            case R.id.btnCamera:
                mCameraVideoPicker.setVideoPickerCallback(this);
                mCameraVideoPicker.pickVideo();
                break;
            case R.id.btnGif:
                // The contact, with any edits, is stored under "actualVideoContact" before this screen
                // finishes.
                mEasySave.saveModel("actualVideoContact", mVideoContact);
                ContextCompat.startActivity(this, new Intent(this, SearchGifActivity.class), null);
                // If EditContactsActivity is started again without a position extra, onCreate
                // reads back the contact saved just above.
                finish();
                break;
            case R.id.btnOk:
                // Clearing the path and reloading switches the views to the no-video state and
                // stores the change. doBack then only closes the overlay if isShowAdvice is still
                // true, and saves and leaves otherwise.
                mVideoContact.setVideoPath(null);
                loadDataActivity(mVideoContact);
                doBack();
                break;
            case R.id.btnCancel:
                // With an overlay open, doBack only closes it and saves nothing.
                doBack();
                break;
        }
    }

    @OnClick({R.id.layoutActivity, R.id.layoutBtns})
    public void onViewClicked(View view) {
        // A tap on the background closes an open overlay and otherwise does nothing.
        if(isShowAdvice) {
            mLayoutAddVideo.setVisibility(View.GONE);
            mLayoutDeleteVideo.setVisibility(View.GONE);

            isShowAdvice = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // result of the crop screen started in onImgEditPhotoClicked
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // The cropped image's URI is loaded by Glide into a FileTarget under
                    // mFileRoot, and the saved File is emitted through a Single. The contact's
                    // photo and thumbnail then point at that file, and the contact is saved. On
                    // completion the views are reloaded from mVideoContact.
                    Observable.just(CropImage.getActivityResult(data))
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .map(CropImage.ActivityResult::getUri)
                            .map(uri -> Single.create(emitter -> {
                                // Naming by current milliseconds, as in "<millis>.jpg", gives each
                                // crop a new file rather than overwriting the last.
                                FileTarget fileTarget = new FileTarget(mFileRoot,
                                        System.currentTimeMillis() + ".jpg",
                                        new FileTarget.OnFileListener() {
                                            @Override
                                            public void onFileCompleteSaved(File file) {
                                                emitter.onSuccess(file);
                                            }

                                            @Override
                                            public void onFileFailedSaved(Exception e) {
                                                emitter.onError(e);
                                            }
                                        });
                                // Glide's load ends in the FileTarget callbacks, which become the
                                // Single's success or error.
                                Glide.with(this)
                                        .as(BitmapDrawable.class)
                                        .load(uri)
                                        .into(fileTarget);
                            }))
                            .flatMapSingle(singleFile -> singleFile)
                            .flatMapSingle(file -> {
                                Uri contactUri = Uri.fromFile((File) file);
                                mVideoContact.getContact().setPhoto(contactUri);
                                // Photo and thumbnail both point at the new file, so the Glide
                                // load in loadDataActivity shows the cropped image.
                                mVideoContact.getContact().setThumbnail(contactUri);
                                return mContacts.updateContactInList(mVideoContact);
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    b -> Log.e("adv", b+""),
                                    t -> Log.e("adv", "Error: ", t),
                                    () -> loadDataActivity(mVideoContact)
                            );
                }
                break;
            case Picker.PICK_VIDEO_DEVICE:
                // Passes the gallery result to the picker, which reports back through
                // onVideosChosen or onError.
                mVideoPicker.submit(data);
                break;
            case Picker.PICK_VIDEO_CAMERA:
                mCameraVideoPicker.submit(data);
                break;
        }
    }

    @OnTextChanged(value = R.id.edtName, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextWatcherName(Editable text) {
        // Edits made before a contact has loaded are dropped. The setText in loadDataActivity also
        // fires this and writes the same name back.
        if(mVideoContact != null)
            mVideoContact.getContact().setDisplayName(text.toString());
    }

    @OnTextChanged(value = R.id.edtNumber, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextWatcherNumber(Editable text) {
        if(mVideoContact != null)
            mVideoContact.getContact().getPhoneNumbers().set(0, text.toString());
    }

    @Override
    public void onVideosChosen(List<ChosenVideo> list) {
        if(mVideoContact != null) {
            // Only the first chosen video is used; the rest of the list is ignored.
            mVideoContact.setVideoPath(list.get(0).getOriginalPath());
            loadDataActivity(mVideoContact);
            // doBack closes the overlay that led to the picker if isShowAdvice is still true;
            // otherwise it saves the contact and returns to the list.
            doBack();
        }
    }

    @Override
    public void onError(String s) {
        // Picker errors are only logged, and the contact is left unchanged.
        Log.e("adv", s);
    }
}
