/*
 * Moshi qualifier for the nullable hex-color adapter, kept at runtime so Moshi can read it.
 */
package com.talsano.surveys.infrastructure.serialization

import com.squareup.moshi.JsonQualifier

@Retention(value = AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class NullableHexColor
