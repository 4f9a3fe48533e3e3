/*
 * Returns AppModule.provideFile(), a folder under external storage, with a null check. Each call
 * makes a new File object, and only the DoubleCheck wrapper in DaggerDiComponent keeps the first.
 */
package com.calleria.id.callapps.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class AppModule_ProvideFileFactory implements Factory<File> {
  private final AppModule module;

  public AppModule_ProvideFileFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return Preconditions.checkNotNull(
        module.provideFile(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideFileFactory create(AppModule module) {
    return new AppModule_ProvideFileFactory(module);
  }
}
