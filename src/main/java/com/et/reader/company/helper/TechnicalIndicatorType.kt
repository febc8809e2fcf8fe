package com.et.reader.company.helper

/**
 * Periods and indicators of the technical signals widget. key is the value sent with the request
 * (lower-cased for periods).
 */
enum class TechnicalIndicatorType(val key: String) {
    _1D("1D"),
    _1W("1W"),
    EMA20("EMA20");

    companion object {
        /**
         * The entry whose key equals this one, ignoring case, or null.
         */
        @JvmStatic
        fun findByKey(key: String?): TechnicalIndicatorType? =
            values().firstOrNull { it.key.equals(key, ignoreCase = true) }
    }
}
