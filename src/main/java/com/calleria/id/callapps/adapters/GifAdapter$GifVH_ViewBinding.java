/*
 * Finds a GIF row's image and progress bar under the row's root and assigns them to a GifVH.
 * unbind clears both fields and the target, and it throws when called a second time.
 */
package com.calleria.id.callapps.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calleria.id.callapps.R;

public class GifAdapter$GifVH_ViewBinding implements Unbinder {
  private GifAdapter.GifVH target;

  @UiThread
  public GifAdapter$GifVH_ViewBinding(GifAdapter.GifVH target, View source) {
    this.target = target;

    target.mImgGif = Utils.findRequiredViewAsType(source, R.id.imgGif, "field 'mImgGif'", ImageView.class);
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'mPbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GifAdapter.GifVH target = this.target;
    // A null target means the bindings were already cleared, so repeated unbind calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgGif = null;
    target.mPbLoading = null;
  }
}
