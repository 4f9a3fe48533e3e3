/*
 * Connects MenuActivity's layout to its code. The two-argument constructor looks up the switch
 * image and four buttons in the given root view, stores the switch in the activity field and
 * routes each click to its handler method. The one-argument constructor uses the window's decor
 * view as the root. Each bound view is kept in a field so that unbind can detach its click
 * listener; unbind then clears the references and may run only once.
 */
package com.calleria.id.callapps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MenuActivity_ViewBinding implements Unbinder {
  private MenuActivity target;

  /**
   * View bound to R.id.imgSwitch, kept so unbind can remove its listener; the next four fields
   * hold btnInfo, btnContacts, btnThemes and btnSettings for the same reason.
   */
  private View view2131230914;

  private View view2131230779;

  private View view2131230772;

  private View view2131230786;

  private View view2131230785;

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuActivity_ViewBinding(final MenuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time when the id is absent from the layout; the text names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.imgSwitch, "field 'mImgSwitch' and method 'onImgSwitchClicked'");
    target.mImgSwitch = Utils.castView(view, R.id.imgSwitch, "field 'mImgSwitch'", ImageView.class);
    view2131230914 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous click is
    // still being handled, so a quick double tap does not toggle the switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgSwitchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInfo, "method 'onBtnInfoClicked'");
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContacts, "method 'onBtnContactsClicked'");
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnContactsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThemes, "method 'onBtnThemesClicked'");
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnThemesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSettings, "method 'onBtnSettingsClicked'");
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSettingsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSwitch = null;

    // Listeners are removed before the views are dropped, so the views stop holding handlers that
    // reference the activity.
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
  }
}
