package unnamed

/**
 * Holds the page a ViewPager-backed widget shows; ClickDispatcher's next-page action (20) reads
 * and advances it.
 */
interface PagerPositionHolder {
    var currentPosition: Int
}
