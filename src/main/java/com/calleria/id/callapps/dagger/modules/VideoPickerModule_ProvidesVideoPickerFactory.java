/*
 * Supplies a VideoPicker to Dagger by resolving the Activity and passing it to
 * VideoPickerModule.providesVideoPicker, which wraps it in a new VideoPicker. Each get() therefore
 * yields a new instance unless the component caches it under PerActivity scope.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;

import com.kbeanie.multipicker.api.VideoPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPickerModule_ProvidesVideoPickerFactory implements Factory<VideoPicker> {
  private final VideoPickerModule module;

  private final Provider<Activity> activityProvider;

  public VideoPickerModule_ProvidesVideoPickerFactory(
      VideoPickerModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public VideoPicker get() {
    // The module method returns the result of a constructor, which cannot be null, so this check
    // only guards against later edits to that method.
    return Preconditions.checkNotNull(
        module.providesVideoPicker(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoPickerModule_ProvidesVideoPickerFactory create(
      VideoPickerModule module, Provider<Activity> activityProvider) {
    return new VideoPickerModule_ProvidesVideoPickerFactory(module, activityProvider);
  }

  /**
   * Performs the same construction without going through the provider.
   */
  public static VideoPicker proxyProvidesVideoPicker(VideoPickerModule instance,
      Activity activity) {
    return Preconditions.checkNotNull(
        instance.providesVideoPicker(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
