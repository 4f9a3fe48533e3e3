/*
 * Builds an AnswerCall from the Activity, a lazy MediaSessionManager and the TelephonyManager, and
 * throws a NullPointerException if IncomingCallModule returns null. The Activity and
 * TelephonyManager are fetched at once, while the media session provider is only wrapped. It
 * caches no AnswerCall itself.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;
import android.media.session.MediaSessionManager;
import android.telephony.TelephonyManager;

import com.calleria.id.callapps.models.AnswerCall;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomingCallModule_ProvideAnswerCallFactory implements Factory<AnswerCall> {
  private final IncomingCallModule module;

  private final Provider<Activity> contextProvider;

  private final Provider<MediaSessionManager> mediaSessionManagerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public IncomingCallModule_ProvideAnswerCallFactory(IncomingCallModule module, Provider<Activity> contextProvider, Provider<MediaSessionManager> mediaSessionManagerProvider, Provider<TelephonyManager> telephonyManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mediaSessionManagerProvider = mediaSessionManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public AnswerCall get() {
    // DoubleCheck.lazy defers the provider's get() until AnswerCall first calls get() on the Lazy,
    // then returns that same manager on later calls. Each get() here makes a fresh Lazy, so
    // nothing is fetched if the answer path never needs it.
    return Preconditions.checkNotNull(
        module.provideAnswerCall(contextProvider.get(), DoubleCheck.lazy(mediaSessionManagerProvider), telephonyManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncomingCallModule_ProvideAnswerCallFactory create(IncomingCallModule module, Provider<Activity> contextProvider, Provider<MediaSessionManager> mediaSessionManagerProvider, Provider<TelephonyManager> telephonyManagerProvider) {
    return new IncomingCallModule_ProvideAnswerCallFactory(module, contextProvider, mediaSessionManagerProvider, telephonyManagerProvider);
  }
}
