package com.calleria.id.callapps.dagger.components;

import com.calleria.id.callapps.MainActivity;
import com.calleria.id.callapps.MenuActivity;
import com.calleria.id.callapps.dagger.modules.AccessModule;
import com.calleria.id.callapps.dagger.scopes.PerActivity;

import dagger.Component;

/**
 * One graph per activity; shared preferences and contacts come from DiComponent.
 */
@PerActivity
@Component(modules = AccessModule.class, dependencies = DiComponent.class)
public interface AccessComponent {
    void inject(MainActivity mainActivity);

    void inject(MenuActivity menuActivity);
}
