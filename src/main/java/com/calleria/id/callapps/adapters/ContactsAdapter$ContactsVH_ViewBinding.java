/*
 * Finds a contact row's photo, video badge, name and edit views under the row's root and assigns
 * them to a ContactsVH. unbind nulls all four fields and the target, and it throws if called a
 * second time.
 */
package com.calleria.id.callapps.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calleria.id.callapps.R;

public class ContactsAdapter$ContactsVH_ViewBinding implements Unbinder {
  private ContactsAdapter.ContactsVH target;

  @UiThread
  public ContactsAdapter$ContactsVH_ViewBinding(ContactsAdapter.ContactsVH target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when no view with that id exists under
    // source or the view has another type.
    target.mImgContact = Utils.findRequiredViewAsType(source, R.id.imgContact, "field 'mImgContact'", ImageView.class);
    target.mImgHaveVideo = Utils.findRequiredViewAsType(source, R.id.imgHaveVideo, "field 'mImgHaveVideo'", ImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTxtName'", TextView.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'mBtnEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAdapter.ContactsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgContact = null;
    target.mImgHaveVideo = null;
    target.mTxtName = null;
    target.mBtnEdit = null;
  }
}
