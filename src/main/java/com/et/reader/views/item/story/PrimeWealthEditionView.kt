/*
 * Shows a wealth-edition row on the prime home list: a horizontal strip of edition cards and a
 * view-all button. setViewData binds the NewsItems, fills cbList through one
 * PrimeWealthEditionItemView when editions exist, and wires the button to open
 * EditionContainerFragment. The impression flag is reset only when a different NewsItems instance
 * is bound, so onViewAttachedToWindow sends at most one impression per item instance. The click
 * path also sets the flag.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeWealthEditionBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.edition.EditionContainerFragment
import com.et.reader.edition.model.Editions
import com.et.reader.feed.RootFeedManager
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.util.Utility
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class PrimeWealthEditionView(context: Context) : BasePrimeHomeRecyclerItemView(context) {
    /**
     * Assigned in setViewData. The click path of sendAnalytics reads it, which is safe only
     * because that listener is set after the assignment.
     */
    private lateinit var binding: ViewPrimeWealthEditionBinding
    private var isGaImpressionCalled = false


    /**
     * A single item view fills every position. It gets the real position, so card 0 is drawn and
     * opened as the big, latest edition.
     */
    private fun populateView(itemList: ArrayList<Editions>) {
        val editionItemView = PrimeWealthEditionItemView(mContext)
        // An empty list leaves any earlier listener on cbList; setViewData hides the strip in that
        // case.
        if (itemList.size > 0) {
            binding.cbList.setViewRecycleListener(
                itemList.size,
                object : CustomHScrollView.ViewRecycleListner {
                    override fun getCompatibleView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup?
                    ): View {
                        return editionItemView.getPopulatedView(
                            convertView,
                            parent,
                            itemList[position],
                            position
                        )
                    }

                    // One view type, so any convertView can be reused for any position.
                    override fun getItemViewType(position: Int): Int {
                        return 0
                    }
                })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_prime_wealth_edition
    }

    /**
     * The impression is sent once per bound item, with no header condition. That path reads only
     * data, not binding, so fields fall back to "" if data is unset.
     */
    override fun onViewAttachedToWindow() {
        if (!isGaImpressionCalled) {
            sendAnalytics(false)
        }
    }

    private var data: NewsItems? = null

    override fun setViewData(value: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        if (value != null) {
            binding = thisViewHolder?.binding as ViewPrimeWealthEditionBinding
            val items = value as NewsItems
            // The check compares identity: an equal but new NewsItems resets the flag and allows
            // another impression, while rebinding the same instance does not.
            if (data !== items) {
                isGaImpressionCalled = false
            }
            data = items

            // Hands the whole item to the layout's data binding for its own expressions.
            binding.data = items

            // A null or empty list hides the strip; cbList is rebuilt only when editions exist.
            if (!items.editionItems.isNullOrEmpty()) {
                binding.cbList.visibility = View.VISIBLE
                populateView(items.editionItems!!)
            } else {
                binding.cbList.visibility = View.GONE
            }

            binding.viewAllCta.setOnClickListener {
                // The event is sent before navigation, even if the context is not a BaseActivity.
                sendAnalytics(true)
                val editionContainerFragment =
                    EditionContainerFragment()
                val sec = SectionItem()

                // The feed URL and update value come from RootFeedManager, not from the bound
                // item.
                sec.defaultUrl = RootFeedManager.getInstance().getEpaperFeedUrl()
                sec.epaperFeedUpd = RootFeedManager.getInstance().getEpaperFeedUpd()
                sec.templateName = "PrintEditionTab"

                val extras = Bundle()
                editionContainerFragment.shouldGoBack = true
                // The only argument passed to the fragment is the l1_tab value "Wealth Edition".
                extras.putString("l1_tab", "Wealth Edition")
                editionContainerFragment.arguments = extras
                (mContext as? BaseActivity)?.changeFragment(editionContainerFragment)
            }
        }
    }

    private fun sendAnalytics(isViewAllClick: Boolean) {
        val downloadType = if (isViewAllClick) "Prime Story Click" else "Prime Section Impression"
        // A click reports the button's current text; an impression reports the deeplink.
        val ctaName = if (isViewAllClick) binding.viewAllCta.text?.toString() ?: "" else data?.deeplink ?: ""

        val clickStreamMap = Utility.createMapForClickStream(
            data?.sectionName ?:"",
            "Prime-Home Page V2",
            data?.deeplink ?: "",
            mNavigationControl.clickStreamProperties
        )

        // The action slot carries the section name, the dimension map is passed unfiltered, and no
        // GA4 map is attached.
        val primeAuthorCategoryStoryView =
            GaModel(
                downloadType,
                data?.sectionName ?:"",
                ctaName,
                GADimensions.getPrimeL2TabGaDimension(context),
                null,
                clickStreamMap,
                null)

        // Set for clicks too, so a click before attach also suppresses the impression for this
        // item.
        isGaImpressionCalled = true
        AnalyticsTracker.getInstance().trackEvent(primeAuthorCategoryStoryView, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
