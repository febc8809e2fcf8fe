package com.talsano.surveys.entities.views

/**
 * A form input that validates its own value: it is given an error message and a validator,
 * reports whether its value is valid, and validate() also shows or hides the error.
 */
interface ValidationView {
    fun bindValidation(message: String, validator: Function1<Any?, Any?>)

    fun isValid(): Boolean

    fun validate(): Boolean
}
