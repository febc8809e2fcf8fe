/*
 * Backs the rows of the sort sheet and keeps the current sort choice. Each row shows its field
 * name, and only the row whose id matches mSelectedSortField also shows an ascending or descending
 * icon. A row tap updates that selection in place, logs an analytics event chosen by holderType,
 * and redraws every row. The dialog reads mSelectedSortField when Apply is pressed.
 */
package com.et.reader.screener.sort

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewScreenerSortRowBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.base.BaseAdapter
import com.et.reader.models.GADimensions
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.util.Utils

@SuppressLint("NotifyDataSetChanged")
class ScreenerSortListAdapter(context: Context,var holderType: Utils.ScripHolderType? = null) :
    BaseAdapter<ScripSortData>(context) {
    /**
     * Matched to rows by id, not by identity. setOrder calls change this object itself, and once a
     * different row has been tapped, that object is the list item.
     */
    internal var mSelectedSortField: ScripSortData? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        model: ScripSortData?,
        position: Int
    ) {
        (holder as ScreenerSortViewHolder).bindView(model, mSelectedSortField)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemViewScreenerSortRowBinding.inflate(layoutInflater, parent, false)
        return ScreenerSortViewHolder(binding)
    }

    /**
     * The selection is stored before the list reaches the base class, so rows bound from the new
     * list compare against it.
     */
    fun swapData(newData: List<ScripSortData>?, selectedData: ScripSortData?) {
        mSelectedSortField = selectedData
        super.swapData(newData)
    }

    inner class ScreenerSortViewHolder(val binding: ItemViewScreenerSortRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(model: ScripSortData?, selectedData: ScripSortData?) {
            binding.tvSortLabel.text = model?.displayName ?: ""
            // The ids are compared as nullable values, so with no selection a null model would
            // also count as selected. Any order other than asc, including null, shows the
            // descending icon.
            if (model?.id == selectedData?.id) {
                if (selectedData?.getOrder() == "asc") {
                    binding.ivSortOrder.setImageResource(R.drawable.ic_sort_light_asc)
                } else {
                    binding.ivSortOrder.setImageResource(R.drawable.ic_sort_light_desc)
                }
            } else {
                binding.ivSortOrder.setImageDrawable(null)
            }
        }

        init {
            binding.root.setOnClickListener {
                val adapterPosition: Int = absoluteAdapterPosition
                val adapter = bindingAdapter as ScreenerSortListAdapter
                val sortField: ScripSortData? = adapter.getItem(adapterPosition)
                // Tapping the selected field flips its order; tapping another selects it ascending
                if (sortField?.id == adapter.mSelectedSortField?.id) {
                    adapter.mSelectedSortField?.apply {
                        setOrder(if (getOrder() == "asc") "desc" else "asc")
                    }
                } else {
                    adapter.mSelectedSortField = sortField
                    // A newly chosen field always starts ascending; for example, tapping one field
                    // gives asc, and tapping it again gives desc.
                    adapter.mSelectedSortField?.setOrder("asc")
                }
                // Only Screener, Watchlist and OtherAssets log an event; any other holder type, or
                // null, skips tracking.
                when(holderType){
                    Utils.ScripHolderType.Screener ->{
                        AnalyticsTracker.getInstance().trackEvent(
                            "AOS Screener Clicks",
                            "Screener-Sort By-Select", adapter.mSelectedSortField?.displayName,
                            GADimensions.getScreenerGaDimension(
                                "screener-detail",""),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    Utils.ScripHolderType.Watchlist ->{
                        AnalyticsTracker.getInstance().trackEvent(
                            "AOS Watchlist Clicks", "Clicks-Sort-By-SELECT",
                            "WL:watchlist-stocks-"+adapter.mSelectedSortField?.displayName,
                            GADimensions.getWatchlistGaDimension("watchlist- Stocks")
                            , AnalyticsTracker.AnalyticsStrategy.SELDELIX)
                    }
                    Utils.ScripHolderType.OtherAssets ->{
                        AnalyticsTracker.getInstance().trackEvent(
                            "AOS Watchlist Clicks", "Clicks-Sort-By-SELECT",
                            "WL:OTHER_ASSETS-"+adapter.mSelectedSortField?.displayName,
                            GADimensions.getWatchlistGaDimension("watchlist- Others"),
                            AnalyticsTracker.AnalyticsStrategy.SELDELIX)
                    }
                    else ->{

                    }
                }
                // Both the previously selected row and the tapped row can change their icon, so
                // every row is rebound rather than just one.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
