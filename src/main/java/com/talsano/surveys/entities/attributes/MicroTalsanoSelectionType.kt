package com.talsano.surveys.entities.attributes

import androidx.annotation.DrawableRes

/**
 * Selection control of a micro-theme answer, with the drawable of its unselected mark.
 */
enum class MicroTalsanoSelectionType(@DrawableRes val drawableRes: Int) {
    Radio(android.R.drawable.radiobutton_off_background),
    Checkbox(android.R.drawable.checkbox_off_background),
}
