package com.talsano.surveys.entities.models

import com.talsano.surveys.entities.survey.questions.SurveyPoint

/**
 * Asks the survey screen to show a point; isBackNavigation is true when going back to it.
 */
data class SurveyPointDisplayRequest(
    val surveyPoint: SurveyPoint,
    val isBackNavigation: Boolean,
)
