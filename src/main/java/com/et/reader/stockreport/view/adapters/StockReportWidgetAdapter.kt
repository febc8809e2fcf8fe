/*
 * Shows OverviewResponseModel widgets in a list built on BaseLoadMoreAdapter. Items flagged
 * isDisclaimerItem are drawn as a disclaimer text row instead. getItemViewType maps each item to 1
 * or 2, onCreateItemViewHolder builds the matching holder, and onBindItemViewHolder dispatches on
 * the holder class. Widget rows also get the filterName and tabName from the latest setter calls.
 */
package com.et.reader.stockreport.view.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.databinding.DisclaimerItemViewBinding
import com.et.reader.activities.databinding.OverviewWidgetContainerBinding
import com.et.reader.base.BaseLoadMoreAdapter
import com.et.reader.feed.RootFeedManager
import com.et.reader.stockreport.models.response.OverviewResponseModel
import com.et.reader.stockreport.view.SRPlusViewHolder
import com.et.reader.stockreport.view.listener.SRPlusHolderClickListener

@StabilityInferred(parameters = 0)
class StockReportWidgetAdapter(context: Context, val listener: SRPlusHolderClickListener): BaseLoadMoreAdapter<OverviewResponseModel>(context) {
    /**
     * Empty until setFilterName is called. The current value is passed to each widget holder at
     * bind time.
     */
    private var filterName = ""
    private var tabName = ""

    companion object {}

    /**
     * Shows a text that comes from the RootFeedManager singleton, not from the row's model.
     */
    inner class DisclaimerViewHolder(binding: DisclaimerItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        private val binding: DisclaimerItemViewBinding

        init {
            this.binding = binding
        }

        /**
         * Reads the text on every bind, so a rebound row shows whatever value the feed manager
         * holds at that moment.
         */
        fun bind() {
            val rootFeedManager = RootFeedManager.getInstance()
            this.binding.disclaimerText.text = rootFeedManager.dataDisclaimerText
        }
    }

    // 2 = disclaimer row, 1 = overview widget
    override fun getItemViewType(position: Int): Int {
        // For example, an item with isDisclaimerItem true gets view type 2 and a
        // DisclaimerViewHolder. Every other item gets view type 1.
        return if (items[position].isDisclaimerItem) 2 else 1
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, model: OverviewResponseModel, position: Int) {
        // Widget rows read items[position] rather than the model parameter. A position at or
        // beyond items.size leaves the holder unbound.
        if (holder is SRPlusViewHolder) {
            if (position < this.items.size) {
                val item = this.items[position]
                holder.bindViewHolder(item, listener, this.filterName, this.tabName)
            }
        } else if (holder is DisclaimerViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than 1 or 2 reaches the else branch and throws.
            1 -> SRPlusViewHolder(this.context, OverviewWidgetContainerBinding.inflate(layoutInflater, parent, false))
            2 -> DisclaimerViewHolder(DisclaimerItemViewBinding.inflate(layoutInflater, parent, false))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Does not notify the list, so rows already on screen keep the old name until they are bound
     * again.
     */
    fun setFilterName(fName: String) {
        this.filterName = fName
    }

    /**
     * Like setFilterName, this only takes effect for rows bound after the call.
     */
    fun setTabName(tName: String) {
        this.tabName = tName
    }
}
