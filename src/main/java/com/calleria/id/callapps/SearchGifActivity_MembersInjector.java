/*
 * Fills a SearchGifActivity's GifSearch and EasySave fields from two providers. injectMembers gets
 * one value from each provider per call, GifSearch first, and passes them to the static setters,
 * which assign the package-visible fields directly.
 */
package com.calleria.id.callapps;

import com.calleria.id.callapps.models.GifSearch;
import com.calleria.id.callapps.utils.EasySave;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGifActivity_MembersInjector implements MembersInjector<SearchGifActivity> {
  private final Provider<GifSearch> mGifSearchProvider;

  private final Provider<EasySave> mEasySaveProvider;

  public SearchGifActivity_MembersInjector(
      Provider<GifSearch> mGifSearchProvider, Provider<EasySave> mEasySaveProvider) {
    this.mGifSearchProvider = mGifSearchProvider;
    this.mEasySaveProvider = mEasySaveProvider;
  }

  /**
   * Only stores the providers; values are requested in injectMembers.
   */
  public static MembersInjector<SearchGifActivity> create(
      Provider<GifSearch> mGifSearchProvider, Provider<EasySave> mEasySaveProvider) {
    return new SearchGifActivity_MembersInjector(mGifSearchProvider, mEasySaveProvider);
  }

  @Override
  public void injectMembers(SearchGifActivity instance) {
    // Each call asks the provider again, so whether instances are shared across activities depends
    // on the provider's scope.
    injectMGifSearch(instance, mGifSearchProvider.get());
    injectMEasySave(instance, mEasySaveProvider.get());
  }

  public static void injectMGifSearch(SearchGifActivity instance, GifSearch mGifSearch) {
    instance.mGifSearch = mGifSearch;
  }

  public static void injectMEasySave(SearchGifActivity instance, EasySave mEasySave) {
    instance.mEasySave = mEasySave;
  }
}
