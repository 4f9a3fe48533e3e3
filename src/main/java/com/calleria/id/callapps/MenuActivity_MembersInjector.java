/*
 * Copies a SharedPreferences and an Access instance from their providers into a MenuActivity's
 * injected fields. injectMembers asks each provider once per call, preferences first, and hands
 * the values to the static setters, which can also be called on their own.
 */
package com.calleria.id.callapps;

import android.content.SharedPreferences;

import com.calleria.id.callapps.models.Access;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Access> mAccessProvider;

  public MenuActivity_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Access> mAccessProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mAccessProvider = mAccessProvider;
  }

  /**
   * Only wraps the two providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<MenuActivity> create(
      Provider<SharedPreferences> mSharedPreferencesProvider, Provider<Access> mAccessProvider) {
    return new MenuActivity_MembersInjector(mSharedPreferencesProvider, mAccessProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMAccess(instance, mAccessProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the activity field is not private and
   * both classes share a package.
   */
  public static void injectMSharedPreferences(MenuActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMAccess(MenuActivity instance, Access mAccess) {
    instance.mAccess = mAccess;
  }
}
