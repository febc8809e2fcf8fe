package com.et.markets.traderecos.logging

import android.util.Log

/**
 * Logcat wrapper used by the SDK modules. A null message is logged as "null".
 */
object Logger {

    @JvmStatic
    fun debug(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun e(tag: String, message: String?) {
        Log.e(tag, message.toString())
    }
}
