package com.talsano.surveys.entities.survey

import com.squareup.moshi.Json

/**
 * Shows a survey when the named event occurs and its settings match.
 */
data class EventTrigger(
    @Json(name = "name")
    val name: String,
    @Json(name = "settings")
    val settings: EventTriggerSettings,
)
