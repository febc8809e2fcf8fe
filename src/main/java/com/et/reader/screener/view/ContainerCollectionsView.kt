/*
 * Shows a titled horizontal strip of collections. setViewData stores the ScreenerCollection and
 * sets the heading. If the collection's master-data list is non-null, it logs an impression and
 * builds the strip through populateView and then initViews. initViews wraps the list in one
 * AdapterParam with a single-column CollectionsItemView template, hands that to the shared
 * adapter, and swaps the new recycler's view into containerCollections. binding must be assigned
 * before initViews runs, because initViews reads it.
 */
package com.et.reader.screener.view

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ContainerCollectionsViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.screener.model.ScreenerCollectionMasterData
import com.et.reader.views.item.BaseRecyclerItemView
import com.obbenor.recyclerview.MultiItemRecycleView

@StabilityInferred(parameters = 0)
class ContainerCollectionsView(context: Context) : BaseRecyclerItemView(context) {
    /**
     * Copied into the item template when initViews creates it, so a later change reaches item taps
     * only after the next bind.
     */
    var sectionItem: SectionItem? = null
    lateinit var screenerCollection: ScreenerCollection
    lateinit var binding: ContainerCollectionsViewBinding
    lateinit var multiItemRecycleView: MultiItemRecycleView
    /**
     * One adapter for the whole life of this view; every initViews call gives it a fresh param
     * list.
     */
    val adapter: MultiItemRowAdapter = MultiItemRowAdapter()

    private fun populateView(scData: List<ScreenerCollectionMasterData>) {
        // Logged on every bind that has a non-null list, including an empty one.
        AnalyticsTracker.getInstance().trackEvent(
            "AOS Screener Impression",
            "Scroll-Popular Collection",
            "", GADimensions.getScreenerGaDimension(
                "screener-home",
                "", "Home"),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        initViews(scData)
    }

    override fun getLayoutId(): Int {
        return R.layout.container_collections_view
    }

    fun initViews(scData: List<ScreenerCollectionMasterData>) {
        // Each call creates a new recycler and puts its view in place of any earlier one.
        multiItemRecycleView = MultiItemRecycleView(mContext, false)
        multiItemRecycleView.setNestedScrollingEnabled(true)
        multiItemRecycleView.setTmpPullRefreshEnabled(false)
        // A one-element list: a single data set drawn with a CollectionsItemView template in one
        // column.
        val adapterParams: ArrayList<AdapterParam> = arrayListOf(
            AdapterParam(
                scData,
                CollectionsItemView(
                    mContext
                ).also { it.sectionItem = sectionItem }).apply { setNumOfColumn(1) }
        )
        adapter.setAdapterParams(adapterParams)
        multiItemRecycleView.setHorizontalAdapter(adapter)
        // Clearing first keeps a recycled holder from stacking a second strip under the old one.
        binding.containerCollections.removeAllViews()
        binding.containerCollections.addView(multiItemRecycleView.populatedView)
        // Runs after the view is attached, so the adapter redraws with the params set above.
        adapter.notifyDatahasChanged()
    }

    override fun setViewData(item: Any?, thisViewHolder: ThisViewHolder?) {
        if (item is ScreenerCollection) {
            screenerCollection = item
            binding = thisViewHolder!!.binding as ContainerCollectionsViewBinding
            binding.containerHeading = screenerCollection.collectionName
            // When the list is null, only the heading changes, and a recycled holder keeps the
            // strip from its previous bind.
            screenerCollection.listScreenerCollectionMasterData?.let { populateView(it) }
        }
    }

}
