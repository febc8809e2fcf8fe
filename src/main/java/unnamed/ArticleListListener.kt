package unnamed

/**
 * Host of an [ArticleListController]: told when the list is pulled to refresh, and when the
 * list comes to rest after a scroll, so the host can decide whether it still needs its scroll
 * tracking.
 */
interface ArticleListListener {
    fun onRefresh()

    fun onScrollTrackingStopped()
}
