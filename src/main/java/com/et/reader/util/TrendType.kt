/*
 * Trend direction that decides the colour used by TrendTagHandler.
 */
package com.et.reader.util

enum class TrendType {
    UP , DOWN , NEUTRAL;

    companion object {
        /**
         * The name is matched case-insensitively, for example "up" gives UP. Null or unknown
         * values fall back to NEUTRAL.
         */
        fun getByValue(value: String?) : TrendType {
           return TrendType.entries.find { it.name.equals(value, true) } ?: NEUTRAL
        }
    }

}
