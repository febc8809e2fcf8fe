/*
 * Scroll listener that calls its ILoadMore whenever the adapter's last item is on screen; with a
 * null layout manager it never fires.
 */
package com.et.reader.recos.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.recos.interfaces.ILoadMore

class InfiniteScrollListener(val linearLayoutManager: LinearLayoutManager?, val iLoadMore: ILoadMore): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val layoutManager = linearLayoutManager ?: return
        // True only when the last item shows, e.g. 5 visible from index 15 of 20 items; it fires
        // again on every scroll callback while this holds.
        if (layoutManager.childCount> 0 && layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() == layoutManager.itemCount) {
            iLoadMore.loadMore()
        }
        super.onScrolled(recyclerView, dx, dy)
    }

}
