/*
 * Shows an e-paper card in the prime home list, and a tap on the view-all button or the image
 * opens an edition fragment in the host activity. setViewData stores the item and binding that
 * openDetailView and sendImpression read later. Analytics share one flag: the first attach sends
 * an impression event, and each click sends a click event.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.os.Bundle
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeEpaperBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.edition.EditionContainerFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.util.Utility
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeEPaperView(context: Context) : BasePrimeHomeRecyclerItemView(context) {

    private lateinit var binding: ViewPrimeEpaperBinding
    private var data: NewsItems? = null
    /**
     * Set on every sendImpression call, so the attach-time impression fires at most once per view
     * instance, and an earlier click also stops it.
     */
    private var isGaImpressionCalled = false

    override fun getLayoutId(): Int {
        return R.layout.view_prime_epaper
    }

    /**
     * A null item leaves binding and data as they were; otherwise the holder's binding and the
     * item must be ViewPrimeEpaperBinding and NewsItems, or the casts throw.
     */
    override fun setViewData(item: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        if(item == null){
            return
        }

        binding = (thisViewHolder?.binding) as ViewPrimeEpaperBinding
        data = item as NewsItems
        binding.data = (data)
        binding.viewAllCta.setOnClickListener {
            openDetailView()
        }
        binding.ivEpaper.setOnClickListener {
            openDetailView()
        }
    }

    override fun onViewAttachedToWindow() {
        if(!isGaImpressionCalled){
            sendImpression(false)
        }
    }

    private fun openDetailView(){
        sendImpression(true)
        // The click event goes out before navigation; the fragment gets only the l1_tab argument,
        // and nothing is shown if mContext is not a BaseActivity.
        val fragment = EditionContainerFragment()
        val sectionItem = SectionItem()
        sectionItem.defaultUrl = (RootFeedManager.instance.getEpaperFeedUrl())
        sectionItem.epaperFeedUpd = (RootFeedManager.instance.getEpaperFeedUpd())
        sectionItem.templateName =("PrintEditionTab")
        val bundle = Bundle()
        fragment.shouldGoBack = true
        bundle.putString("l1_tab", "Print View")
        fragment.arguments = bundle
        (mContext as? BaseActivity)?.changeFragment(
            fragment)
    }

    private fun sendImpression(isViewAllClick: Boolean){

        // When data or its sectionName is null, the section falls back to "Prime-Home Page V2".
        val ctStr = AnalyticsData(data?.sectionName ?: "Prime-Home Page V2", "Prime-Home Page V2", "epaper_print_view")
        val eventAction = if (isViewAllClick) "Prime Story Click" else "Prime Section Impression"
        // Click events are labelled with the button text and impressions with the deeplink, with
        // empty strings for nulls; only the click branch reads binding.
        val eventLabel = if (isViewAllClick) binding.viewAllCta.text?.toString() ?: "" else data?.deeplink ?: ""
        val parentId = data?.sectionName ?: ""
        // Dimensions with null values are dropped before they reach GaModel.
        val dimensions = GADimensions.getPrimeL2TabGaDimension(context).filterNotNullValues()
        val ctStream =  Utility.createMapForClickStream(data?.sectionName.orEmpty(), "Prime-Home Page V2", data?.deeplink.orEmpty(), mNavigationControl.clickStreamProperties)
        val gaModel = GaModel(eventAction, parentId, eventLabel, dimensions, null, ctStream,
            null, FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(ctStr))
        isGaImpressionCalled = true
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
