/*
 * Binds SearchGifActivity's layout: the text field and the grid are looked up and assigned to the
 * activity, and the back and search buttons get click listeners that call the matching handlers.
 * The decor view is the default root. unbind, allowed once, nulls the two fields and removes both
 * listeners.
 */
package com.calleria.id.callapps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchGifActivity_ViewBinding implements Unbinder {
  private SearchGifActivity target;

  /**
   * Back button view, kept so unbind can remove its listener.
   */
  private View view2131230769;

  /**
   * Search button view, kept for the same reason.
   */
  private View view2131230784;

  @UiThread
  public SearchGifActivity_ViewBinding(SearchGifActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGifActivity_ViewBinding(final SearchGifActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks both presence and type, failing with the field name if
    // R.id.edtSearchGif is missing or is not an EditText.
    target.mEdtSearchGif = Utils.findRequiredViewAsType(source, R.id.edtSearchGif, "field 'mEdtSearchGif'", EditText.class);
    target.mRcvGifs = Utils.findRequiredViewAsType(source, R.id.rcvGifs, "field 'mRcvGifs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBtnBackClicked'");
    view2131230769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearchGif, "method 'onBtnSearchGifClicked'");
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSearchGifClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGifActivity target = this.target;
    // Guards against a second unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearchGif = null;
    target.mRcvGifs = null;

    view2131230769.setOnClickListener(null);
    view2131230769 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}
