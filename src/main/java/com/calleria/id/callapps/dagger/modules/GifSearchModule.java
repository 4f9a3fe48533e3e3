/*
 * Gives a per-activity graph its host Activity and a GifSearch made from it. The Activity is
 * exposed as its own binding so that providesGifSearch draws it from the graph.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;

import com.calleria.id.callapps.dagger.scopes.PerActivity;
import com.calleria.id.callapps.models.GifSearch;

import dagger.Module;
import dagger.Provides;

@Module
public class GifSearchModule {

    private final Activity activity;

    public GifSearchModule(Activity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    Activity activity() {
        return activity;
    }

    @PerActivity
    @Provides
    GifSearch providesGifSearch(Activity activity) {
        return new GifSearch(activity);
    }
}
