/*
 * Connects EditContactsActivity to its layout. The constructor looks up each view by id, stores
 * the ones the activity keeps as fields, and attaches text watchers and click listeners that
 * forward to the activity's handler methods. Every view that gets a listener is also kept in a
 * field of this binding so unbind() can detach it later. unbind() clears the activity's view
 * fields and removes every watcher and listener; it may run once, and a second call throws.
 */
package com.calleria.id.callapps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Autogenerado por Butter Knife
 */
public class EditContactsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind() sets it to null, and that null is how a repeated unbind() is
     * detected.
     */
    private EditContactsActivity target;

    /**
     * The view-prefixed fields keep each view that received a listener, and the TextWatcher fields
     * keep the exact watcher instance added, because removeTextChangedListener only removes that
     * same object.
     */
    private View view2131230838;
    private TextWatcher view2131230838TextWatcher;
    private View view2131230839;
    private TextWatcher view2131230839TextWatcher;
    private View view2131230775;
    private View view2131230773;
    private View view2131230897;
    private View view2131230929;
    private View view2131230930;
    private View view2131230769;
    private View view2131230901;
    private View view2131230770;
    private View view2131230776;
    private View view2131230777;
    private View view2131230781;
    private View view2131230771;

    @UiThread
    public EditContactsActivity_ViewBinding(EditContactsActivity target) {
        // Uses the window's decor view as the search root, so every lookup covers the whole
        // activity window; the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every view below.
     */
    @UiThread
    public EditContactsActivity_ViewBinding(final EditContactsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source, and castView throws
        // if the view is not of the requested class. The quoted text names the field or method in
        // that error message, so a layout change shows up here as an exception rather than a null
        // field.
        view = Utils.findRequiredView(source, R.id.imgPlayVideo, "field 'mImgPlayVideo'");
        target.mImgPlayVideo = Utils.castView(view, R.id.imgPlayVideo, "field 'mImgPlayVideo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imgProfilePhoto, "field 'mImgProfilePhoto'");
        target.mImgProfilePhoto = Utils.castView(view, R.id.imgProfilePhoto, "field 'mImgProfilePhoto'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.edtName, "field 'mEdtName' and method 'onTextWatcherName'");
        target.mEdtName = Utils.castView(view, R.id.edtName, "field 'mEdtName'", TextInputEditText.class);
        // Kept so unbind() can detach the watcher below from this same view.
        view2131230838 = view;
        view2131230838TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // Only afterTextChanged forwards, passing the editable text, so the activity sees
                // each change once it has been applied, including text set from code.
                target.onTextWatcherName(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view2131230838TextWatcher);
        view = Utils.findRequiredView(source, R.id.txtInputLayoutName, "field 'mTxtInputLayoutName'");
        target.mTxtInputLayoutName = Utils.castView(view, R.id.txtInputLayoutName, "field 'mTxtInputLayoutName'", TextInputLayout.class);
        // Same pattern as the name field: the watcher is kept in view2131230839TextWatcher and
        // passes every finished edit to onTextWatcherNumber.
        view = Utils.findRequiredView(source, R.id.edtNumber, "field 'mEdtNumber' and method 'onTextWatcherNumber'");
        target.mEdtNumber = Utils.castView(view, R.id.edtNumber, "field 'mEdtNumber'", TextInputEditText.class);
        view2131230839 = view;
        view2131230839TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onTextWatcherNumber(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view2131230839TextWatcher);
        view = Utils.findRequiredView(source, R.id.txtInputLayoutNumber, "field 'mTxtInputLayoutNumber'");
        target.mTxtInputLayoutNumber = Utils.castView(view, R.id.txtInputLayoutNumber, "field 'mTxtInputLayoutNumber'", TextInputLayout.class);
        // mVideoViewContact gets no listener here; it is only assigned, so unbind() just nulls the
        // field.
        view = Utils.findRequiredView(source, R.id.videoViewContact, "field 'mVideoViewContact'");
        target.mVideoViewContact = Utils.castView(view, R.id.videoViewContact, "field 'mVideoViewContact'", VideoView.class);
        view = Utils.findRequiredView(source, R.id.btnEditVideo, "field 'mBtnEditVideo' and method 'onBtnEditVideoClicked'");
        target.mBtnEditVideo = Utils.castView(view, R.id.btnEditVideo, "field 'mBtnEditVideo'", ImageView.class);
        view2131230775 = view;
        // DebouncingOnClickListener drops a click that arrives right after an earlier debounced
        // click, so a quick double tap calls onBtnEditVideoClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnEditVideoClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDeleteVideo, "field 'mBtnDeleteVideo' and method 'onBtnDeleteVideoClicked'");
        target.mBtnDeleteVideo = Utils.castView(view, R.id.btnDeleteVideo, "field 'mBtnDeleteVideo'", ImageView.class);
        view2131230773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnDeleteVideoClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgAddVideo, "field 'mImgAddVideo' and method 'onImgAddVideoClicked'");
        target.mImgAddVideo = Utils.castView(view, R.id.imgAddVideo, "field 'mImgAddVideo'", ImageView.class);
        view2131230897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImgAddVideoClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_add_video, "field 'mLayoutAddVideo' and method 'onViewClicked'");
        target.mLayoutAddVideo = Utils.castView(view, R.id.layout_add_video, "field 'mLayoutAddVideo'", ConstraintLayout.class);
        view2131230929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // layout_add_video and layout_delete_video share onViewClicked. The clicked view
                // is passed on so the handler can tell the two apart, for example by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_delete_video, "field 'mLayoutDeleteVideo' and method 'onViewClicked'");
        target.mLayoutDeleteVideo = Utils.castView(view, R.id.layout_delete_video, "field 'mLayoutDeleteVideo'", ConstraintLayout.class);
        view2131230930 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are bound only for clicks. The activity gets no field for them,
        // so unbind() only removes their listeners.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBtnBackClicked'");
        view2131230769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgEditPhoto, "method 'onImgEditPhotoClicked'");
        view2131230901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImgEditPhotoClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onAdviceButtonsClicked'");
        view2131230770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // btnCamera, btnGallery, btnGif, btnOk and btnCancel all call
                // onAdviceButtonsClicked. castParam casts the clicked view to ImageView and throws
                // if it is another type, so each of these must stay an ImageView in the layout.
                target.onAdviceButtonsClicked(Utils.castParam(p0, "doClick", 0, "onAdviceButtonsClicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onAdviceButtonsClicked'");
        view2131230776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdviceButtonsClicked(Utils.castParam(p0, "doClick", 0, "onAdviceButtonsClicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btnGif, "method 'onAdviceButtonsClicked'");
        view2131230777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdviceButtonsClicked(Utils.castParam(p0, "doClick", 0, "onAdviceButtonsClicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOk, "method 'onAdviceButtonsClicked'");
        view2131230781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdviceButtonsClicked(Utils.castParam(p0, "doClick", 0, "onAdviceButtonsClicked", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onAdviceButtonsClicked'");
        view2131230771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdviceButtonsClicked(Utils.castParam(p0, "doClick", 0, "onAdviceButtonsClicked", 0, ImageView.class));
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditContactsActivity target = this.target;
        // A second call finds target null and throws, so each binding can be unbound once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so the binding no longer holds the activity
        // even if a later step throws.
        this.target = null;

        // Nulling the activity's view fields drops its references to the old layout; handler code
        // that reads these fields after unbind() gets null.
        target.mImgPlayVideo = null;
        target.mImgProfilePhoto = null;
        target.mEdtName = null;
        target.mTxtInputLayoutName = null;
        target.mEdtNumber = null;
        target.mTxtInputLayoutNumber = null;
        target.mVideoViewContact = null;
        target.mBtnEditVideo = null;
        target.mBtnDeleteVideo = null;
        target.mImgAddVideo = null;
        target.mLayoutAddVideo = null;
        target.mLayoutDeleteVideo = null;

        ((TextView) view2131230838).removeTextChangedListener(view2131230838TextWatcher);
        view2131230838TextWatcher = null;
        view2131230838 = null;
        ((TextView) view2131230839).removeTextChangedListener(view2131230839TextWatcher);
        view2131230839TextWatcher = null;
        view2131230839 = null;
        // Each anonymous listener captures the activity through target, so setting the listener to
        // null stops the views from keeping the activity reachable.
        view2131230775.setOnClickListener(null);
        view2131230775 = null;
        view2131230773.setOnClickListener(null);
        view2131230773 = null;
        view2131230897.setOnClickListener(null);
        view2131230897 = null;
        view2131230929.setOnClickListener(null);
        view2131230929 = null;
        view2131230930.setOnClickListener(null);
        view2131230930 = null;
        view2131230769.setOnClickListener(null);
        view2131230769 = null;
        view2131230901.setOnClickListener(null);
        view2131230901 = null;
        view2131230770.setOnClickListener(null);
        view2131230770 = null;
        view2131230776.setOnClickListener(null);
        view2131230776 = null;
        view2131230777.setOnClickListener(null);
        view2131230777 = null;
        view2131230781.setOnClickListener(null);
        view2131230781 = null;
        view2131230771.setOnClickListener(null);
        view2131230771 = null;
    }
}
