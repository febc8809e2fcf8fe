package com.et.reader.company.helper

/**
 * Periods and indicators of the technical signals widget. key is the value sent with the request
 * (lower-cased for periods).
 */
enum class TechnicalIndicatorType(val key: String) {
    _1D("1D"),
    _1W("1W"),
    EMA5("EMA5"),
    EMA10("EMA10"),
    EMA14("EMA14"),
    EMA20("EMA20"),
    EMA50("EMA50"),
    EMA200("EMA200");

    /**
     * The text shown for this entry in the signal type picker; the same as key.
     */
    val label: String
        get() = key

    companion object {
        /**
         * The entry whose key equals this one, ignoring case, or null.
         */
        @JvmStatic
        fun findByKey(key: String?): TechnicalIndicatorType? =
            values().firstOrNull { it.key.equals(key, ignoreCase = true) }
    }
}
