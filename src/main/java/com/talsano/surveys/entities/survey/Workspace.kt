package com.talsano.surveys.entities.survey

import com.squareup.moshi.Json
import com.talsano.surveys.entities.models.EventSuggestion
import java.util.Date

/**
 * Everything loaded for the app's workspace: its surveys, the panel answer URL template
 * ({survey_id}, {response_uuid}), event suggestions, and when it was last loaded.
 */
class Workspace(
    @Json(name = "surveys")
    val surveys: List<Survey>?,
    @Json(name = "panel_answer_url_template")
    val panelAnswerUrlTemplate: String,
    @Json(name = "event_suggestions")
    val eventSuggestions: List<EventSuggestion>,
    @Json(name = "event_suggestions_enabled")
    val eventSuggestionsEnabled: Boolean,
    @Json(name = "last_updated_at")
    val lastUpdatedAt: Date,
)
