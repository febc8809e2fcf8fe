package com.talsano.surveys.entities.survey.questions.nps;

import com.squareup.moshi.Json;

/**
 * How the NPS scores are laid out.
 */
public enum AnswerLayout {
    @Json(name = "default")
    Default,

    @Json(name = "horizontal")
    Horizontal
}
