/*
 * Maps a form field type string to the Android keyboard input type that form fragments give their
 * text inputs.
 */
package com.talsano.surveys.presentation.form

import android.text.InputType
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.presentation.base.ContentFragment

internal abstract class FormFragment<T : ColorScheme> : ContentFragment<T>() {

    /**
     * Unknown types, including an empty string, fall back to plain text; for example "first_name"
     * capitalises each word and "phone" opens the phone keypad.
     */
    protected fun inputTypeFor(fieldType: String): Int = when (fieldType) {
        "first_name" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        "last_name" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        "website" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        "phone" -> InputType.TYPE_CLASS_PHONE
        else -> InputType.TYPE_CLASS_TEXT
    }
}
