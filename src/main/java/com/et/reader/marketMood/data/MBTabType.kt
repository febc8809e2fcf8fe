package com.et.reader.marketMood.data

/**
 * The Market Mood lists that share the periodic data adapter.
 */
enum class MBTabType {
    Periodic,
    AdvanceDecline
}
