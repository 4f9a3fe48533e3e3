/*
 * Looks up the media session service through the Activity from its provider and throws a
 * NullPointerException if the lookup gives null. The AnswerCall factory reaches it only through a
 * Lazy, so this get() runs when AnswerCall first asks for the manager, not when AnswerCall is
 * built.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;
import android.media.session.MediaSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomingCallModule_ProvideMediaSessionManagerFactory implements Factory<MediaSessionManager> {
  private final IncomingCallModule module;

  private final Provider<Activity> ctxProvider;

  public IncomingCallModule_ProvideMediaSessionManagerFactory(IncomingCallModule module, Provider<Activity> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public MediaSessionManager get() {
    return Preconditions.checkNotNull(
        module.provideMediaSessionManager(ctxProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncomingCallModule_ProvideMediaSessionManagerFactory create(IncomingCallModule module, Provider<Activity> ctxProvider) {
    return new IncomingCallModule_ProvideMediaSessionManagerFactory(module, ctxProvider);
  }
}
