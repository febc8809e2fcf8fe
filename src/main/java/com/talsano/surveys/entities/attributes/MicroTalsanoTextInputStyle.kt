package com.talsano.surveys.entities.attributes

/**
 * Look of a micro-theme text input; FORM is the one used for form fields.
 */
enum class MicroTalsanoTextInputStyle {
    FORM,
}
