/*
 * Shows a titled horizontal strip of videos. setViewData binds the heading, using an empty string
 * when the name is null. When both videoContent and its videos are non-null, it builds the strip
 * in initViews with VideoImageItemView as the single-column template. Every call creates a new
 * recycler, clears videoContainer, adds the recycler's view and notifies the shared adapter, so
 * rebinding replaces the strip rather than adding to it. Unlike the collections strip, it logs no
 * analytics and carries no sectionItem.
 */
package com.et.reader.screener.view

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ContainerVideoItemViewBinding
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.screener.model.Video
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.obbenor.recyclerview.MultiItemRecycleView

@StabilityInferred(parameters = 0)
class ContainerVideoItemView(context: Context) : BaseRecyclerItemView(context) {
    lateinit var screenerCollection: ScreenerCollection
    lateinit var binding: ContainerVideoItemViewBinding
    lateinit var multiItemRecycleView: MultiItemRecycleView
    /**
     * One adapter for the life of this view; each initViews call gives it a new param list.
     */
    val adapter: MultiItemRowAdapter = MultiItemRowAdapter()

    private fun populateView(videos: List<Video>) {
        initViews(videos)
    }

    override fun getLayoutId(): Int {
        return R.layout.container_video_item_view
    }

    fun initViews(videos: List<Video>) {
        multiItemRecycleView = MultiItemRecycleView(mContext, false)
        // With clipToPadding off, the 20dp end padding below gives the last item room at the end
        // of the scroll, and items still draw inside the padded area while scrolling.
        multiItemRecycleView.listView?.clipToPadding = false
        multiItemRecycleView.listView?.setPadding(
            0, 0, Utils.convertDpToPixelInt(20f, mContext), 0
        )
        multiItemRecycleView.setNestedScrollingEnabled(true)
        multiItemRecycleView.setTmpPullRefreshEnabled(false)
        val adapterParams: ArrayList<AdapterParam> = arrayListOf(
            AdapterParam(
                videos,
                VideoImageItemView(
                    mContext
                )
            ).apply { setNumOfColumn(1) }
        )
        adapter.setAdapterParams(adapterParams)
        multiItemRecycleView.setHorizontalAdapter(adapter)
        // Removing the old views first keeps a recycled holder from showing two strips.
        binding.videoContainer.removeAllViews()
        binding.videoContainer.addView(multiItemRecycleView.populatedView)
        adapter.notifyDatahasChanged()
    }

    override fun setViewData(item: Any?, thisViewHolder: ThisViewHolder?) {
        if (item is ScreenerCollection) {
            screenerCollection = item
            binding = thisViewHolder!!.binding as ContainerVideoItemViewBinding
            binding.containerHeading = screenerCollection.collectionName ?: ""
            // If videoContent or videos is null, only the heading changes and any strip from an
            // earlier bind stays.
            screenerCollection.videoContent?.videos?.let { populateView(it as List<Video>) }
        }
    }

}
