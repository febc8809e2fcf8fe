package com.talsano.surveys.entities.survey.audience.attributes

import com.squareup.moshi.Json

/**
 * How the time since a user attribute's moment is matched: more or less than the interval
 * has passed since it; ANY matches whatever the value.
 */
enum class AudienceUserFilterTimeIntervalAttributeOperator {
    @Json(name = "is_more_than")
    IS_MORE_THAN,

    @Json(name = "is_less_than")
    IS_LESS_THAN,

    @Json(name = "any")
    ANY,
}
