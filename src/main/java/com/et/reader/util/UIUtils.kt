/*
 * Keyboard helpers that do nothing when the activity is null or destroyed.
 */
package com.et.reader.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmStatic

object UIUtils {
    @JvmStatic
    fun setFocusAndShowKeyboard(ettext: EditText, activity: FragmentActivity?) {
        if (activity == null || activity.isDestroyed) return
        ettext.requestFocus()
        showKeyboard(ettext, activity)
    }

    @JvmStatic
    fun showKeyboard(ettext: EditText, activity: FragmentActivity?) {
        if (activity == null || activity.isDestroyed) return
        // The show request is posted with a 200 ms delay and uses SHOW_IMPLICIT. The activity is
        // not checked again when the delayed block runs.
        ettext.postDelayed({
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(ettext, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }
}
