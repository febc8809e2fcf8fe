package com.seldelix.component;

import jakarta.inject.Scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Scope annotation for the SDK.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SeldeLixSingleton {
}
