/*
 * Hands out the reading Gson from AppModule, the one carrying the Uri deserializer. Each get()
 * builds a new Gson, so only the DoubleCheck wrapper in DaggerDiComponent makes it shared.
 */
package com.calleria.id.callapps.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonDeserializedFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonDeserializedFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGsonDeserialized(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideGsonDeserializedFactory create(AppModule module) {
    return new AppModule_ProvideGsonDeserializedFactory(module);
  }
}
