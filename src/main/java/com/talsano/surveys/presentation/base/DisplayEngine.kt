package com.talsano.surveys.presentation.base

import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.entities.survey.questions.SurveyPoint

/**
 * What a displayed survey point reads from the engine that shows the survey: display mode,
 * texts, header data and progress, and closing the survey.
 */
interface DisplayEngine {

    /** False for the compact (card) presentation. */
    val isFullScreen: Boolean

    val translator: Translator

    /** Null while no survey is shown. */
    val survey: Survey?

    /** Passed on to the header as is. */
    val imageLoader: Any?

    fun shouldHideFooter(): Boolean

    /** Progress of the survey at this point; null when unknown. */
    fun progressFor(point: SurveyPoint): Int?

    fun close()

    fun interface Translator {
        fun translate(text: String?): String?
    }
}
