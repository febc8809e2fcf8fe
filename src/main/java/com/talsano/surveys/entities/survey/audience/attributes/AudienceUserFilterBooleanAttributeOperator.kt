package com.talsano.surveys.entities.survey.audience.attributes

import com.squareup.moshi.Json

/**
 * How a boolean user attribute is matched; ANY matches whatever the value.
 */
enum class AudienceUserFilterBooleanAttributeOperator {
    @Json(name = "is_true")
    IS_TRUE,

    @Json(name = "is_false")
    IS_FALSE,

    @Json(name = "any")
    ANY,

}
