package com.seldelix;

import jakarta.inject.Qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier for the shared preference that stores flatbuffer data.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FlatBufferPreference {
}
