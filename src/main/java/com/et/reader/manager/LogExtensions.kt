package com.et.reader.manager

import android.util.Log

/**
 * Logs this message at debug level under [tag], e.g. `"fetch: $url".logd(TAG)`.
 */
fun String.logd(tag: String) {
    Log.d(tag, this)
}
