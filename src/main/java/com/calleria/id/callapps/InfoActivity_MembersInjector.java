/*
 * Dagger member injector for InfoActivity: injectMembers takes a SharedPreferences from its
 * provider and writes it into the activity's package-private field. The static
 * injectMSharedPreferences does the same write without an injector instance.
 */
package com.calleria.id.callapps;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public InfoActivity_MembersInjector(Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<InfoActivity> create(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new InfoActivity_MembersInjector(mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // get() runs on each call, so every injection asks the provider anew.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMSharedPreferences(InfoActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
