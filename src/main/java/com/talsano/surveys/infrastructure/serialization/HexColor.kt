package com.talsano.surveys.infrastructure.serialization

import com.squareup.moshi.JsonQualifier

/**
 * Marks an Int color read from a hex string ("#RRGGBB"). Runtime retention lets Moshi find it.
 */
@Retention(value = AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class HexColor
