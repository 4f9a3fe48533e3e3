/*
 * Connects SettingsActivity's layout to its fields: the constructor finds both seek bars and the
 * back button under a root view, stores the bars on the activity and sends button clicks to
 * onViewClicked; unbind undoes this and may run only once.
 */
package com.calleria.id.callapps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View btnBackView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // When only the activity is given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.mSbRingtoneVol = Utils.findRequiredViewAsType(source, R.id.sbRingtoneVol, "field 'mSbRingtoneVol'", SeekBar.class);
    target.mSbMediaVol = Utils.findRequiredViewAsType(source, R.id.sbMediaVol, "field 'mSbMediaVol'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    // Clicks reach doClick through the debouncing base class, which filters out rapid repeated
    // taps.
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
    SettingsActivity target = this.target;
    // The stored target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSbRingtoneVol = null;
    target.mSbMediaVol = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
