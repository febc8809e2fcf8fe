package com.login.nativesso.widget

import android.view.View
import com.google.android.material.textfield.TextInputLayout

/**
 * Sets a [SafeClickListener] on the layout's end icon, so a double tap on it acts only once.
 */
fun TextInputLayout.setEndIconSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setEndIconOnClickListener(SafeClickListener {
        onSafeClick(it)
    })
}
