// Stand-in for the ad library's key registration annotation (com.rxdroider.adpps).
package com.rxdroider.adpps.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Register {
    Class<?> clazz();

    String tags();
}
