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
  private var isLoading = true

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    layoutManager ?: return
    // The bottom check also covers dy of 0, such as a list too short to scroll.
    if (dy > 0 || (!recyclerView.canScrollVertically(1))) {
      val visibleItemCount = layoutManager.childCount
      val totalItemCount = layoutManager.itemCount
      val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
      // Example: 5 visible from position 15 of 20 items gives 20 >= 20, so it loads.
      if (isLoading && visibleItemCount + pastVisibleItems >= totalItemCount) {
        isLoading = false
        iLoadMore.loadMore()
        // Reset as soon as loadMore returns, so the flag only guards that one call.
        isLoading = true
      }
    }
  }

}
