package com.talsano.surveys.entities.survey.questions

/**
 * One step of a survey (a question, a form, an NPS or a call to action): its id, texts,
 * whether it must be answered, and its answer type.
 */
abstract class SurveyPoint(
    val id: Long,
    val title: String?,
    val introduction: String?,
    val isMandatory: Boolean,
    val answerType: String?,
)
