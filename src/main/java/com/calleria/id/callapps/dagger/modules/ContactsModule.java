/*
 * Supplies one app-wide Contacts built from the Application and the shared EasySave. The module
 * holds no state, so DaggerDiComponent can create it by itself.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Application;

import com.calleria.id.callapps.models.Contacts;
import com.calleria.id.callapps.utils.EasySave;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ContactsModule {

    @Provides
    @Singleton
    Contacts provideContacts(Application app, EasySave easySave) {
        return new Contacts(app, easySave);
    }
}
