/*
 * Supplies a SensorManager to Dagger. On each get() it resolves an Activity from its provider,
 * hands it to IncomingCallModule.provideSensorManager and throws a NullPointerException if the
 * module returns null.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomingCallModule_ProvideSensorManagerFactory implements Factory<SensorManager> {
  private final IncomingCallModule module;

  private final Provider<Activity> ctxProvider;

  /**
   * Stores the module and provider without resolving them, so the Activity is fetched only when
   * get() is called.
   */
  public IncomingCallModule_ProvideSensorManagerFactory(
      IncomingCallModule module, Provider<Activity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SensorManager get() {
    return Preconditions.checkNotNull(
        module.provideSensorManager(ctxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncomingCallModule_ProvideSensorManagerFactory create(
      IncomingCallModule module, Provider<Activity> ctxProvider) {
    return new IncomingCallModule_ProvideSensorManagerFactory(module, ctxProvider);
  }

  /**
   * Takes an Activity that is already resolved, skipping the provider, and applies the same null
   * check as get().
   */
  public static SensorManager proxyProvideSensorManager(IncomingCallModule instance, Activity ctx) {
    return Preconditions.checkNotNull(
        instance.provideSensorManager(ctx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
