/*
 * Supplies a CameraVideoPicker to Dagger. get() resolves the Activity from its provider and calls
 * VideoPickerModule.providesCameraVideoPicker, which constructs a new picker for it. Because that
 * method builds a fresh object, this factory returns a new picker on each get(), and keeping one
 * per scope is left to the component. The null check can only fail if the module method is changed
 * to return null.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;

import com.kbeanie.multipicker.api.CameraVideoPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPickerModule_ProvidesCameraVideoPickerFactory implements Factory<CameraVideoPicker> {
  private final VideoPickerModule module;

  private final Provider<Activity> activityProvider;

  public VideoPickerModule_ProvidesCameraVideoPickerFactory(
      VideoPickerModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CameraVideoPicker get() {
    return Preconditions.checkNotNull(
        module.providesCameraVideoPicker(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoPickerModule_ProvidesCameraVideoPickerFactory create(
      VideoPickerModule module, Provider<Activity> activityProvider) {
    return new VideoPickerModule_ProvidesCameraVideoPickerFactory(module, activityProvider);
  }

  /**
   * Builds the picker from an Activity supplied by the caller.
   */
  public static CameraVideoPicker proxyProvidesCameraVideoPicker(VideoPickerModule instance,
      Activity activity) {
    return Preconditions.checkNotNull(
        instance.providesCameraVideoPicker(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
