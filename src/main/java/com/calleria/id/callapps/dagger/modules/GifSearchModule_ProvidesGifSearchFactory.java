/*
 * Builds a GifSearch by fetching the Activity from its provider and calling
 * GifSearchModule.providesGifSearch, throwing a NullPointerException on a null result. It caches
 * nothing itself; the one-per-activity sharing asked for by @PerActivity depends on the component
 * wrapping it.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;

import com.calleria.id.callapps.models.GifSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GifSearchModule_ProvidesGifSearchFactory implements Factory<GifSearch> {
  private final GifSearchModule module;

  private final Provider<Activity> activityProvider;

  public GifSearchModule_ProvidesGifSearchFactory(GifSearchModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GifSearch get() {
    return Preconditions.checkNotNull(
        module.providesGifSearch(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GifSearchModule_ProvidesGifSearchFactory create(GifSearchModule module, Provider<Activity> activityProvider) {
    return new GifSearchModule_ProvidesGifSearchFactory(module, activityProvider);
  }
}
