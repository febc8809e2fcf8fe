package com.talsano.surveys.entities.survey

import com.squareup.moshi.Json

/**
 * A condition on when an event first or last occurred: a period in milliseconds (for the
 * greater/less operators) or two dates (for the between operators).
 */
data class EventTriggerOccurrenceTimeSettings(
    @Json(name = "operator")
    val operator: EventTriggerOccurrenceTimeOperator?,
    @Json(name = "period_ms")
    val periodMs: Long? = null,
    @Json(name = "dates")
    val dates: List<String> = emptyList(),
)
