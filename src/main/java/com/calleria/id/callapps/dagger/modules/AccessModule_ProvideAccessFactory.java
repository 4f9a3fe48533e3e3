/*
 * Makes a new Access on every get() by passing the current shared preferences to
 * AccessModule.provideAccess, and throws a NullPointerException if that method returns null. It
 * caches nothing itself; DaggerAccessComponent wraps it in DoubleCheck so that one Access exists
 * per component.
 */
package com.calleria.id.callapps.dagger.modules;

import android.content.SharedPreferences;

import com.calleria.id.callapps.models.Access;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessModule_ProvideAccessFactory implements Factory<Access> {
  private final AccessModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccessModule_ProvideAccessFactory(AccessModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Access get() {
    return Preconditions.checkNotNull(
        module.provideAccess(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by DaggerAccessComponent.initialize; it is the same as calling the constructor.
   */
  public static AccessModule_ProvideAccessFactory create(AccessModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccessModule_ProvideAccessFactory(module, sharedPreferencesProvider);
  }
}
