package com.talsano.surveys.entities.views

/**
 * A form input that can tell, before the user edits it, whether its value is already valid.
 */
interface InitialValidationView {
    fun isInitiallyValid(): Boolean
}
