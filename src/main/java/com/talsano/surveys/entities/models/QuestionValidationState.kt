package com.talsano.surveys.entities.models

/**
 * Whether the current answer passes validation, and whether the default submit button is hidden.
 */
data class QuestionValidationState(
    val isSuccess: Boolean,
    val hideDefaultSubmitButton: Boolean,
)
