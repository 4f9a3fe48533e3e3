/*
 * Injects the EasySave value into GifPreviewActivity. The provider is held until injectMembers,
 * which calls get() once and writes the result straight into the activity's mEasySave field
 * through the static setter.
 */
package com.calleria.id.callapps;

import com.calleria.id.callapps.utils.EasySave;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Autogenerado por Dagger
 */
public final class GifPreviewActivity_MembersInjector implements MembersInjector<GifPreviewActivity> {
    private final Provider<EasySave> mEasySaveProvider;

    public GifPreviewActivity_MembersInjector(Provider<EasySave> mEasySaveProvider) {
        this.mEasySaveProvider = mEasySaveProvider;
    }

    public static MembersInjector<GifPreviewActivity> create(Provider<EasySave> mEasySaveProvider) {
        return new GifPreviewActivity_MembersInjector(mEasySaveProvider);
    }

    @Override
    public void injectMembers(GifPreviewActivity instance) {
        injectMEasySave(instance, this.mEasySaveProvider.get());
    }

    /**
     * No null check; the field takes whatever the provider returned.
     */
    public static void injectMEasySave(GifPreviewActivity instance, EasySave mEasySave) {
        instance.mEasySave = mEasySave;
    }
}
