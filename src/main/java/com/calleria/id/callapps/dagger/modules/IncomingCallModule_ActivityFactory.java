/*
 * Returns the Activity that IncomingCallModule was built with and throws a NullPointerException if
 * it is null. The telephony, media session, sensor, power, AnswerCall and ProximitySensor bindings
 * all take this Activity.
 */
package com.calleria.id.callapps.dagger.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomingCallModule_ActivityFactory implements Factory<Activity> {
  private final IncomingCallModule module;

  public IncomingCallModule_ActivityFactory(IncomingCallModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncomingCallModule_ActivityFactory create(IncomingCallModule module) {
    return new IncomingCallModule_ActivityFactory(module);
  }
}
