/*
 * Lists the conditions a text question's logic entry can test; Moshi maps each snake_case JSON
 * string to its annotated constant, and a string not listed here fails to parse.
 */
package com.talsano.surveys.entities.survey.surveyLogic.text;

import com.squareup.moshi.Json;

/**
 * Condition of a text question's logic entry.
 */
public enum SurveyLogicTextCondition {
    @Json(name = "answer_contains")
    ANSWER_CONTAINS,

    @Json(name = "answer_does_not_contain")
    ANSWER_DOES_NOT_CONTAIN,

    @Json(name = "question_is_answered")
    QUESTION_IS_ANSWERED,

    @Json(name = "question_is_not_answered")
    QUESTION_IS_NOT_ANSWERED,

    @Json(name = "has_any_value")
    HAS_ANY_VALUE
}
