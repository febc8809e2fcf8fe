package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh callback: a SwipeRefreshLayout listener (WatchlistRefreshListener overrides
 * onRefresh) that is also the refresh role of a list's [FailureListener] (TaggedCallback, set as
 * a MultiItemRecyclerView item listener, overrides resetScrollBackTop). onRefresh hands on to
 * resetScrollBackTop, so whichever one an implementer overrides is the one that runs.
 */
interface RefreshCallback : SwipeRefreshLayout.OnRefreshListener, FailureListener {
    override fun onRefresh() {
        resetScrollBackTop()
    }

    fun resetScrollBackTop() {
    }
}
