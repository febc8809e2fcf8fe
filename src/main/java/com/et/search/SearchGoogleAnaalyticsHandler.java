/*
 * Runtime-retained method marker that SearchUtil.notifyGA calls with event category, action and
 * label.
 */
package com.et.search;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SearchGoogleAnaalyticsHandler {
}
