/*
 * Declares an element-less marker annotation for methods, kept at run time so reflection can find
 * it.
 */
package com.dortazo.et.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscriptionChromeTabHandler {
}
