/*
 * Supplies the Sensor that IncomingCallModule.provideSensorProximity returns for a SensorManager,
 * which is taken from its provider on each get(). The module's result must be non-null. A null
 * return becomes a NullPointerException here instead of reaching code that injects the Sensor.
 */
package com.calleria.id.callapps.dagger.modules;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomingCallModule_ProvideSensorProximityFactory implements Factory<Sensor> {
  private final IncomingCallModule module;

  private final Provider<SensorManager> sensorManagerProvider;

  public IncomingCallModule_ProvideSensorProximityFactory(
      IncomingCallModule module, Provider<SensorManager> sensorManagerProvider) {
    this.module = module;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public Sensor get() {
    // The SensorManager provider is asked on every call, and its result goes straight into the
    // module method.
    return Preconditions.checkNotNull(
        module.provideSensorProximity(sensorManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncomingCallModule_ProvideSensorProximityFactory create(
      IncomingCallModule module, Provider<SensorManager> sensorManagerProvider) {
    return new IncomingCallModule_ProvideSensorProximityFactory(module, sensorManagerProvider);
  }

  /**
   * Performs the same lookup and null check with a SensorManager supplied by the caller.
   */
  public static Sensor proxyProvideSensorProximity(IncomingCallModule instance,
      SensorManager sensorManager) {
    return Preconditions.checkNotNull(
        instance.provideSensorProximity(sensorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
