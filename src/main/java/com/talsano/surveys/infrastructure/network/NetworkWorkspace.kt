package com.talsano.surveys.infrastructure.network

import com.squareup.moshi.Json
import com.talsano.surveys.entities.models.EventSuggestion
import com.talsano.surveys.entities.survey.Survey

/**
 * The workspace as the service returns it, before it is stored with its load time.
 */
data class NetworkWorkspace(
    @Json(name = "surveys")
    val surveys: List<Survey>?,
    @Json(name = "panel_answer_url_template")
    val panelAnswerUrlTemplate: String,
    @Json(name = "event_suggestions")
    val eventSuggestions: List<EventSuggestion> = emptyList(),
    @Json(name = "event_suggestions_enabled")
    val eventSuggestionsEnabled: Boolean = false,
)
