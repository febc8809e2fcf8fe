package com.talsano.surveys.entities.survey.surveyLogic;

import com.squareup.moshi.Json;

/**
 * How a logic entry combines its values or groups: AND needs every one, OR at least one.
 */
public enum SurveyLogicOperator {
    @Json(name = "and")
    AND,

    @Json(name = "or")
    OR,

}
