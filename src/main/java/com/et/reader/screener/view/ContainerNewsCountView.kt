/*
 * Shows a screener collection as a card with a heading, a summary, an optional "view more" link
 * and a vertical list of screeners, each with a capped company count. setViewData binds the header
 * fields, decides from screenerCount whether the link shows, logs an impression and wires the link
 * to open the full collection list. It then calls populateView, which inflates one row per
 * ScreenerMaster through addItemView into newsContainer. Row taps log a click with the row's
 * 1-based position and open that screener's particulars screen. screenerCollection and binding are
 * set in setViewData and read by populateView and addItemView, so those two must run after it.
 */
package com.et.reader.screener.view

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ContainerNewsCountViewBinding
import com.et.reader.activities.databinding.NewsCountItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.screener.fragment.ScreenerCollectionListFragment
import com.et.reader.screener.fragment.ScreenerParticularsFragment
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.screener.model.ScreenerMaster
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class ContainerNewsCountView(context: Context) : BaseRecyclerItemView(context) {

    /**
     * Passed to the collection list fragment only when it is non-null, and read when "view more"
     * is tapped.
     */
    var sectionItem: SectionItem? = null
    lateinit var screenerCollection: ScreenerCollection
    lateinit var binding: ContainerNewsCountViewBinding

    /**
     * position is 0-based and name is the collection name used in the event label. hasMoreData is
     * false only for the final row, which sets isLastData.
     */
    private fun addItemView(position: Int, name: String, sm: ScreenerMaster, hasMoreData: Boolean) {
        val binding = NewsCountItemViewBinding.inflate(LayoutInflater.from(context))
        binding.containerTitle = sm.name
        binding.containerSummary = sm.description
        // A null resultsCompanyCount shows as 0. Counts above 999 show as "999+", so 1500 gives
        // "999+" and 999 gives "999".
        if ((sm.resultsCompanyCount ?: 0) > 999) {
            binding.containerCount = "999+"
        } else {
            binding.containerCount = (sm.resultsCompanyCount ?: 0).toString()
        }
        binding.isLastData = !hasMoreData
        binding.root.setOnClickListener {
            // The label uses the 1-based position, so the row at index 2 named "Value" logs
            // "3-Value".
            AnalyticsTracker.getInstance().trackEvent(
                "AOS Screener Clicks",
                "Collection List=" + name, (position + 1).toString() + "-" + sm.name,
                GADimensions.getScreenerGaDimension(
                    "screener-home",
                    sm.name, "Home"),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            // A null screenerId opens the particulars screen with id 0.
            val particularsFragment = ScreenerParticularsFragment
                .getInstance(sm.screenerId ?: 0)
            (context as BaseActivity).changeFragment(particularsFragment, null, false, false)
        }
        // Applies the bound values right away, before the row is attached.
        binding.executePendingBindings()
        this.binding.newsContainer.addView(binding.root)
    }

    private fun populateView() {
        // For a null or empty list nothing runs, so rows left from an earlier bind of a recycled
        // holder stay on screen.
        if (screenerCollection.listScreenerMaster != null && !screenerCollection.listScreenerMaster.isNullOrEmpty()) {
            // Clearing first stops rebinds from adding duplicate rows.
            binding.newsContainer.removeAllViews()
            val masterList = screenerCollection.listScreenerMaster
            val name = screenerCollection.collectionName ?: ""
            if (masterList != null) {
                // With 3 screeners, hasMoreData is true, true, false, so only the third row is
                // marked last.
                for (i in masterList.indices) {
                    addItemView(i, name, masterList[i], i < masterList.size - 1)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.container_news_count_view
    }

    override fun setViewData(item: Any?, thisViewHolder: ThisViewHolder?) {
        if (item is ScreenerCollection) {
            screenerCollection = item
            binding = thisViewHolder!!.binding as ContainerNewsCountViewBinding
            // isFirst is true only for the item at adapter position 0.
            binding.isFirst = thisViewHolder.absoluteAdapterPosition == 0
            binding.containerHeading = screenerCollection.collectionName
            binding.containerSummary = screenerCollection.collectionDescription
            // A count of 0 hides the link. A null count still shows the link but leaves
            // moreDataText unchanged. A count of 12 gives "View 12 more screeners".
            if (screenerCollection.screenerCount != null && screenerCollection.screenerCount == 0) {
                binding.isMoreData = false
            } else {
                if (screenerCollection.screenerCount != null) {
                    binding.moreDataText =
                        "View " + screenerCollection.screenerCount + " more screeners"
                }
                binding.isMoreData = true
            }
            AnalyticsTracker.getInstance().trackEvent(
                "AOS Screener Impression",
                "Scroll-Screener Collection",
                "Collection=" + screenerCollection.collectionName, GADimensions.getScreenerGaDimension(
                    "screener-home",
                    "", "Home"),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            // The listener reads the collection back from the view's tag rather than from the
            // screenerCollection field.
            val tag = item
            binding.viewMore.tag = tag
            binding.viewMore.setOnClickListener { v ->
                val screenerCollection = v.tag as ScreenerCollection
                AnalyticsTracker.getInstance().trackEvent(
                    "AOS Screener Clicks",
                    "View More",
                    "Collection=" + screenerCollection.collectionName, GADimensions.getScreenerGaDimension(
                        "screener-home",
                        "", "Home"),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // With a null id the click is still logged but no screen opens.
                if (screenerCollection.collectionId != null) {
                    val navigationControl = NavigationControl()
                    // This uses the "Collection" click label, while taps in the collections strip
                    // use "GroupCollection".
                    ClickStreamCustomDimension.setLastClickInNavigationControl(
                        navigationControl,
                        "screener-home",
                        "Collection"
                    )
                    val screenerCollectionListFragment = ScreenerCollectionListFragment()
                    screenerCollectionListFragment.setNavigationControl(navigationControl)
                    screenerCollectionListFragment.collectionID = screenerCollection.collectionId!!
                    if (screenerCollection.collectionTypeId != null) {
                        screenerCollectionListFragment.collectionTypeId = screenerCollection.collectionTypeId!!
                    }
                    if (sectionItem != null) {
                        screenerCollectionListFragment.sectionItem = sectionItem
                    }
                    (context as BaseActivity).changeFragment(screenerCollectionListFragment)
                }
            }
            // The rows are built last, after the header and the link are set.
            populateView()
        }
    }

}
