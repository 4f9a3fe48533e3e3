/*
 * Hands out the writing Gson from AppModule, the one carrying the Uri serializer, and caches
 * nothing itself. DaggerDiComponent passes it as EasySave's first Gson argument; swapping it with
 * the reading provider would leave each Gson without the Uri adapter its direction needs.
 */
package com.calleria.id.callapps.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonSerializedFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonSerializedFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGsonSerialized(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideGsonSerializedFactory create(AppModule module) {
    return new AppModule_ProvideGsonSerializedFactory(module);
  }
}
