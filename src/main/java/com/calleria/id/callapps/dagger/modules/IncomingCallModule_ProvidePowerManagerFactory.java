/*
 * Dagger factory for a PowerManager: each get call asks the Activity provider for a value and
 * hands it to the module's providePowerManager, and create is the static way to build the factory.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomingCallModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final IncomingCallModule module;

  private final Provider<Activity> ctxProvider;

  public IncomingCallModule_ProvidePowerManagerFactory(IncomingCallModule module, Provider<Activity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public PowerManager get() {
    // Nothing is cached here, so every call runs the provider method again, and a null result
    // throws instead of being returned.
    return Preconditions.checkNotNull(
        module.providePowerManager(ctxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncomingCallModule_ProvidePowerManagerFactory create(IncomingCallModule module, Provider<Activity> ctxProvider) {
    return new IncomingCallModule_ProvidePowerManagerFactory(module, ctxProvider);
  }
}
