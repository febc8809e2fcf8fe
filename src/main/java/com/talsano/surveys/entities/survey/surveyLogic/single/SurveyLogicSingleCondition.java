package com.talsano.surveys.entities.survey.surveyLogic.single;

import com.squareup.moshi.Json;

/**
 * Condition of a single-choice logic entry over the selected answer id.
 */
public enum SurveyLogicSingleCondition {
    @Json(name = "is")
    IS,

    @Json(name = "is_not")
    IS_NOT,

    @Json(name = "has_any_value")
    HAS_ANY_VALUE
}
