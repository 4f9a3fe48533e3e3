/*
 * Dagger member injector for MainActivity: it keeps a provider for each of the three @Inject
 * fields, and injectMembers takes one value from each and writes it into the activity. The static
 * inject methods make the single-field writes without an injector instance. Writing straight to
 * the fields is why they are package-private in MainActivity.
 */
package com.calleria.id.callapps;

import android.content.SharedPreferences;

import com.calleria.id.callapps.models.Access;
import com.calleria.id.callapps.models.Contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Access> mAccessProvider;

  private final Provider<Contacts> mContactsProvider;

  public MainActivity_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Access> mAccessProvider, Provider<Contacts> mContactsProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mAccessProvider = mAccessProvider;
    this.mContactsProvider = mContactsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Access> mAccessProvider,
      Provider<Contacts> mContactsProvider) {
    return new MainActivity_MembersInjector(mSharedPreferencesProvider, mAccessProvider, mContactsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() happens at injection time, so a provider is asked for its value once per injected
    // activity.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMAccess(instance, mAccessProvider.get());
    injectMContacts(instance, mContactsProvider.get());
  }

  public static void injectMSharedPreferences(MainActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMAccess(MainActivity instance, Access mAccess) {
    instance.mAccess = mAccess;
  }

  public static void injectMContacts(MainActivity instance, Contacts mContacts) {
    instance.mContacts = mContacts;
  }
}
