/*
 * Supplies a TelephonyManager to Dagger. Each get() takes an Activity from its provider, passes it
 * to IncomingCallModule.provideTelephonyManager and throws a NullPointerException with a fixed
 * message if the module returns null.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomingCallModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final IncomingCallModule module;

  private final Provider<Activity> ctxProvider;

  /**
   * Both references are kept as given, and create() builds the same object.
   */
  public IncomingCallModule_ProvideTelephonyManagerFactory(
      IncomingCallModule module, Provider<Activity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public TelephonyManager get() {
    return Preconditions.checkNotNull(
        module.provideTelephonyManager(ctxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncomingCallModule_ProvideTelephonyManagerFactory create(
      IncomingCallModule module, Provider<Activity> ctxProvider) {
    return new IncomingCallModule_ProvideTelephonyManagerFactory(module, ctxProvider);
  }

  /**
   * Lets callers that already hold the module and an Activity get the checked result directly.
   */
  public static TelephonyManager proxyProvideTelephonyManager(IncomingCallModule instance,
      Activity ctx) {
    return Preconditions.checkNotNull(
        instance.provideTelephonyManager(ctx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
