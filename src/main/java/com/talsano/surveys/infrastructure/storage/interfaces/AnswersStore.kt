/*
 * Saves answered survey points and looks one up by Long id, with a nullable result.
 */
package com.talsano.surveys.infrastructure.storage.interfaces

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint

interface AnswersStore {

    fun saveAnswer(answer: AnsweredSurveyPoint)

    fun findAnswer(answerId: Long): AnsweredSurveyPoint?
}
