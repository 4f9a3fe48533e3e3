/*
 * Builds a Contacts by getting the Application and then the EasySave from their providers and
 * passing both to ContactsModule.provideContacts; a null result throws a NullPointerException.
 * Through DaggerDiComponent, the first get() on the EasySave provider also builds both Gson
 * instances. DoubleCheck then keeps the resulting Contacts, so contacts() and every inject share
 * it.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Application;

import com.calleria.id.callapps.models.Contacts;
import com.calleria.id.callapps.utils.EasySave;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsModule_ProvideContactsFactory implements Factory<Contacts> {
  private final ContactsModule module;

  private final Provider<Application> appProvider;

  private final Provider<EasySave> easySaveProvider;

  public ContactsModule_ProvideContactsFactory(ContactsModule module, Provider<Application> appProvider, Provider<EasySave> easySaveProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.easySaveProvider = easySaveProvider;
  }

  @Override
  public Contacts get() {
    return Preconditions.checkNotNull(
        module.provideContacts(appProvider.get(), easySaveProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactsModule_ProvideContactsFactory create(ContactsModule module, Provider<Application> appProvider, Provider<EasySave> easySaveProvider) {
    return new ContactsModule_ProvideContactsFactory(module, appProvider, easySaveProvider);
  }
}
