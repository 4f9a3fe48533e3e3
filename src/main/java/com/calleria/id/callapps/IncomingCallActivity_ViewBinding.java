/*
 * ButterKnife view binding for IncomingCallActivity: the constructor looks up each @BindView id
 * under the given root view, casts it and stores it in the activity's field, then attaches the two
 * button click handlers. The one-argument constructor uses the window's decor view as that root,
 * so the content view must already be set. unbind reverses every step and can run only once; a
 * second call throws.
 */
package com.calleria.id.callapps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IncomingCallActivity_ViewBinding implements Unbinder {
  private IncomingCallActivity target;

  /**
   * Button references are kept only so unbind can remove their listeners.
   */
  private View view2131230782;

  private View view2131230778;

  @UiThread
  public IncomingCallActivity_ViewBinding(IncomingCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomingCallActivity_ViewBinding(final IncomingCallActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here at bind time, with the field name in the
    // message.
    target.mImgTheme = Utils.findRequiredViewAsType(source, R.id.imgTheme, "field 'mImgTheme'", ImageView.class);
    target.mImgProfilePhoto = Utils.findRequiredViewAsType(source, R.id.imgProfilePhoto, "field 'mImgProfilePhoto'", ImageView.class);
    target.mVideoViewCall = Utils.findRequiredViewAsType(source, R.id.videoViewCall, "field 'mVideoViewCall'", VideoView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTxtName'", TextView.class);
    target.mTxtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'mTxtNumber'", TextView.class);
    target.mConstraintCall = Utils.findRequiredViewAsType(source, R.id.constraintCall, "field 'mConstraintCall'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnReceiveCall, "method 'onBtnReceiveCallClicked'");
    view2131230782 = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap answers only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnReceiveCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnIgnoreCall, "method 'onBtnIgnoreCallClicked'");
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnIgnoreCallClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any repeat call fail the check above.
    this.target = null;

    target.mImgTheme = null;
    target.mImgProfilePhoto = null;
    target.mVideoViewCall = null;
    target.mTxtName = null;
    target.mTxtNumber = null;
    target.mConstraintCall = null;

    // Listeners are removed so the buttons no longer reach the activity through their click
    // handlers.
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
  }
}
