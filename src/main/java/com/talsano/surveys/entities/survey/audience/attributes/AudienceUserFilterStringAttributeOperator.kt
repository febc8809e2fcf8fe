package com.talsano.surveys.entities.survey.audience.attributes

import com.squareup.moshi.Json

/**
 * How a string user attribute is matched; ANY matches whatever the value.
 */
enum class AudienceUserFilterStringAttributeOperator {
    @Json(name = "is_equal")
    IS_EQUAL,

    @Json(name = "is_not_equal")
    IS_NOT_EQUAL,

    @Json(name = "contains")
    CONTAINS,

    @Json(name = "does_not_contain")
    DOES_NOT_CONTAIN,

    @Json(name = "any")
    ANY,

}
