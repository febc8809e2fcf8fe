/*
 * Calls ILoadMore.loadMore once each time the user scrolls to the last item, then waits for the
 * item count to change before it can fire again.
 */
package com.et.markets.traderecos.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A utility class for paginating Reco list items
 */
class InfiniteScrollListener(
  private val layoutManager: LinearLayoutManager?,
  private val iLoadMore: ILoadMore
) :
  RecyclerView.OnScrollListener() {
  /**
   * True means a load may be triggered; it starts true, so the first page end fires.
   */
  private var isLoading = true
  private var loadTriggerCount = -1

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    layoutManager ?: return
    if (dy > 0 || (!recyclerView.canScrollVertically(1))) {
      val visibleItemCount = layoutManager.childCount
      val totalItemCount = layoutManager.itemCount
      if (!isLoading && totalItemCount != loadTriggerCount) {
        isLoading = true
      }
      val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
      // For example, with 10 items, first visible 4 and 6 visible, 10 >= 10 fires. An empty list
      // gives 0 + -1 < 0, so it never fires.
      if (isLoading && visibleItemCount + pastVisibleItems >= totalItemCount) {
        isLoading = false
        loadTriggerCount = totalItemCount
        iLoadMore.loadMore()
        // Stay blocked until the item count changes, so one request runs per page.
      }
    }
  }

}
