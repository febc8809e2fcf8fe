package com.login.nativesso.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import com.google.android.material.textfield.TextInputEditText

/**
 * Input field of the SSO screens that reports the IME back key, so a screen can leave its
 * flow when the user presses back while the keyboard is up.
 */
class SsoBackAwareTextInputEditText : TextInputEditText {
    private var onImeBack: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setOnBackPressedFromIme(onImeBack: (() -> Unit)?) {
        this.onImeBack = onImeBack
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            val callback = onImeBack
            if (callback != null) {
                clearFocus()
                callback()
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
