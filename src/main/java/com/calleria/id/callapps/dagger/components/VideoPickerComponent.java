/*
 * Declares a per-activity component that injects EditContactsActivity with VideoPickerModule's
 * pickers plus Contacts, EasySave and File taken from a supplied DiComponent.
 */
package com.calleria.id.callapps.dagger.components;

import com.calleria.id.callapps.EditContactsActivity;
import com.calleria.id.callapps.dagger.modules.VideoPickerModule;
import com.calleria.id.callapps.dagger.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = VideoPickerModule.class, dependencies = DiComponent.class)
public interface VideoPickerComponent {
    void inject(EditContactsActivity editContactsActivity);
}
