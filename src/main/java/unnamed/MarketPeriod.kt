package unnamed

/**
 * Periods of Market Mood's Advance/Decline toggle, in switch order: position 0 is the daily view
 * (the adapter shows daily rows only there), position 1 the weekly one. [value] is sent as the
 * list API's "duration" query; the enum name goes into the GA label.
 */
enum class MarketPeriod(val value: String) {
    DAILY("1D"),
    WEEKLY("1W")
}
