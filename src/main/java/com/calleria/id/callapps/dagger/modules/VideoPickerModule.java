/*
 * Dagger module that binds the Activity passed to its constructor and builds a CameraVideoPicker
 * and a VideoPicker around that Activity, all at PerActivity scope.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;

import com.kbeanie.multipicker.api.CameraVideoPicker;
import com.kbeanie.multipicker.api.VideoPicker;
import com.calleria.id.callapps.dagger.scopes.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoPickerModule {

    /**
     * Set once at construction. Every binding here uses this one Activity, so each Activity needs
     * its own module.
     */
    private final Activity activity;

    public VideoPickerModule(Activity activity){
        this.activity = activity;
    }

    @PerActivity
    @Provides
    Activity activity() {
        return activity;
    }

    @PerActivity
    @Provides
    CameraVideoPicker providesCameraVideoPicker(Activity activity){
        return new CameraVideoPicker(activity);
    }

    @PerActivity
    @Provides
    VideoPicker providesVideoPicker(Activity activity){
        return new VideoPicker(activity);
    }

}
