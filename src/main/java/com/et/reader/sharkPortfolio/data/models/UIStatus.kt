/*
 * Maps a status string to ENABLE, LOCK or BLUR, ignoring case; null or empty input yields ENABLE,
 * and unknown text yields null.
 */
package com.et.reader.sharkPortfolio.data.models

import android.text.TextUtils

enum class UIStatus {
    ENABLE,
    LOCK,
    BLUR;

    companion object {
        fun fromValue(status: String?): UIStatus? {
            if (TextUtils.isEmpty(status)) return ENABLE
            for (i in entries) {
                if (i.name.equals(status, ignoreCase = true)) return i
            }
            return null
        }
    }
}
