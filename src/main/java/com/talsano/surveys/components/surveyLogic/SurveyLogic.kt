/*
 * Picks the next survey point from an answer and that question's logic rules, with one method per
 * question type, each returning a nullable point id.
 */
package com.talsano.surveys.components.surveyLogic

import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic
import com.talsano.surveys.entities.survey.surveyLogic.matrix.SurveyPointMatrixLogic
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic

/**
 * Answer shapes differ by type: an optional id for single and range, a list of ids for multiple,
 * text for text and date, id-text pairs for form, and a Long-to-Long map for matrix.
 */
interface SurveyLogic {
    /**
     * answerId is nullable, so implementations must handle a null answer.
     */
    fun getSingleQuestionNextPointId(answerId: Long?, logics: List<SurveyPointSingleLogic>): Long?

    fun getMultipleQuestionNextPointId(answersIds: List<Long>, logics: List<SurveyPointMultipleLogic>): Long?

    fun getRangeQuestionNextPointId(answerId: Long?, logics: List<SurveyPointRangeLogic>): Long?

    fun getTextQuestionNextPointId(answer: String?, logics: List<SurveyPointTextLogic>): Long?

    fun getFormQuestionNextPointId(answers: List<Pair<Long, String>>, logics: List<SurveyPointFormLogic>): Long?

    fun getMatrixQuestionNextPointId(answer: Map<Long, Long>, logics: List<SurveyPointMatrixLogic>): Long?

    fun getDateQuestionNextPointId(answer: String?, logics: List<SurveyPointDateLogic>): Long?
}
