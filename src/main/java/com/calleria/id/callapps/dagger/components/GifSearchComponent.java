/*
 * Declares a per-activity component for SearchGifActivity that combines GifSearchModule with
 * objects exposed by a DiComponent supplied at build time.
 */
package com.calleria.id.callapps.dagger.components;

import com.calleria.id.callapps.SearchGifActivity;
import com.calleria.id.callapps.dagger.modules.GifSearchModule;
import com.calleria.id.callapps.dagger.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = GifSearchModule.class, dependencies = DiComponent.class)
public interface GifSearchComponent {
    void inject(SearchGifActivity searchGifActivity);
}
