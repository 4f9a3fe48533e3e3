package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import com.calleria.id.callapps.dagger.scopes.PerActivity;
import com.calleria.id.callapps.models.Access;

import dagger.Module;
import dagger.Provides;

@Module
public class AccessModule {

    /**
     * Access needs the Activity for its dialogs and for the access screen's result.
     */
    private final Activity activity;

    public AccessModule(Activity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    Access provideAccess(SharedPreferences sharedPreferences) {
        return new Access(activity, sharedPreferences);
    }
}
