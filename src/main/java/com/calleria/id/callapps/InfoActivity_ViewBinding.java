/*
 * ButterKnife binding for InfoActivity: it stores the imgInfo view in mImgInfo and routes
 * debounced clicks on btnNext to onViewClicked, while unbind clears both and throws if called
 * twice.
 */
package com.calleria.id.callapps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  private View view2131230780;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    target.mImgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'mImgInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgInfo = null;

    // Removing the listener drops the button's hold on the activity.
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
  }
}
