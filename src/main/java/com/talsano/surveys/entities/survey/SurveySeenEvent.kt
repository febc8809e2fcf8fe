package com.talsano.surveys.entities.survey

import com.squareup.moshi.Json

/**
 * Records that a survey was shown, to be sent later: a unique id, the survey, and whether this
 * was the first time it was seen.
 */
data class SurveySeenEvent(
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "survey_id")
    val surveyId: String,
    @Json(name = "first_seen")
    val firstSeen: Boolean,
)
