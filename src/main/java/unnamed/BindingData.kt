/*
 * Immutable bundle for binding a smiley-scale question: answer options, the picked answer (null if
 * none), its settings, and comment text with its hint.
 */
package unnamed

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings

internal data class BindingData(
    val answers: List<QuestionPointAnswer>,
    val selectedAnswer: QuestionPointAnswer?,
    val settings: SurveyPointSmileyScaleSettings,
    val comment: String,
    val commentHint: String,
)
