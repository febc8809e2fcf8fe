package com.talsano.surveys.entities.survey

import com.squareup.moshi.Json

/**
 * How an event's occurrence count is compared with the trigger's values (BETWEEN uses two).
 */
enum class EventTriggerOccurrenceCountOperator {
    @Json(name = "is_equal")
    IS_EQUAL,

    @Json(name = "is_not_equal")
    IS_NOT_EQUAL,

    @Json(name = "is_greater_than")
    IS_GREATER_THAN,

    @Json(name = "is_greater_than_or_equal")
    IS_GREATER_THAN_OR_EQUAL,

    @Json(name = "is_less_than")
    IS_LESS_THAN,

    @Json(name = "is_less_than_or_equal")
    IS_LESS_THAN_OR_EQUAL,

    @Json(name = "is_between")
    IS_BETWEEN,

    @Json(name = "is_not_between")
    IS_NOT_BETWEEN,
}
