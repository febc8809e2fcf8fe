package com.talsano.surveys.entities.survey

import com.squareup.moshi.Json

/**
 * Extra conditions of an event trigger; each one left null always matches.
 */
data class EventTriggerSettings(
    @Json(name = "occurrences")
    val occurrences: EventTriggerOccurrenceCountSettings? = null,
    @Json(name = "first_occurrence")
    val firstOccurrence: EventTriggerOccurrenceTimeSettings? = null,
    @Json(name = "last_occurrence")
    val lastOccurrence: EventTriggerOccurrenceTimeSettings? = null,
)
