/*
 * Builds the object graph for the GIF search screen and fills two fields of a SearchGifActivity. A
 * Builder must receive both a GifSearchModule and a parent DiComponent before build().
 * initialize() then chains a cached Activity provider into a cached GifSearch provider. The stored
 * parent supplies EasySave each time inject() runs.
 */
package com.calleria.id.callapps.dagger.components;

import android.app.Activity;

import com.calleria.id.callapps.SearchGifActivity;
import com.calleria.id.callapps.SearchGifActivity_MembersInjector;
import com.calleria.id.callapps.dagger.modules.GifSearchModule;
import com.calleria.id.callapps.dagger.modules.GifSearchModule_ActivityFactory;
import com.calleria.id.callapps.dagger.modules.GifSearchModule_ProvidesGifSearchFactory;
import com.calleria.id.callapps.models.GifSearch;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGifSearchComponent implements GifSearchComponent {
  /**
   * Wrapped in DoubleCheck, so the module's activity method runs at most once per component, and
   * every later get() returns that same Activity.
   */
  private Provider<Activity> activityProvider;

  private Provider<GifSearch> providesGifSearchProvider;

  private DiComponent diComponent;

  private DaggerGifSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the GifSearch factory is handed activityProvider, so that field must be
   * assigned first or the factory would capture null.
   */
  private void initialize(final Builder builder) {

    this.activityProvider = DoubleCheck.provider(GifSearchModule_ActivityFactory.create(builder.gifSearchModule));
    this.providesGifSearchProvider = DoubleCheck.provider(GifSearchModule_ProvidesGifSearchFactory.create(builder.gifSearchModule, activityProvider));
    this.diComponent = builder.diComponent;
  }

  @Override
  public void inject(SearchGifActivity searchGifActivity) {
    injectSearchGifActivity(searchGifActivity);
  }

  private SearchGifActivity injectSearchGifActivity(SearchGifActivity instance) {
    // Calling get() creates the GifSearch on the first injection only; injecting another activity
    // through the same component reuses that instance.
    SearchGifActivity_MembersInjector.injectMGifSearch(instance, providesGifSearchProvider.get());
    // easySave() is asked of the parent on every injection. A null result throws
    // NullPointerException with the given message instead of leaving the field null.
    SearchGifActivity_MembersInjector.injectMEasySave(instance, Preconditions.checkNotNull(diComponent.easySave(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private GifSearchModule gifSearchModule;

    private DiComponent diComponent;

    private Builder() {
    }

    /**
     * Both parts are required, and a missing one fails here with IllegalStateException. Passing
     * null to a setter fails earlier, with NullPointerException.
     */
    public GifSearchComponent build() {
      if (gifSearchModule == null) {
        throw new IllegalStateException(GifSearchModule.class.getCanonicalName() + " must be set");
      }
      if (diComponent == null) {
        throw new IllegalStateException(DiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGifSearchComponent(this);
    }

    public Builder gifSearchModule(GifSearchModule gifSearchModule) {
      this.gifSearchModule = Preconditions.checkNotNull(gifSearchModule);
      return this;
    }

    public Builder diComponent(DiComponent diComponent) {
      this.diComponent = Preconditions.checkNotNull(diComponent);
      return this;
    }
  }
}
