/*
 * Runtime-retained injection qualifier that picks the background thread scheduler binding wherever
 * it annotates an injection point.
 */
package com.seldelix;

import jakarta.inject.Qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SeldeLixBackgroundThreadScheduler {
}
