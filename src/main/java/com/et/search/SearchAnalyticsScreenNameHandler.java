/*
 * Runtime-retained method marker that SearchUtil.notifyGAScreen finds and calls with a screen
 * name.
 */
package com.et.search;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SearchAnalyticsScreenNameHandler {
}
