/*
 * Renders one entry in the popular-collections strip: it shows the collection name and, when
 * tapped, logs a click event and opens a collection list screen for that collection. setViewData
 * is called for each bound item and ignores anything that is not a ScreenerCollectionMasterData.
 * Taps on an entry whose collectionId is null do nothing. sectionItem is read only when a tap
 * happens, and ContainerCollectionsView assigns it when it creates this view as the item template.
 */
package com.et.reader.screener.view

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.CollectionsItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.screener.fragment.ScreenerCollectionListFragment
import com.et.reader.screener.model.ScreenerCollectionMasterData
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class CollectionsItemView(context: Context) : BaseRecyclerItemView(context) {
    /**
     * Forwarded to the opened fragment only when it is non-null; it is read at tap time, not at
     * bind time.
     */
    var sectionItem: SectionItem? = null
    /**
     * Reassigned on every bind, so it always holds the binding of the holder bound most recently.
     */
    lateinit var binding: CollectionsItemViewBinding

    override fun getLayoutId(): Int {
        return R.layout.collections_item_view
    }

    override fun setViewData(item: Any?, thisViewHolder: ThisViewHolder?) {
        if (item is ScreenerCollectionMasterData) {
            // Precondition: the holder is non-null and its binding was inflated from
            // collections_item_view; otherwise the cast throws.
            binding = thisViewHolder!!.binding as CollectionsItemViewBinding
            binding.collectionName = item.collectionName
            binding.root.setOnClickListener {
                // A null id skips both the analytics event and the navigation, so the tap has no
                // effect.
                if (item.collectionId != null) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "AOS Screener Clicks",
                        "Popular Collection",
                        "Collection=" + item.collectionName, GADimensions.getScreenerGaDimension(
                            "screener-home",
                            "", "Home"),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    val navigationControl = NavigationControl()
                    // Tags the navigation with the "screener-home" screen and the
                    // "GroupCollection" click label before the fragment receives it.
                    ClickStreamCustomDimension.setLastClickInNavigationControl(
                        navigationControl,
                        "screener-home",
                        "GroupCollection"
                    )
                    val screenerCollectionListFragment = ScreenerCollectionListFragment()
                    screenerCollectionListFragment.setNavigationControl(navigationControl)
                    screenerCollectionListFragment.collectionID = item.collectionId ?: -1
                    // When the type id is null, the fragment keeps its own default
                    // collectionTypeId.
                    if (item.collectionTypeId != null) {
                        screenerCollectionListFragment.collectionTypeId = item.collectionTypeId
                    }
                    if (sectionItem != null) {
                        screenerCollectionListFragment.sectionItem = sectionItem
                    }
                    (context as BaseActivity).changeFragment(screenerCollectionListFragment)
                }
            }
        }
    }

}
