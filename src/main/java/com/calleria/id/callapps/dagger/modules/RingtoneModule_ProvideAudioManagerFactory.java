/*
 * Supplies an AudioManager to Dagger by resolving the Application from its provider and passing it
 * to RingtoneModule.provideAudioManager, which casts the audio service of the application context.
 * A null result from the service lookup is turned into a NullPointerException by the check in
 * get().
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Application;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RingtoneModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final RingtoneModule module;

  private final Provider<Application> applicationProvider;

  public RingtoneModule_ProvideAudioManagerFactory(
      RingtoneModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioManager get() {
    // This factory calls the module on every get(), so the single instance that @Singleton asks
    // for has to come from whatever wraps it.
    return Preconditions.checkNotNull(
        module.provideAudioManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RingtoneModule_ProvideAudioManagerFactory create(
      RingtoneModule module, Provider<Application> applicationProvider) {
    return new RingtoneModule_ProvideAudioManagerFactory(module, applicationProvider);
  }

  /**
   * Calls the module directly with a given Application and applies the same check.
   */
  public static AudioManager proxyProvideAudioManager(RingtoneModule instance,
      Application app) {
    return Preconditions.checkNotNull(
        instance.provideAudioManager(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
