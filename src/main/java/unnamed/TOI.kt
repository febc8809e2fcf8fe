package unnamed

/** Source labels passed along when a quote page is opened from a feed. */
object TOI {
    const val MYET_FEED = "MyET Feed"
}
