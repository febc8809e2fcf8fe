package com.talsano.surveys.entities.survey.audience

import com.squareup.moshi.Json

/**
 * How an audience's filters combine: all of them (AND) or any of them (OR).
 */
enum class AudienceRelation {
    @Json(name = "and")
    AND,

    @Json(name = "or")
    OR,
}
