/*
 * Connects GifPreviewActivity to its layout. It finds the preview image, progress bar, and cancel
 * and save buttons by id and stores them in the activity, then attaches click listeners that
 * forward cancel, save and back clicks to the activity. unbind() may run once; it nulls those four
 * fields and detaches all three listeners, and a second call throws.
 */
package com.calleria.id.callapps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Autogenerado por Butter Knife
 */
public class GifPreviewActivity_ViewBinding implements Unbinder {
    private GifPreviewActivity target;

    private View view2131230771;
    private View view2131230783;
    private View view2131230769;

    @UiThread
    public GifPreviewActivity_ViewBinding(GifPreviewActivity target) {
        // Searches the whole window, so the content view must be set before binding or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GifPreviewActivity_ViewBinding(final GifPreviewActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imgGifPreview, "field 'mImgGifPreview'");
        target.mImgGifPreview = Utils.castView(view, R.id.imgGifPreview, "field 'mImgGifPreview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pbSave, "field 'mPbSave'");
        target.mPbSave = Utils.castView(view, R.id.pbSave, "field 'mPbSave'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'mBtnCancel' and method 'onBtnCancelClicked'");
        target.mBtnCancel = Utils.castView(view, R.id.btnCancel, "field 'mBtnCancel'", ImageView.class);
        view2131230771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'mBtnSave' and method 'onBtnSaveClicked'");
        target.mBtnSave = Utils.castView(view, R.id.btnSave, "field 'mBtnSave'", ImageView.class);
        view2131230783 = view;
        // Debouncing drops a click that follows right after another, so a fast double tap on save
        // calls onBtnSaveClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSaveClicked();
            }
        });
        // btnBack is bound only for clicks, so unbind() removes its listener but clears no
        // activity field.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBtnBackClicked'");
        view2131230769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GifPreviewActivity target = this.target;
        // target doubles as the bound flag: null means unbind() already ran, and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgGifPreview = null;
        target.mPbSave = null;
        target.mBtnCancel = null;
        target.mBtnSave = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer hold it.
        view2131230771.setOnClickListener(null);
        view2131230771 = null;
        view2131230783.setOnClickListener(null);
        view2131230783 = null;
        view2131230769.setOnClickListener(null);
        view2131230769 = null;
    }
}
