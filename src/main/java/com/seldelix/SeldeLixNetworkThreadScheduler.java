package com.seldelix;

import jakarta.inject.Qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier for the scheduler used by network calls.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SeldeLixNetworkThreadScheduler {
}
