/*
 * Method marker kept at runtime, so PrimeAppsflyerManager can find the annotated handler method by
 * reflection.
 */
package com.et.prime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PrimeAppsFlyerHandler {
}
