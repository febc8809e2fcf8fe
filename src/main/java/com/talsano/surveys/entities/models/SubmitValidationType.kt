package com.talsano.surveys.entities.models

/**
 * What the default submit button does while the answer is not valid: it is hidden or disabled.
 */
enum class SubmitValidationType {
    HIDDEN,
    DISABLED,
}
