package com.talsano.surveys.entities.survey

import com.squareup.moshi.Json
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * The answers given to one survey point, kept until they are sent.
 */
class AnsweredSurveyPoint(
    @Json(name = "survey_point_id")
    val surveyPointId: Long,
    @Json(name = "responses")
    val responses: List<SurveyAnswer>?,
)
