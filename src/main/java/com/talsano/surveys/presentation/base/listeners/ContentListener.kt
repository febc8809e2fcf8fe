/*
 * Callback through which question content reports a chosen single-choice answer, with an
 * immediate-submit flag, and validation-state changes.
 */
package com.talsano.surveys.presentation.base.listeners

import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.infrastructure.network.SurveyAnswer

interface ContentListener {
    fun onSingleChoiceAnswerSelected(answer: SurveyAnswer, canSubmitImmediately: Boolean)
    fun notifyContentValidationStateUpdate(validationState: QuestionValidationState)
}
