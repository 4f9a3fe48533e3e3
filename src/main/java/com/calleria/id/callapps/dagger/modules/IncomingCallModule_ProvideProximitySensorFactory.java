/*
 * Supplies a ProximitySensor to Dagger by passing an Activity, SensorManager, Sensor and
 * PowerManager, each taken from its own Provider, to IncomingCallModule.provideProximitySensor.
 * The factory holds only the module and the four providers. Nothing is resolved until get() runs,
 * and every get() resolves all four inputs again before asking the module for a result. A null
 * result is rejected with a NullPointerException instead of being handed to the code that injects
 * it.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.PowerManager;

import com.calleria.id.callapps.utils.ProximitySensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomingCallModule_ProvideProximitySensorFactory implements Factory<ProximitySensor> {
  private final IncomingCallModule module;

  private final Provider<Activity> contextProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<Sensor> sensorProvider;

  private final Provider<PowerManager> powerManagerProvider;

  public IncomingCallModule_ProvideProximitySensorFactory(
      IncomingCallModule module, Provider<Activity> contextProvider,
      Provider<SensorManager> sensorManagerProvider, Provider<Sensor> sensorProvider,
      Provider<PowerManager> powerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.sensorProvider = sensorProvider;
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public ProximitySensor get() {
    // The providers are read left to right in parameter order before the module method runs, so an
    // exception from an earlier provider stops the later ones from being asked.
    return Preconditions.checkNotNull(
        module.provideProximitySensor(contextProvider.get(), sensorManagerProvider.get(), sensorProvider.get(), powerManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncomingCallModule_ProvideProximitySensorFactory create(
      IncomingCallModule module, Provider<Activity> contextProvider,
      Provider<SensorManager> sensorManagerProvider, Provider<Sensor> sensorProvider,
      Provider<PowerManager> powerManagerProvider) {
    return new IncomingCallModule_ProvideProximitySensorFactory(module, contextProvider, sensorManagerProvider, sensorProvider, powerManagerProvider);
  }

  /**
   * Static path that skips the providers. The caller passes objects it has already resolved, and
   * the same null check applies.
   */
  public static ProximitySensor proxyProvideProximitySensor(IncomingCallModule instance,
      Activity context, SensorManager sensorManager, Sensor sensor, PowerManager powerManager) {
    return Preconditions.checkNotNull(
        instance.provideProximitySensor(context, sensorManager, sensor, powerManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
