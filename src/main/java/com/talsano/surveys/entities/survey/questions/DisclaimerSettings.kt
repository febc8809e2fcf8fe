package com.talsano.surveys.entities.survey.questions

import com.squareup.moshi.Json

/**
 * A question's disclaimer: its text and whether a checkbox must be shown next to it.
 */
data class DisclaimerSettings(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "checkbox_visible")
    val checkboxVisible: Boolean = false,
) : java.io.Serializable

/**
 * The checkbox state goes with the answer only when a checkbox is shown; otherwise null.
 */
fun DisclaimerSettings.getCheckboxStateToSend(isAccepted: Boolean): Boolean? =
    if (checkboxVisible) isAccepted else null
