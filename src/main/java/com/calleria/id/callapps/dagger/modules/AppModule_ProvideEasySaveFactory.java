/*
 * Builds an EasySave from the Application and the two Gson instances, fetching each from its
 * provider at the moment get() runs and passing them to AppModule.provideEasySave. Every call
 * produces a new EasySave; DaggerDiComponent's DoubleCheck wrapper keeps the first one. The two
 * Gson providers share one type, so their order in create and in the constructor decides which one
 * writes and which one reads.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Application;

import com.calleria.id.callapps.utils.EasySave;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEasySaveFactory implements Factory<EasySave> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<Gson> gsonSerializedProvider;

  private final Provider<Gson> gsonDeserializedProvider;

  public AppModule_ProvideEasySaveFactory(AppModule module, Provider<Application> appProvider, Provider<Gson> gsonSerializedProvider, Provider<Gson> gsonDeserializedProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.gsonSerializedProvider = gsonSerializedProvider;
    this.gsonDeserializedProvider = gsonDeserializedProvider;
  }

  @Override
  public EasySave get() {
    return Preconditions.checkNotNull(
        module.provideEasySave(appProvider.get(), gsonSerializedProvider.get(), gsonDeserializedProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideEasySaveFactory create(AppModule module, Provider<Application> appProvider, Provider<Gson> gsonSerializedProvider, Provider<Gson> gsonDeserializedProvider) {
    return new AppModule_ProvideEasySaveFactory(module, appProvider, gsonSerializedProvider, gsonDeserializedProvider);
  }
}
