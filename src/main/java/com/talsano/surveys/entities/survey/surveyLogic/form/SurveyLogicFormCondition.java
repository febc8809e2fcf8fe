/*
 * Lists the conditions a form logic group can test; Moshi maps each JSON string to the constant
 * annotated with it.
 */
package com.talsano.surveys.entities.survey.surveyLogic.form;

import com.squareup.moshi.Json;

/**
 * Condition of a form logic group.
 */
public enum SurveyLogicFormCondition {
    @Json(name = "is_filled_in")
    IS_FILLED_IN,

    @Json(name = "is_not_filled_in")
    IS_NOT_FILLED_IN,

    @Json(name = "has_any_value")
    HAS_ANY_VALUE
}
