/*
 * Sets a SelectThemeActivity's SharedPreferences field from one provider. injectMembers requests a
 * value on each call and hands it to the static setter, which writes the package-visible field
 * directly.
 */
package com.calleria.id.callapps;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectThemeActivity_MembersInjector implements MembersInjector<SelectThemeActivity> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public SelectThemeActivity_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  /**
   * Only wraps the provider; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<SelectThemeActivity> create(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new SelectThemeActivity_MembersInjector(mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SelectThemeActivity instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMSharedPreferences(SelectThemeActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
