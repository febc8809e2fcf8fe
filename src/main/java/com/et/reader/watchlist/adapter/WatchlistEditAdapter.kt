/*
 * Load-more list of scrips for editing a watchlist, with each row built and bound by
 * WatchlistEditItemViewHolder. The listener is handed to every holder. The current selection list
 * is passed to each row at bind time, together with the model and its position.
 */
package com.et.reader.watchlist.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.ItemWatchlistHomeOverviewViewBinding
import com.et.reader.base.BaseLoadMoreAdapter
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel
import com.et.reader.watchlist.adapter.viewholders.WatchlistEditItemViewHolder

@StabilityInferred(parameters = 0)
class WatchlistEditAdapter(context: Context, private val mStockSelectListener: StockSelectListener) :
    BaseLoadMoreAdapter<ScripDetailUiModel>(context) {
    private var selectedList: ArrayList<ScripDetailUiModel> = arrayListOf()

    fun selectedStocksList(sList: List<ScripDetailUiModel>){
        // Copies the contents, so later changes to sList are not seen. The adapter is not
        // notified, so rows already bound show the new selection only once they are rebound.
        selectedList.clear()
        selectedList.addAll(sList)
    }
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWatchlistHomeOverviewViewBinding.inflate(layoutInflater, parent, false)
        return WatchlistEditItemViewHolder(binding, mStockSelectListener)
    }
    /**
     * The holder receives its own absoluteAdapterPosition, not the position argument.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, model: ScripDetailUiModel, position: Int) {
        (holder as WatchlistEditItemViewHolder).bindViewHolder(model,holder.absoluteAdapterPosition,selectedList)
    }

    interface StockSelectListener {
        fun onChecked(model: ScripDetailUiModel, pos: Int, checked: Boolean)
    }

}
