/*
 * Declares the application-wide component, scoped @Singleton and built from AppModule,
 * ContactsModule and RingtoneModule. It fills five activities directly. It also exposes five
 * objects that the per-activity components in this package read through their stored DiComponent
 * reference.
 */
package com.calleria.id.callapps.dagger.components;

import android.content.SharedPreferences;
import android.media.AudioManager;

import com.calleria.id.callapps.ContactsActivity;
import com.calleria.id.callapps.GifPreviewActivity;
import com.calleria.id.callapps.InfoActivity;
import com.calleria.id.callapps.SelectThemeActivity;
import com.calleria.id.callapps.SettingsActivity;
import com.calleria.id.callapps.dagger.modules.AppModule;
import com.calleria.id.callapps.dagger.modules.ContactsModule;
import com.calleria.id.callapps.dagger.modules.RingtoneModule;
import com.calleria.id.callapps.models.Contacts;
import com.calleria.id.callapps.utils.EasySave;

import dagger.Component;

import java.io.File;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ContactsModule.class, RingtoneModule.class})
public interface DiComponent {
    void inject(ContactsActivity contactsActivity);

    void inject(GifPreviewActivity gifPreviewActivity);

    void inject(InfoActivity infoActivity);

    void inject(SelectThemeActivity selectThemeActivity);

    void inject(SettingsActivity settingsActivity);

    // These provision methods are all that dependent components can see. A binding not listed here
    // stays hidden from GifSearchComponent, IncomingCallComponent and VideoPickerComponent, even
    // if a module provides it.
    Contacts contacts();

    EasySave easySave();

    File file();

    AudioManager audioManager();

    SharedPreferences sharedPreferences();
}
