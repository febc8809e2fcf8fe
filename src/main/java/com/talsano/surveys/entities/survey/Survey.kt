package com.talsano.surveys.entities.survey

import com.squareup.moshi.Json
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.theme.Theme

/**
 * A survey: its id and name, its points in order, settings, theme and the header's theme
 * settings, and how many more answers it still collects (null: no limit).
 */
class Survey(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String?,
    @Json(name = "points")
    val points: List<SurveyPoint>,
    @Json(name = "settings")
    val settings: SurveySettings?,
    @Json(name = "theme")
    val theme: Theme?,
    @Json(name = "theme_settings")
    val themeSettings: Any? = null,
    @Json(name = "answer_limit")
    var answerCount: Int? = null,
) {
    /**
     * Counts one answer against the limit; without a limit nothing changes.
     */
    fun decrementAnswerCount() {
        val count = answerCount ?: return
        answerCount = count - 1
    }
}
