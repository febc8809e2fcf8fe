/*
 * Holds the answers given for currentQuestionId and a nullable nextQuestionId. The secondary
 * constructor wraps a single answer in a one-element list.
 */
package unnamed

import com.talsano.surveys.infrastructure.network.SurveyAnswer

data class SurveyAnswerAction(
        val answers: List<SurveyAnswer>,
        val nextQuestionId: Long?,
        val currentQuestionId: Long
) {

    constructor(answer: SurveyAnswer, nextQuestionId: Long?, currentQuestionId: Long) : this(listOf(answer), nextQuestionId, currentQuestionId)
}
