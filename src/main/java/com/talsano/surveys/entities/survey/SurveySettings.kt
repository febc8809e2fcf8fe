package com.talsano.surveys.entities.survey

import com.squareup.moshi.Json

/**
 * How a survey is shown: navigation, footer and progress bar, and how often it may recur.
 * A recurring period of -1 means no minimum period.
 */
data class SurveySettings(
    @Json(name = "navigation_enabled")
    val navigationEnabled: Boolean = false,
    @Json(name = "hide_footer")
    val hideFooter: Boolean = false,
    @Json(name = "show_progress_bar")
    val showProgressBar: Boolean = false,
    @Json(name = "recurring")
    val recurring: Boolean = false,
    @Json(name = "recurring_period")
    val recurringPeriodSeconds: Long = -1L,
    @Json(name = "stop_recurring_after")
    val recurringStopAfterSeconds: Long? = null,
    @Json(name = "survey_throttle_days")
    val surveyThrottleDays: Int? = null,
)
