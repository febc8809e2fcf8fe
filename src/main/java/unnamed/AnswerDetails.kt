/*
 * Bundles a list of answers with its survey point, survey and an overwrite flag.
 */
package unnamed

import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.entities.survey.questions.SurveyPoint

data class AnswerDetails(
    val answers: List<*>,
    val question: SurveyPoint,
    val survey: Survey,
    val shouldOverwrite: Boolean
)
