package com.talsano.surveys.entities.models

import com.squareup.moshi.Json
import unnamed.ActiveEvent

/**
 * An event name offered to the dashboard as a trigger candidate, with the property names seen on it.
 */
data class EventSuggestion(
    @Json(name = "name")
    val name: String,
    @Json(name = "properties")
    val properties: List<String>,
) {
    companion object {
        /**
         * A suggestion for an event as it occurred: its name and its property names.
         */
        @JvmStatic
        fun fromActiveEvent(event: ActiveEvent): EventSuggestion =
            EventSuggestion(event.name, event.properties.keys.toList())
    }
}

/**
 * This suggestion with the other one's property names added; names already present are kept once.
 */
fun EventSuggestion.withMergedPropertiesFrom(other: EventSuggestion): EventSuggestion =
    copy(properties = (properties + other.properties).distinct())
