package com.talsano.surveys.entities.survey.questions.question

/**
 * Base of the per-question-type settings (single, multiple, date, rating scales, text...).
 */
abstract class SurveyQuestionPointSettings
