package com.talsano.surveys.entities.survey

import com.squareup.moshi.Json

/**
 * How an event's first or last occurrence time is compared: against a period before now, or
 * against a range of dates.
 */
enum class EventTriggerOccurrenceTimeOperator {
    @Json(name = "is_greater_than_or_equal")
    IS_GREATER_THAN_OR_EQUAL,

    @Json(name = "is_less_than_or_equal")
    IS_LESS_THAN_OR_EQUAL,

    @Json(name = "is_between")
    IS_BETWEEN,

    @Json(name = "is_not_between")
    IS_NOT_BETWEEN,
}
