/*
 * Dagger scope annotation, kept at run time like PerActivity but a separate scope.
 */
package com.calleria.id.callapps.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerReceiver {
}
