package unnamed

/**
 * Paging callback of an [OverviewScrollListener]: called when the list has been scrolled to its
 * last item. Lists that load everything at once keep the default, which does nothing.
 */
interface MBPeriodicListener {
    fun onLoadMore() {}
}
