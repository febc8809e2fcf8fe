/*
 * Feeds scrip rows to a load-more RecyclerView list using three holders: the scrip card, the
 * watchlist overview row and a disclaimer row. getItemType picks the type from the item's
 * disclaimer flag and from the holder type set through setHolderType, and onBindItemViewHolder
 * casts the holder to match. Clicks from the card and overview holders go to the
 * ScripItemClickListener, and notifyActionComplete ends the progress state that a card's add click
 * starts.
 */
package com.et.reader.scrip_view_component

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.DisclaimerItemViewBinding
import com.et.reader.activities.databinding.ItemViewScripComponentCardBinding
import com.et.reader.activities.databinding.ItemWatchlistHomeOverviewViewBinding
import com.et.reader.base.BaseLoadMoreAdapter
import com.et.reader.feed.RootFeedManager
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel
import com.et.reader.util.Utils
import com.et.reader.watchlist.adapter.viewholders.WatchlistHomeOverviewItemViewHolder

class ScripListAdapter(
    context: Context,
    scripItemClickListener: ScripItemClickListener,
    private val scripViewId: Int
) : BaseLoadMoreAdapter<ScripDetailUiModel>(context) {

    private val mScripItemClickListener = scripItemClickListener

    private var holderType: Utils.ScripHolderType= Utils.ScripHolderType.Screener

    companion object {

    }

    /**
     * Types are 1 for the card, 2 for the overview row and 3 for the disclaimer; any other value
     * falls back to a card holder.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return when (viewType) {
           1-> {
               // Inflated without a parent view, unlike the disclaimer binding below.
               val binding = ItemViewScripComponentCardBinding.inflate(layoutInflater)
               ScripComponentCardItemViewHolder(binding, mScripItemClickListener)
           }
           2-> {
                val binding = ItemWatchlistHomeOverviewViewBinding.inflate(layoutInflater)
               WatchlistHomeOverviewItemViewHolder(binding, mScripItemClickListener)
           }
           3 -> {
               val binding =
                   DisclaimerItemViewBinding.inflate(layoutInflater, parent, false)
               DisclaimerViewHolder(binding)
           }
           else -> {
               val binding = ItemViewScripComponentCardBinding.inflate(layoutInflater)
               ScripComponentCardItemViewHolder(binding, mScripItemClickListener)
           }
       }
    }

    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        item: ScripDetailUiModel,
        position: Int
    ) {
        when (holder.itemViewType) {
            1 -> {
                (holder as ScripComponentCardItemViewHolder).bindViewHolder(item)
            }
            2 -> {
                val overViewHolder = holder as WatchlistHomeOverviewItemViewHolder
                // The overview holder also gets its adapter position and the view id this adapter
                // was built with.
                overViewHolder.bindViewHolder(item,overViewHolder.bindingAdapterPosition,scripViewId)
            }
            3 ->{
                (holder as DisclaimerViewHolder).bind()

            }
        }
    }

    override fun getItemType(position: Int): Int {
        // The disclaimer flag is checked first; otherwise Screener, the default, gives cards, and
        // any other holder type gives overview rows.
        if (items[position].isDisclaimerView == true) return 3
        return if (holderType == Utils.ScripHolderType.Screener)  1 else 2
    }

    fun notifyActionComplete(position: Int) {
        // If getItem returns null, only the refresh happens.
        getItem(position)?.isActionProgress = false
        notifyItemChanged(position)
    }

    /**
     * getItemType reads this field each time it runs; it starts as Screener.
     */
    fun setHolderType(holder: Utils.ScripHolderType) {
        holderType = holder
    }


    interface ScripItemClickListener {
        fun onScripNameClick(item: ScripDetailUiModel)
        /**
         * action is the card's save tag: 0 when the scrip is already in the watchlist, 1 when it
         * is not.
         */
        fun onAddClick(item: ScripDetailUiModel, action: Int, position: Int)
        fun initiateLogin()
    }

    inner class DisclaimerViewHolder(private val binding: DisclaimerItemViewBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind() {
            // The text is read from RootFeedManager on every bind, so a changed disclaimer appears
            // the next time the row is bound.
            binding.disclaimerText.text =
                RootFeedManager.getInstance().dataDisclaimerText
        }
    }
}
