package unnamed

/**
 * First and last visible adapter positions of a list after a downward scroll; posted by
 * ScrollDispatchListener to the shark-portfolio screens' AdSession stream for paging and
 * impression tracking.
 */
data class VisibleRange(@JvmField val first: Int, @JvmField val last: Int)
