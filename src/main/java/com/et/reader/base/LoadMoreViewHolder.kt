package com.et.reader.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R

/**
 * The footer row of a BaseLoadMoreAdapter: a progress spinner shown while the next page loads.
 */
class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** Shows the spinner row while a page is loading and collapses it otherwise. */
    fun bind(isLoading: Boolean) {
        itemView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmField
        val mLayoutId: Int = R.layout.item_load_more
    }
}
