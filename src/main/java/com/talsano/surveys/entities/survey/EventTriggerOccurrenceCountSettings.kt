package com.talsano.surveys.entities.survey

import com.squareup.moshi.Json

/**
 * A condition on how many times an event occurred: the operator and one or two counts.
 */
data class EventTriggerOccurrenceCountSettings(
    @Json(name = "operator")
    val operator: EventTriggerOccurrenceCountOperator?,
    @Json(name = "value")
    val value: List<Long?> = emptyList(),
)
