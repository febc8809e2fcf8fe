package com.talsano.surveys.entities.survey.audience.attributes

import com.squareup.moshi.Json

/**
 * How a date-time user attribute is matched; ANY matches whatever the value.
 */
enum class AudienceUserFilterDateTimeAttributeOperator {
    @Json(name = "is_on_the_date")
    IS_ON_THE_DATE,

    @Json(name = "is_earlier_than")
    IS_EARLIER_THAN,

    @Json(name = "is_later_than")
    IS_LATER_THAN,

    @Json(name = "is_between")
    IS_BETWEEN,

    @Json(name = "is_not_between")
    IS_NOT_BETWEEN,

    @Json(name = "any")
    ANY,

}
