package com.et.reader.company.helper

/**
 * The label of an insight, which picks its icon. key is matched against the feed's label.
 */
enum class InsightsLabel(val key: String) {
    POSITIVE("positive"),
    NEGATIVE("negative"),
    GREEN("green"),
    RED("red"),
    NEUTRAL("neutral"),
    LOUDSPEAKER("loudspeaker"),
    BULB("bulb")
}
