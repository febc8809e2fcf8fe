/*
 * Renders a screener collection as a titled container holding a horizontal list. bind sets the
 * collection name. When the collection has master data, it also logs an impression, builds a new
 * MultiItemRecyclerView with a single ListEntry rendered by SectionItemRenderer, and swaps that
 * list into the binding's container.
 */
package unnamed


import android.content.Context

import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.screener.model.ScreenerCollection

class ScreenerCollectionView(context: Context?) : BaseItemView(context) {
    lateinit var binding: ScreenerBinding
    lateinit var screenerCollection: ScreenerCollection
    /**
     * Copied into the renderer at bind time, so it must be set before bind for the rendered items
     * to see it.
     */
    var sectionItem: SectionItem? = null
    lateinit var multiItemRecycleView: MultiItemRecyclerView

    val adapter: MultiTypeAdapter = MultiTypeAdapter()
    override fun getLayoutId(): Int = R.layout.container_collections_view

    override fun bind(o: Any?, viewHolder: ItemHolder2) {
        // A null or non-ScreenerCollection model leaves the view untouched.
        if (o != null && o is ScreenerCollection) {
            screenerCollection = o
            binding = viewHolder.binding as ScreenerBinding
            binding.setCollectionName(screenerCollection.collectionName)
            val listScreenerCollectionMasterData = screenerCollection.listScreenerCollectionMasterData
            // When the list is null, only the title changes, and the container keeps whatever an
            // earlier bind put there.
            if (listScreenerCollectionMasterData != null) {
                AnalyticsTracker2.getInstance()
                val dimension =
                    GADimensions.getScreenerGaDimension("screener-home", "", "Home")
                AnalyticsTracker2.track(
                    "AOS Screener Impression",
                    "Scroll-Popular Collection", "", dimension, AnalyticsTarget.GA_SELDELIX
                )
                multiItemRecycleView = MultiItemRecyclerView(mContext, 0)
                multiItemRecycleView.recyclerView.isNestedScrollingEnabled = true
                multiItemRecycleView.setSwipeRefreshEnabled(false)
                val listEntry: ListEntry = ListEntry(listScreenerCollectionMasterData, SectionItemRenderer(mContext)
                    .apply { setSectionItem(this@ScreenerCollectionView.sectionItem) })
                listEntry.refCount = 1
                adapter.setItems(CollectionUtils.arrayListOf(listEntry))
                multiItemRecycleView.setupHorizontalAdapter(adapter)
                // Clearing first leaves exactly one list in the container, even when the same view
                // is bound again.
                binding.container.removeAllViews()
                binding.container.addView(multiItemRecycleView.rootView)
                adapter.refreshAll()
            }
        }
    }
}
