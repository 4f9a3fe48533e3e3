/*
 * Holds the app-wide object graph and hands its objects to five activities and to dependent
 * components such as the per-activity access graph. Builder gathers the modules, build() rejects a
 * missing AppModule, and initialize then chains one provider per binding, each fed by the
 * providers of its inputs. No object is created up front. An inject method or an accessor such as
 * contacts() calls get(), which builds the object and its inputs on first use and returns the
 * cached one afterwards.
 */
package com.calleria.id.callapps.dagger.components;

import android.app.Application;
import android.content.SharedPreferences;
import android.media.AudioManager;

import com.calleria.id.callapps.ContactsActivity;
import com.calleria.id.callapps.ContactsActivity_MembersInjector;
import com.calleria.id.callapps.GifPreviewActivity;
import com.calleria.id.callapps.GifPreviewActivity_MembersInjector;
import com.calleria.id.callapps.InfoActivity;
import com.calleria.id.callapps.InfoActivity_MembersInjector;
import com.calleria.id.callapps.SelectThemeActivity;
import com.calleria.id.callapps.SelectThemeActivity_MembersInjector;
import com.calleria.id.callapps.SettingsActivity;
import com.calleria.id.callapps.SettingsActivity_MembersInjector;
import com.calleria.id.callapps.dagger.modules.AppModule;
import com.calleria.id.callapps.dagger.modules.AppModule_ProvideApplicationFactory;
import com.calleria.id.callapps.dagger.modules.AppModule_ProvideEasySaveFactory;
import com.calleria.id.callapps.dagger.modules.AppModule_ProvideFileFactory;
import com.calleria.id.callapps.dagger.modules.AppModule_ProvideGsonDeserializedFactory;
import com.calleria.id.callapps.dagger.modules.AppModule_ProvideGsonSerializedFactory;
import com.calleria.id.callapps.dagger.modules.AppModule_ProvideSharedPreferencesFactory;
import com.calleria.id.callapps.dagger.modules.ContactsModule;
import com.calleria.id.callapps.dagger.modules.ContactsModule_ProvideContactsFactory;
import com.calleria.id.callapps.dagger.modules.RingtoneModule;
import com.calleria.id.callapps.dagger.modules.RingtoneModule_ProvideAudioManagerFactory;
import com.calleria.id.callapps.models.Contacts;
import com.calleria.id.callapps.utils.EasySave;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Application-wide graph. Every binding is @Singleton, so each provider is wrapped in DoubleCheck
 * and the whole app shares one instance of each.
 */
public final class DaggerDiComponent implements DiComponent {
  /**
   * EasySave, Contacts, SharedPreferences and AudioManager all draw their Application from this
   * provider.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * There are two Gson providers of the same type, one writing and one reading. Only their
   * factories keep them apart, and EasySave receives both.
   */
  private Provider<Gson> provideGsonSerializedProvider;

  private Provider<Gson> provideGsonDeserializedProvider;

  private Provider<EasySave> provideEasySaveProvider;

  private Provider<Contacts> provideContactsProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<AudioManager> provideAudioManagerProvider;

  private Provider<File> provideFileProvider;

  private DaggerDiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each line passes providers assigned on earlier lines, so moving the EasySave
   * line above the Gson lines would hand it null providers. Example: the first contacts() call
   * runs the Contacts factory, which gets the Application and then EasySave, which in turn builds
   * both Gson instances. A later easySave() call returns that same EasySave without building
   * anything.
   */
  private void initialize(final Builder builder) {
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideGsonSerializedProvider = DoubleCheck.provider(AppModule_ProvideGsonSerializedFactory.create(builder.appModule));
    this.provideGsonDeserializedProvider = DoubleCheck.provider(AppModule_ProvideGsonDeserializedFactory.create(builder.appModule));
    this.provideEasySaveProvider = DoubleCheck.provider(AppModule_ProvideEasySaveFactory.create(builder.appModule, provideApplicationProvider, provideGsonSerializedProvider, provideGsonDeserializedProvider));
    this.provideContactsProvider = DoubleCheck.provider(ContactsModule_ProvideContactsFactory.create(builder.contactsModule, provideApplicationProvider, provideEasySaveProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, provideApplicationProvider));
    this.provideAudioManagerProvider = DoubleCheck.provider(RingtoneModule_ProvideAudioManagerFactory.create(builder.ringtoneModule, provideApplicationProvider));
    this.provideFileProvider = DoubleCheck.provider(AppModule_ProvideFileFactory.create(builder.appModule));
  }

  @Override
  public void inject(ContactsActivity contactsActivity) {
    // This is the same Contacts instance that contacts() returns, which AccessComponent also hands
    // to MainActivity.
    ContactsActivity_MembersInjector.injectMContacts(contactsActivity, provideContactsProvider.get());
  }

  @Override
  public void inject(GifPreviewActivity gifPreviewActivity) {
    GifPreviewActivity_MembersInjector.injectMEasySave(gifPreviewActivity, provideEasySaveProvider.get());
  }

  @Override
  public void inject(InfoActivity infoActivity) {
    InfoActivity_MembersInjector.injectMSharedPreferences(infoActivity, provideSharedPreferencesProvider.get());
  }

  @Override
  public void inject(SelectThemeActivity selectThemeActivity) {
    SelectThemeActivity_MembersInjector.injectMSharedPreferences(selectThemeActivity, provideSharedPreferencesProvider.get());
  }

  /**
   * Settings is the only target here given two fields, and both come from cached providers.
   */
  @Override
  public void inject(SettingsActivity settingsActivity) {
    SettingsActivity_MembersInjector.injectMSharedPreferences(settingsActivity, provideSharedPreferencesProvider.get());
    SettingsActivity_MembersInjector.injectMAudioManager(settingsActivity, provideAudioManagerProvider.get());
  }

  /**
   * A dependent component reads the accessors below. AccessComponent calls contacts() and
   * sharedPreferences() on every inject and gets the same cached objects each time.
   */
  @Override
  public Contacts contacts() {
    return provideContactsProvider.get();
  }

  @Override
  public EasySave easySave() {
    return provideEasySaveProvider.get();
  }

  @Override
  public File file() {
    // Returns the single File that AppModule builds; making a File object does not create the
    // directory on disk.
    return provideFileProvider.get();
  }

  @Override
  public AudioManager audioManager() {
    return provideAudioManagerProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  /**
   * Setters reject null at once through checkNotNull, so a module can only be missing in build()
   * if its setter was never called.
   */
  public static final class Builder {
    private AppModule appModule;

    private ContactsModule contactsModule;

    private RingtoneModule ringtoneModule;

    private Builder() {
    }

    /**
     * AppModule needs the Application, so it must be given; the other two have no arguments and
     * are made here when missing.
     */
    public DiComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (contactsModule == null) {
        this.contactsModule = new ContactsModule();
      }
      if (ringtoneModule == null) {
        this.ringtoneModule = new RingtoneModule();
      }
      return new DaggerDiComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder contactsModule(ContactsModule contactsModule) {
      this.contactsModule = Preconditions.checkNotNull(contactsModule);
      return this;
    }
  }
}
