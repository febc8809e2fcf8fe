package com.login.nativesso.widget

import android.os.SystemClock
import android.view.View

/**
 * Click listener that drops clicks arriving within [defaultInterval] ms of the last accepted
 * one, so a double tap on an SSO button starts its action only once.
 */
class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}

/**
 * Sets a [SafeClickListener] that forwards accepted clicks to [onSafeClick].
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
