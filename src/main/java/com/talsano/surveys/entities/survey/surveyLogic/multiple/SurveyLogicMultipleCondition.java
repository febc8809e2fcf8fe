package com.talsano.surveys.entities.survey.surveyLogic.multiple;

import com.squareup.moshi.Json;

/**
 * Condition of a multiple-choice logic entry over the selected answer ids.
 */
public enum SurveyLogicMultipleCondition {
    @Json(name = "is_exactly")
    IS_EXACTLY,

    @Json(name = "includes_all")
    INCLUDES_ALL,

    @Json(name = "includes_any")
    INCLUDES_ANY,

    @Json(name = "does_not_include_any")
    DOES_NOT_INCLUDE_ANY,

    @Json(name = "has_any_value")
    HAS_ANY_VALUE
}
