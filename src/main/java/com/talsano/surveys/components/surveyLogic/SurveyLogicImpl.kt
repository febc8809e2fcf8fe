/*
 * Picks the survey point that follows a question by checking that question's branching logics
 * against the given answer. Each getter sorts the logics by orderNumber and returns the goTo of
 * the first one that matches. It returns null when no logic matches or the list is empty. The
 * per-type helpers below do the matching for all types but matrix, which is checked inline. A null
 * condition or operator makes a logic never match. Form logics combine groups with one operator,
 * and each group combines its fields with its own operator.
 */
package com.talsano.surveys.components.surveyLogic

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyLogicDateCondition
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormGroup
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic
import com.talsano.surveys.entities.survey.surveyLogic.matrix.SurveyPointMatrixLogic
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic

/**
 * Holds no state, so the methods can be called in any order and any number of times.
 */
class SurveyLogicImpl : SurveyLogic {

    /**
     * Sorting picks the earliest match, not the first in the list: with orderNumbers 2 and 1 both
     * matching, the goTo of the logic ordered 1 wins. sortedBy is stable, so ties keep their list
     * order.
     */
    override fun getDateQuestionNextPointId(
        answer: String?,
        logics: List<SurveyPointDateLogic>
    ): Long? =
        logics.sortedBy { it.orderNumber }.firstOrNull { matchesDateLogic(answer, it) }?.goTo

    /**
     * Each answer is a pair of form field id and entered value, and it is looked up by that id.
     */
    override fun getFormQuestionNextPointId(
        answers: List<Pair<Long, String>>,
        logics: List<SurveyPointFormLogic>
    ): Long? =
        logics.sortedBy { it.orderNumber }.firstOrNull { matchesFormLogic(answers, it) }?.goTo

    override fun getMultipleQuestionNextPointId(
        answersIds: List<Long>,
        logics: List<SurveyPointMultipleLogic>
    ): Long? =
        logics.sortedBy { it.orderNumber }.firstOrNull { matchesMultipleLogic(answersIds, it) }?.goTo

    /**
     * A null answerId fails every logic, even HAS_ANY_VALUE and IS_NOT, so the result is null.
     */
    override fun getRangeQuestionNextPointId(
        answerId: Long?,
        logics: List<SurveyPointRangeLogic>
    ): Long? =
        logics.sortedBy { it.orderNumber }.firstOrNull { answerId != null && matchesRangeLogic(answerId, it) }?.goTo

    /**
     * As with range questions, a null answerId stops any logic from matching.
     */
    override fun getSingleQuestionNextPointId(
        answerId: Long?,
        logics: List<SurveyPointSingleLogic>
    ): Long? =
        logics.sortedBy { it.orderNumber }.firstOrNull { answerId != null && matchesSingleLogic(answerId, it) }?.goTo

    /**
     * A matrix logic matches when one of the selected column answer ids is among its values.
     */
    override fun getMatrixQuestionNextPointId(
        answer: Map<Long, Long>,
        logics: List<SurveyPointMatrixLogic>
    ): Long? =
        logics.sortedBy { it.orderNumber }.firstOrNull { logic -> answer.values.any { logic.values.contains(it) } }?.goTo

    /**
     * A null or blank answer still reaches matchesTextLogic, which decides how each condition
     * treats it.
     */
    override fun getTextQuestionNextPointId(
        answer: String?,
        logics: List<SurveyPointTextLogic>
    ): Long? =
        logics.sortedBy { it.orderNumber }.firstOrNull { matchesTextLogic(answer, it) }?.goTo

    /**
     * Blank text counts as not answered. HAS_ANY_VALUE matches even a null answer.
     */
    fun matchesDateLogic(answer: String?, surveyLogic: SurveyPointDateLogic): Boolean {
        return when (surveyLogic.condition ?: return false) {
            SurveyLogicDateCondition.QUESTION_IS_ANSWERED -> answer.isNullOrBlank().not()
            SurveyLogicDateCondition.QUESTION_IS_NOT_ANSWERED -> answer.isNullOrBlank()
            SurveyLogicDateCondition.HAS_ANY_VALUE -> true
        }
    }

    fun matchesFormLogic(
        answers: List<Pair<Long, String?>>,
        surveyLogic: SurveyPointFormLogic
    ): Boolean {
        // AND needs at least one group, because all() on an empty list would be true. OR on no
        // groups is false.
        return when (surveyLogic.logicOperator ?: return false) {
            SurveyLogicOperator.OR -> surveyLogic.groups.any { matchesFormGroup(answers, it) }
            SurveyLogicOperator.AND ->
                surveyLogic.groups.isNotEmpty() && surveyLogic.groups.all { matchesFormGroup(answers, it) }
        }
    }

    fun matchesFormGroup(
        answers: List<Pair<Long, String?>>,
        group: SurveyLogicFormGroup
    ): Boolean {
        return when (group.condition ?: return false) {
            SurveyLogicFormCondition.IS_FILLED_IN -> isFormGroupFilledIn(answers, group)
            SurveyLogicFormCondition.IS_NOT_FILLED_IN -> isFormGroupNotFilledIn(answers, group)
            SurveyLogicFormCondition.HAS_ANY_VALUE -> hasFormGroupAnswers(answers, group)
        }
    }

    /**
     * Checks only that a pair with the field id exists. Its value may be null or blank and still
     * count.
     */
    fun hasFormGroupAnswers(
        answers: List<Pair<Long, String?>>,
        group: SurveyLogicFormGroup
    ): Boolean {
        // Any field id of -1 makes the group match before the operator is read, so even a null
        // fieldOperator passes here.
        if (group.fields.any { it == -1L }) {
            return true
        }

        return when (group.fieldOperator ?: return false) {
            SurveyLogicOperator.OR -> group.fields.any { fieldId -> answers.any { it.first == fieldId } }
            SurveyLogicOperator.AND ->
                group.fields.isNotEmpty() && group.fields.all { fieldId -> answers.any { it.first == fieldId } }
        }
    }

    /**
     * A field is filled in when its pair exists and its value is not null or blank. A missing
     * field counts as empty. Example: fields [1,2] with answers (1,"a") and (2," ") give true for
     * OR and false for AND.
     */
    fun isFormGroupFilledIn(
        answers: List<Pair<Long, String?>>,
        group: SurveyLogicFormGroup
    ): Boolean {
        return when (group.fieldOperator ?: return false) {
            SurveyLogicOperator.OR -> group.fields.any { fieldId ->
                !answers.find { it.first == fieldId }?.second.isNullOrBlank()
            }
            SurveyLogicOperator.AND ->
                group.fields.isNotEmpty() && group.fields.all { fieldId ->
                    !answers.find { it.first == fieldId }?.second.isNullOrBlank()
                }
        }
    }

    /**
     * This is not the plain negation of isFormGroupFilledIn. A field counts only when its pair
     * exists and holds a non-null blank value, so a missing field or a null value gives false.
     * Example: fields [3] with no answers give false for both operators.
     */
    fun isFormGroupNotFilledIn(
        answers: List<Pair<Long, String?>>,
        group: SurveyLogicFormGroup
    ): Boolean {
        return when (group.fieldOperator ?: return false) {
            SurveyLogicOperator.OR -> group.fields.any { fieldId ->
                answers.find { it.first == fieldId }?.second?.isBlank() == true
            }
            SurveyLogicOperator.AND ->
                group.fields.isNotEmpty() && group.fields.all { fieldId ->
                    answers.find { it.first == fieldId }?.second?.isBlank() == true
                }
        }
    }

    fun matchesMultipleLogic(
        answerIds: List<Long>,
        surveyLogic: SurveyPointMultipleLogic
    ): Boolean {
        return when (surveyLogic.condition ?: return false) {
            // The sets are compared, so order and duplicates are ignored. An empty selection never
            // matches, even against empty values.
            SurveyLogicMultipleCondition.IS_EXACTLY ->
                answerIds.isNotEmpty() && answerIds.toSet() == surveyLogic.values.toSet()
            // Empty values never match here, although containsAll of an empty list would be true.
            SurveyLogicMultipleCondition.INCLUDES_ALL ->
                surveyLogic.values.isNotEmpty() && answerIds.containsAll(surveyLogic.values)
            SurveyLogicMultipleCondition.INCLUDES_ANY ->
                answerIds.isNotEmpty() && answerIds.any { surveyLogic.values.contains(it) }
            // An empty selection gives false, so skipping the question does not count as avoiding
            // the values.
            SurveyLogicMultipleCondition.DOES_NOT_INCLUDE_ANY ->
                answerIds.isNotEmpty() && answerIds.none { surveyLogic.values.contains(it) }
            SurveyLogicMultipleCondition.HAS_ANY_VALUE -> true
        }
    }

    fun matchesRangeLogic(answerId: Long, surveyLogic: SurveyPointRangeLogic): Boolean {
        return when (surveyLogic.condition ?: return false) {
            SurveyLogicRangeCondition.IS -> surveyLogic.values.contains(answerId)
            SurveyLogicRangeCondition.IS_NOT -> !surveyLogic.values.contains(answerId)
            // Needs exactly two values, taken as inclusive [low, high]. With values [2,5],
            // answerId 5 matches and 6 does not. Reversed bounds such as [5,2] match nothing.
            SurveyLogicRangeCondition.IS_BETWEEN ->
                surveyLogic.values.size == 2 &&
                    answerId <= surveyLogic.values[1] &&
                    surveyLogic.values[0] <= answerId
            SurveyLogicRangeCondition.HAS_ANY_VALUE -> true
        }
    }

    fun matchesSingleLogic(answerId: Long, surveyLogic: SurveyPointSingleLogic): Boolean {
        return when (surveyLogic.condition ?: return false) {
            SurveyLogicSingleCondition.IS -> surveyLogic.values.contains(answerId)
            SurveyLogicSingleCondition.IS_NOT -> !surveyLogic.values.contains(answerId)
            SurveyLogicSingleCondition.HAS_ANY_VALUE -> true
        }
    }

    /**
     * Both sides are lowercased, so the contains checks ignore case. With answer "Red car" and
     * values ["red","bike"], ANSWER_CONTAINS gives true for OR and false for AND.
     * ANSWER_DOES_NOT_CONTAIN gives true for OR and false for AND.
     */
    fun matchesTextLogic(answer: String?, surveyLogic: SurveyPointTextLogic): Boolean {
        return when (surveyLogic.condition ?: return false) {
            SurveyLogicTextCondition.ANSWER_CONTAINS ->
                when (surveyLogic.operator ?: return false) {
                    SurveyLogicOperator.OR ->
                        surveyLogic.values.any { value ->
                            answer?.lowercase()?.contains(value.lowercase()) == true
                        }
                    // Empty values make AND true, while OR on empty values is false.
                    SurveyLogicOperator.AND ->
                        surveyLogic.values.isEmpty() ||
                            surveyLogic.values.all { value ->
                                answer?.lowercase()?.contains(value.lowercase()) == true
                            }
                }
            SurveyLogicTextCondition.ANSWER_DOES_NOT_CONTAIN ->
                when (surveyLogic.operator ?: return false) {
                    // A null answer makes contains yield null, which is not false. So a null
                    // answer never matches here while values is non-empty.
                    SurveyLogicOperator.OR ->
                        surveyLogic.values.any { value ->
                            answer?.lowercase()?.contains(value.lowercase()) == false
                        }
                    // Like ANSWER_CONTAINS AND, empty values match any answer, null included.
                    SurveyLogicOperator.AND ->
                        surveyLogic.values.isEmpty() ||
                            surveyLogic.values.all { value ->
                                answer?.lowercase()?.contains(value.lowercase()) == false
                            }
                }
            SurveyLogicTextCondition.QUESTION_IS_ANSWERED -> answer.isNullOrBlank().not()
            SurveyLogicTextCondition.QUESTION_IS_NOT_ANSWERED -> answer.isNullOrBlank()
            SurveyLogicTextCondition.HAS_ANY_VALUE -> true
        }
    }

    companion object
}
