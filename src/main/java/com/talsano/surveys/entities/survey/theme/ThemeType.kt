/*
 * Names the two display themes; Moshi reads "classic" and "micro" into these constants.
 */
package com.talsano.surveys.entities.survey.theme

import com.squareup.moshi.Json

/**
 * The survey's display theme.
 */
enum class ThemeType {
    @Json(name = "classic")
    CLASSIC,

    @Json(name = "micro")
    MICRO,
}
