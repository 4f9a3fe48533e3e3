/*
 * Fills the two injected fields of SettingsActivity from providers. The constructor or create
 * keeps the providers, and injectMembers asks each one for a value at call time and assigns it
 * through the static setters, which can also be called directly with a ready value.
 */
package com.calleria.id.callapps;

import android.content.SharedPreferences;
import android.media.AudioManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  public SettingsActivity_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mAudioManagerProvider = mAudioManagerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    return new SettingsActivity_MembersInjector(
        mSharedPreferencesProvider, mAudioManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Each injectMembers call asks the providers again; whether they return the same object every
    // time is up to the provider.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMAudioManager(instance, mAudioManagerProvider.get());
  }

  public static void injectMSharedPreferences(
      SettingsActivity instance, SharedPreferences mSharedPreferences) {
    // Assigns the package-private field directly, which needs this class to share
    // SettingsActivity's package.
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMAudioManager(SettingsActivity instance, AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }
}
