package com.talsano.surveys.entities.views

/**
 * A form input whose current value is sent as the field's answer.
 */
interface AnswerableView {
    val answer: String?
}
