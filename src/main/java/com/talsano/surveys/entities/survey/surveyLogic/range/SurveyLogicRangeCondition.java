package com.talsano.surveys.entities.survey.surveyLogic.range;

import com.squareup.moshi.Json;

/**
 * Condition of a rating-scale logic entry (IS_BETWEEN reads values[0]..values[1]).
 */
public enum SurveyLogicRangeCondition {
    @Json(name = "is")
    IS,

    @Json(name = "is_not")
    IS_NOT,

    @Json(name = "is_between")
    IS_BETWEEN,

    @Json(name = "has_any_value")
    HAS_ANY_VALUE
}
