/*
 * Returns the Activity that GifSearchModule was constructed with and throws a NullPointerException
 * if it was null. It feeds the Activity binding that providesGifSearch takes.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GifSearchModule_ActivityFactory implements Factory<Activity> {
  private final GifSearchModule module;

  public GifSearchModule_ActivityFactory(GifSearchModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GifSearchModule_ActivityFactory create(GifSearchModule module) {
    return new GifSearchModule_ActivityFactory(module);
  }
}
