/*
 * Wires the contact editing screen. EditContactsActivity receives Contacts, EasySave and a root
 * File from the app-wide DiComponent, and two video pickers from VideoPickerModule. The Builder
 * must be given both before build(). initialize() stores the parent and creates cached providers
 * for the Activity and for each picker, and inject() pulls all five values in one pass.
 */
package com.calleria.id.callapps.dagger.components;

import android.app.Activity;

import com.kbeanie.multipicker.api.CameraVideoPicker;
import com.kbeanie.multipicker.api.VideoPicker;
import com.calleria.id.callapps.EditContactsActivity;
import com.calleria.id.callapps.EditContactsActivity_MembersInjector;
import com.calleria.id.callapps.dagger.modules.VideoPickerModule;
import com.calleria.id.callapps.dagger.modules.VideoPickerModule_ActivityFactory;
import com.calleria.id.callapps.dagger.modules.VideoPickerModule_ProvidesCameraVideoPickerFactory;
import com.calleria.id.callapps.dagger.modules.VideoPickerModule_ProvidesVideoPickerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoPickerComponent implements VideoPickerComponent {
  /**
   * Shared by both picker providers, so the CameraVideoPicker and the plain VideoPicker are built
   * around the same Activity.
   */
  private Provider<Activity> activityProvider;

  private Provider<CameraVideoPicker> providesCameraVideoPickerProvider;

  private Provider<VideoPicker> providesVideoPickerProvider;

  private DiComponent diComponent;

  private DaggerVideoPickerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The parent is stored first, though no provider here uses it. The only hard ordering is that
    // activityProvider is assigned before the two picker factories read it.
    this.diComponent = builder.diComponent;
    this.activityProvider = DoubleCheck.provider(VideoPickerModule_ActivityFactory.create(builder.videoPickerModule));
    this.providesCameraVideoPickerProvider = DoubleCheck.provider(VideoPickerModule_ProvidesCameraVideoPickerFactory.create(builder.videoPickerModule, activityProvider));
    this.providesVideoPickerProvider = DoubleCheck.provider(VideoPickerModule_ProvidesVideoPickerFactory.create(builder.videoPickerModule, activityProvider));
  }

  @Override
  public void inject(EditContactsActivity editContactsActivity) {
    injectEditContactsActivity(editContactsActivity);
  }

  private EditContactsActivity injectEditContactsActivity(EditContactsActivity instance) {
    // Parent values are fetched on every inject() and rejected with NullPointerException if null.
    // A failure partway through leaves the fields set before it in place.
    EditContactsActivity_MembersInjector.injectMContacts(instance, Preconditions.checkNotNull(diComponent.contacts(), "Cannot return null from a non-@Nullable component method"));
    EditContactsActivity_MembersInjector.injectMEasySave(instance, Preconditions.checkNotNull(diComponent.easySave(), "Cannot return null from a non-@Nullable component method"));
    EditContactsActivity_MembersInjector.injectMFileRoot(instance, Preconditions.checkNotNull(diComponent.file(), "Cannot return null from a non-@Nullable component method"));
    // Each picker is created on the first injection through this component and then cached, so
    // later injections receive the same picker objects.
    EditContactsActivity_MembersInjector.injectMCameraVideoPicker(instance, providesCameraVideoPickerProvider.get());
    EditContactsActivity_MembersInjector.injectMVideoPicker(instance, providesVideoPickerProvider.get());
    return instance;
  }

  public static final class Builder {
    private VideoPickerModule videoPickerModule;

    private DiComponent diComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming VideoPickerModule or DiComponent when either setter
     * was never called; the module is checked first.
     */
    public VideoPickerComponent build() {
      if (videoPickerModule == null) {
        throw new IllegalStateException(VideoPickerModule.class.getCanonicalName() + " must be set");
      }
      if (diComponent == null) {
        throw new IllegalStateException(DiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoPickerComponent(this);
    }

    public Builder videoPickerModule(VideoPickerModule videoPickerModule) {
      this.videoPickerModule = Preconditions.checkNotNull(videoPickerModule);
      return this;
    }

    public Builder diComponent(DiComponent diComponent) {
      this.diComponent = Preconditions.checkNotNull(diComponent);
      return this;
    }
  }
}
