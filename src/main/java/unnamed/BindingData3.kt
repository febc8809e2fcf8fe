/*
 * Immutable state of one survey question: orientation, the survey point, the chosen answer or
 * null, and the comment hint and text.
 */
package unnamed

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint

data class BindingData3(
    val isLandscape: Boolean,
    val surveyPoint: SurveyQuestionSurveyPoint,
    val selectedAnswer: QuestionPointAnswer?,
    val commentHint: String,
    val comment: String
)
