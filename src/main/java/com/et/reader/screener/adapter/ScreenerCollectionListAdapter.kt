/*
 * Builds the screener collection list on BaseLoadMoreAdapter. Every data row uses the news count
 * layout and is bound through NewsCounterItemViewHolder. The view type chosen in getItemType is
 * matched again when holders are created and bound.
 */
package com.et.reader.screener.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.NewsCountItemViewBinding
import com.et.reader.base.BaseLoadMoreAdapter
import com.et.reader.screener.model.ScreenerMasterList
import com.et.reader.screener.view.NewsCounterItemViewHolder

class ScreenerCollectionListAdapter(context: Context) :
    BaseLoadMoreAdapter<ScreenerMasterList>(context) {

    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        model: ScreenerMasterList,
        position: Int
    ) {

        // Only rows reporting the news count layout are bound; any other view type is left to the
        // base adapter's own handling.
        if (getItemViewType(position) == R.layout.news_count_item_view) {
            val linkedItemViewHolder = holder as NewsCounterItemViewHolder

            linkedItemViewHolder.bindViewHolder(
                model,
                linkedItemViewHolder.absoluteAdapterPosition
            )
        }
    }

    /**
     * Every data row gets the same layout id, whatever its position.
     */
    override fun getItemType(position: Int): Int {
        return R.layout.news_count_item_view
    }

    /**
     * Both branches build the same holder, so an unexpected view type still gets a news count row
     * rather than failing.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.news_count_item_view) {
            return NewsCounterItemViewHolder(
                context,
                NewsCountItemViewBinding.inflate(layoutInflater, parent, false)
            )
        }
        return NewsCounterItemViewHolder(
            context,
            NewsCountItemViewBinding.inflate(layoutInflater, parent, false)
        )
    }

    companion object
}
