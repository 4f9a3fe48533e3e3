package com.calleria.id.callapps;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;
import com.tenor.android.core.model.impl.Result;
import com.calleria.id.callapps.pojos.VideoContact;
import com.calleria.id.callapps.utils.EasySave;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import org.apache.commons.io.FileUtils;

/**
 * Shows the GIF stored under "resultGif". On save it downloads the looped MP4 into the
 * CalleRiaID folder and points "actualVideoContact" at that file.
 */
public class GifPreviewActivity extends ActivityADpps {

    @Inject
    EasySave mEasySave;

    Result mResult;

    /**
     * True while a save runs; back and cancel do nothing until the save completes or fails.
     */
    private boolean isSaving;

    @BindView(R.id.imgGifPreview)
    ImageView mImgGifPreview;
    @BindView(R.id.pbSave)
    ProgressBar mPbSave;
    @BindView(R.id.btnCancel)
    ImageView mBtnCancel;
    @BindView(R.id.btnSave)
    ImageView mBtnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_preview);
        ButterKnife.bind(this);
        ((Aplicacion) getApplication()).getDiComponent().inject(this);
        setBanner(R.id.hueco_banner);

        isSaving = false;
        // Needs a model under "resultGif" with at least one media entry, because both the preview
        // and the save read index 0.
        mResult = mEasySave.retrieveModel("resultGif", Result.class);

        /** Por defecto se recupera el primero de las imágenes*/
        Glide.with(GifPreviewActivity.this).load(mResult.getMedias().get(0).get("GIF").getUrl()).into(mImgGifPreview);

    }

    //////////////////////////////////////////////////////////////////////////
    /// Métodos de ButterKnife
    //////////////////////////////////////////////////////////////////////////

    @OnClick(R.id.btnBack)
    public void onBtnBackClicked() {
        doBack();
    }

    @OnClick(R.id.btnCancel)
    public void onBtnCancelClicked() {
        doBack();
    }

    private void doBack() {
        if (!isSaving) {
            ADpps.onBackActivity(GifPreviewActivity.this, SearchGifActivity.class, null);
        }
    }

    @OnClick(R.id.btnSave)
    public void onBtnSaveClicked() {
        isSaving = true;
        mBtnCancel.setVisibility(View.GONE);
        mBtnSave.setVisibility(View.GONE);
        mPbSave.setVisibility(View.VISIBLE);
        // mkdirs runs only when the folder is missing. If the folder can't be made, copyFile fails
        // and the error branch runs.
        File app = new File(Environment.getExternalStorageDirectory(), "CalleRiaID");
        if (!app.exists()) {
            app.mkdirs();
        }
        // Named by the result id, so saving the same GIF again overwrites the same file; for
        // example, id "abc" gives abc.mp4.
        final File videoFile = new File(app, mResult.getId().concat(".mp4"));
        // The blocking Glide get() and the file copy must stay off the main thread, so every step
        // runs on the io scheduler; the outcome is handled on the main thread.
        Observable.just(true)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(loQueSea -> {
                    // submit().get() blocks until Glide has the file at its original size.
                    return Glide.with(this).downloadOnly().load(mResult.getMedias().get(0).get("MP4_LOOPED").getUrl()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                })
                .map(gifFile -> {
                    FileUtils.copyFile(gifFile, videoFile);
                    // The contact is read only after the copy succeeds, so a failed download
                    // leaves the stored contact unchanged.
                    return mEasySave.retrieveModel("actualVideoContact", VideoContact.class);
                })
                .map(videoContact -> {
                    videoContact.setVideoPath(videoFile.getAbsolutePath());
                    mEasySave.saveModel("actualVideoContact", videoContact);
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                        },
                        error -> {
                            // The flag is cleared and the buttons come back so back, cancel and
                            // save work again; the stored contact keeps its old path.
                            Log.e("adv", "Mensaje: ", error);
                            isSaving = false;
                            mPbSave.setVisibility(View.GONE);
                            mBtnCancel.setVisibility(View.VISIBLE);
                            mBtnSave.setVisibility(View.VISIBLE);
                        },
                        () -> {
                            // Navigation happens only on completion, after the contact with the
                            // new path has been saved.
                            isSaving = false;
                            ADpps.onBackActivity(GifPreviewActivity.this, EditContactsActivity.class, null);
                        }
                );
    }
}
