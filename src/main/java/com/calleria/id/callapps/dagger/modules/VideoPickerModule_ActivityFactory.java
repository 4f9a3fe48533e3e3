/*
 * Dagger factory that returns the Activity from the module's activity method on every get call,
 * throws rather than return null, and is built by create from a module.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPickerModule_ActivityFactory implements Factory<Activity> {
  private final VideoPickerModule module;

  public VideoPickerModule_ActivityFactory(VideoPickerModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoPickerModule_ActivityFactory create(VideoPickerModule module) {
    return new VideoPickerModule_ActivityFactory(module);
  }
}
