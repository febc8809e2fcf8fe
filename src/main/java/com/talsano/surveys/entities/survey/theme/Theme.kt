package com.talsano.surveys.entities.survey.theme

import com.squareup.moshi.Json

/**
 * A survey's theme: its type and its colors.
 */
class Theme(
    @JvmField
    @Json(name = "type")
    val type: ThemeType?,
    @JvmField
    @Json(name = "color_scheme")
    val colorScheme: ColorScheme?,
)
