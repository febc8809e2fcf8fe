package unnamed

/**
 * The quick reads pager as its view sees it: closing the quick reads view reports the close
 * for the story shown. Written from its callers (QuickReadPagerAdapter, QuickReadsView).
 */
interface StoryPagerHost {
    fun reportClose()
}
