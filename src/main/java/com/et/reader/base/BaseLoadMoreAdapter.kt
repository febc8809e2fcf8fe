/*
 * Extends the list adapter with paging: a footer row after the last item shows a loading state,
 * and scrolling down near the end asks a listener for the next page. attachToRecycler installs a
 * scroll listener that measures how close the last visible row is to the end and, after a short
 * delay, marks loading and calls onLoadMore. The caller then delivers the page through addData,
 * which clears the loading flag and, on an empty page, ends paging and drops the footer. Item rows
 * go to the onCreateItemViewHolder and onBindItemViewHolder hooks.
 */
package com.et.reader.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R

abstract class BaseLoadMoreAdapter<T>(
  context: Context
) : BaseAdapter<T>(context) {

  private val handler = Handler(Looper.getMainLooper())

  private var useLoading = false

  // enabled when there are more items to load
  private var loadMoreEnabled = true

  private var isLoading = false

  // when there are no more items (end of list or API page returned no contents)
  private var endReached = false

  private var loadMoreListener: LoadMoreListener? = null
  private var linearLayoutManager: LinearLayoutManager? = null
  private var loadMoreItemThreshold = 3 // at most how many items left in the list.

  /**
   * Adds one footer row only while paging is switched on, enabled and not ended; for example, 10
   * items give a count of 11, or 10 after endReached.
   */
  override fun getItemCount() =
    items.size + if (loadMoreEnabled && useLoading && !endReached) 1 else 0

  /**
   * Sets the flag without redrawing, so the footer appears or disappears only at the next notify.
   */
  fun setUseLoadingMore(useLoading: Boolean) {
    this.useLoading = useLoading
  }

  fun setLoadMoreEnabled(loadMoreEnabled: Boolean) {
    this.loadMoreEnabled = loadMoreEnabled
    notifyDataSetChanged()
  }

  fun setLoadMoreItemThreshold(threshold: Int) {
    loadMoreItemThreshold = threshold
  }

  fun endReached() {
    this.endReached = true
    notifyDataSetChanged()
  }

  open fun getItemType(position: Int): Int = super.getItemViewType(position)

  /**
   * The footer sits at index items.size and uses its layout resource id as its view type, so
   * values from getItemType must differ from that id.
   */
  override fun getItemViewType(position: Int) =
    if (position == items.size) R.layout.item_load_more else getItemType(position)

  abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

  fun onCreateLoadingItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return LoadMoreViewHolder(
      layoutInflater.inflate(LoadMoreViewHolder.mLayoutId, parent, false)
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == R.layout.item_load_more) {
      onCreateLoadingItemViewHolder(parent, viewType)
    } else {
      onCreateItemViewHolder(parent, viewType)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, model: T?, position: Int) {
    if (getItemViewType(position) == R.layout.item_load_more) {
      onBindLoadingItemViewHolder(holder, model, position)
    } else {
      // Item rows whose model is null are left unbound.
      model?.let { onBindItemViewHolder(holder, it, position) }
    }
  }

  override fun getItem(position: Int): T? {
    return if (position >= items.size) null else super.getItem(position)
  }

  fun onBindLoadingItemViewHolder(holder: RecyclerView.ViewHolder, model: T?, position: Int) {
    (holder as LoadMoreViewHolder).bind(isLoading)
  }

  abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, model: T, position: Int)

  /**
   * Collapses the footer row at items.size once a page finishes.
   */
  fun loadingComplete() {
    isLoading = false
    notifyItemChanged(items.size)
  }

  override fun addData(newData: List<T>?) {
    // An empty page marks the end of paging; a null page changes only the loading flag.
    if (newData?.isEmpty() == true) {
      endReached = true
    }
    isLoading = false // when page returned
    super.addData(newData)
  }

  override fun swapData(newData: List<T>?) {
    isLoading = false
    super.swapData(newData)
  }

  fun interface LoadMoreListener {
    fun onLoadMore()
  }

  fun setLoadMoreListener(loadMoreListener: LoadMoreListener?) {
    this.loadMoreListener = loadMoreListener
  }

  fun attachToRecycler(recyclerView: RecyclerView) {
    if (recyclerView.layoutManager is LinearLayoutManager) {
      linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
    } else {
      throw RuntimeException("BaseLoadMoreAdapter requires RecyclerView with LinearLayoutManager")
    }
    recyclerView.addOnScrollListener(EndlessScrollListener())
  }

  inner class EndlessScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      if (dy <= 0) return

      checkIfLoadMore()
    }
  }

  private fun checkIfLoadMore() {
    val lm = linearLayoutManager ?: return
    if (!useLoading or !loadMoreEnabled) return

    val lastVisibleItemPosition = lm.findLastVisibleItemPosition()
    val totalItemCount: Int = lm.itemCount
    // Example: with 19 items plus the footer the total is 20; threshold 3 with last visible index
    // 17 gives 20, which is not above 20, so nothing loads, while index 18 gives 21 and triggers a
    // load.
    val willReachMoreItemThanTotal = lastVisibleItemPosition + loadMoreItemThreshold > totalItemCount
    val isLoadingAlready = isLoading

    if (isLoadingAlready || !willReachMoreItemThanTotal) return

    // Each qualifying scroll event posts its own delayed call, so several may queue before the
    // first one runs.
    handler.postDelayed({
      loadNextPage()
    }, 200)
  }

  private fun loadNextPage() {
    // Guards against those queued calls so onLoadMore fires once per page until addData, swapData
    // or loadingComplete clears the flag.
    if (isLoading) return

    isLoading = true
    loadMoreListener?.onLoadMore()
    // The footer row at items.size shows its spinner while the page loads.
    notifyItemChanged(items.size)
  }

  interface ViewType
}
