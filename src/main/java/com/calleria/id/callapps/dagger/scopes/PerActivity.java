/*
 * Scope annotation, kept at run time, that VideoPickerModule puts on its bindings.
 */
package com.calleria.id.callapps.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
