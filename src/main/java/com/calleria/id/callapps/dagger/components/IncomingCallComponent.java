/*
 * Declares a per-activity component for IncomingCallActivity, drawing call, sensor and power
 * bindings from IncomingCallModule and shared objects from a DiComponent given at build time.
 */
package com.calleria.id.callapps.dagger.components;

import com.calleria.id.callapps.IncomingCallActivity;
import com.calleria.id.callapps.dagger.modules.IncomingCallModule;
import com.calleria.id.callapps.dagger.scopes.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = IncomingCallModule.class, dependencies = DiComponent.class)
public interface IncomingCallComponent {
    void inject(IncomingCallActivity incomingCallActivity);
}
