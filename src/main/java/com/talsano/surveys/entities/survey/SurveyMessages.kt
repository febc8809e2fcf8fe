package com.talsano.surveys.entities.survey

import com.squareup.moshi.Json

/**
 * A survey's translated interface texts.
 */
data class SurveyMessages(
    @Json(name = "input_text_placeholder")
    val inputTextPlaceholder: String? = null,
    @Json(name = "submit_text")
    val submitText: String? = null,
    @Json(name = "navigation_back_text")
    val navigationBackText: String? = null,
)
