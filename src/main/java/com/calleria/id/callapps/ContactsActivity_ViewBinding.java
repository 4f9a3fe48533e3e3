/*
 * Binds ContactsActivity's views: it finds the RecyclerView and the back button in the source view
 * and routes button clicks to onViewClicked through a debouncing listener. A missing view makes
 * the lookup fail. unbind undoes this by clearing the field and the listener, and may run only
 * once: a second call throws IllegalStateException.
 */
package com.calleria.id.callapps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  private View view7f080031;

  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target) {
    // With no source view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
    this.target = target;

    View view;
    target.mRcvContacts = Utils.findRequiredViewAsType(source, R.id.rcvContacts, "field 'mRcvContacts'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view7f080031 = view;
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
    ContactsActivity target = this.target;
    // target doubles as the bound flag: it is set to null right after this check, so a second
    // unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContacts = null;

    view7f080031.setOnClickListener(null);
    view7f080031 = null;
  }
}
