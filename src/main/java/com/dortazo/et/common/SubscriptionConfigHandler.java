/*
 * Marks methods for runtime lookup: retention is RUNTIME, the target is methods only, and it has
 * no elements to set.
 */
package com.dortazo.et.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD})
public @interface SubscriptionConfigHandler {
}
