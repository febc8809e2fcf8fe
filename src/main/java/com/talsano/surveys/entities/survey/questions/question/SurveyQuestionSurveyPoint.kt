package com.talsano.surveys.entities.survey.questions.question

import com.talsano.surveys.entities.survey.questions.SurveyPoint

/**
 * A question step: its answer options and its type-specific settings. Fields are plain for the
 * Java screens.
 */
class SurveyQuestionSurveyPoint(
    id: Long,
    title: String?,
    introduction: String?,
    isMandatory: Boolean,
    answerType: String?,
    @JvmField
    val answers: List<QuestionPointAnswer>,
    @JvmField
    val settings: SurveyQuestionPointSettings?,
) : SurveyPoint(id, title, introduction, isMandatory, answerType)
