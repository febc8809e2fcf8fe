package unnamed

/**
 * How long each quick-read story stays on screen before the pager moves on, in milliseconds. The
 * tab page factory sets it from remote config ("quick_read_news_item_timer", in seconds) when it
 * builds the quick-reads tab; the story pager reads it for every progress bar.
 */
object QuickReadConfig {
    @JvmField
    var storyDuration: Long = 5000L
}
