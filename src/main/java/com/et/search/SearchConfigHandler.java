/*
 * Runtime-retained method marker that SearchManager.initConfig finds and calls with no arguments.
 */
package com.et.search;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SearchConfigHandler {
}
