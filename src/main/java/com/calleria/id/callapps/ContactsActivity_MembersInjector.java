/*
 * Sets the @Inject field mContacts of ContactsActivity from a Provider, asking the provider for a
 * value on each injectMembers call. The static injectMContacts does the single field write and can
 * be called with a Contacts already obtained.
 */
package com.calleria.id.callapps;

import com.calleria.id.callapps.models.Contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  private final Provider<Contacts> mContactsProvider;

  public ContactsActivity_MembersInjector(Provider<Contacts> mContactsProvider) {
    this.mContactsProvider = mContactsProvider;
  }

  public static MembersInjector<ContactsActivity> create(Provider<Contacts> mContactsProvider) {
    return new ContactsActivity_MembersInjector(mContactsProvider);
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    injectMContacts(instance, mContactsProvider.get());
  }

  public static void injectMContacts(ContactsActivity instance, Contacts mContacts) {
    instance.mContacts = mContacts;
  }
}
