/*
 * Shows carousel images for the wealth edition. Each row binds the two image URLs of the item at
 * its position. addData replaces the items and the page URL together. Each row gets one click
 * handler when it is created, and it acts only while the ETWEED feature is not accessible. The
 * handler builds GA, GA4 and click-stream payloads, tracks a Blocker_Clicked event, then either
 * starts a trial through the hosting BaseActivity or launches the subscription flow.
 */
package com.et.reader.edition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.WealthEdCarouselImageBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.edition.model.WealthEditionBlockerDataModel.WECarousel
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility

class WealthEdCarouselAdapter : RecyclerView.Adapter<WealthEdCarouselAdapter.CarouselItemViewHolder>() {
    /**
     * Both fields are set in init, so reading these lateinit values never fails. addData
     * overwrites them later.
     */
    private lateinit var carouselList: ArrayList<WECarousel>
    /**
     * Read when a row is clicked, so the view-item-list bundle always carries the page URL from
     * the latest addData call.
     */
    private lateinit var pageUrl: String

    init {
        carouselList = ArrayList<WECarousel>()
        pageUrl = ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val binding = WealthEdCarouselImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CarouselItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * Refills the existing list and then redraws every row, because no finer change notice is
     * sent.
     */
    fun addData(pCarouselList: List<WECarousel>, pageUrl: String) {
        this.carouselList.clear()
        this.carouselList.addAll(pCarouselList)
        this.pageUrl = pageUrl
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Both branches return the list size, so an empty list gives zero.
        return if (carouselList.isEmpty()) 0 else carouselList.size
    }

    inner class CarouselItemViewHolder(val binding: WealthEdCarouselImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        init {
            // Set once per holder. The handler reads pageUrl and the view's context at click time,
            // not at bind time.
            itemView.setOnClickListener {
                // If the user can already access ETWEED, the click does nothing.
                if (!PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) {
                    val clickActionBasedMap = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.WEALTH_EDITION), "WealthEdCarouselImage", ""
                    )
                    val analyticsData = AnalyticsData(
                        "ePaper wealth edition", "wealth_edition", 
                        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.WEALTH_EDITION)
                    )
                    val cdpData = Utility.createMapForClickStream(
                        "ePaper", "ePaper", 
                        "wealth edition", 
                        ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                            "paywall", "", null, false
                        )
                    )
                    
                    // This listing bundle is wrapped into gaSelectItem. gaSelectItem and
                    // gaPageData then feed both the tracked event and the subscription-flow
                    // launch, so both carry the same item and page data.
                    val gaEcommerce = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                        "", pageUrl, "epaper", "wealth_edition", "wealth_edition_listing"
                    )
                    val gaSelectItem = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                        "paywall_blocker_other_cta",
                        "image", "", gaEcommerce
                    )
                    val gaPageData = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                        "EPaper/Home-Wealth Edition", 
                        "wealth_edition", "ePaper", analyticsData
                    )
                    
                    val gaModel = GaModel(
                        "Subscription Flow ET",
                        "Blocker_Clicked", "wealth_edition", 
                        null, null, AnalyticsUtil.getEPaperCDPProperties(cdpData, "ETWEED"),
                        FirebaseAnalyticsManager.getInstance().getSelectItemMap(gaSelectItem, gaPageData),
                        FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData)
                    )
                    
                    // The event is tracked before either branch below runs, so the click is
                    // recorded whichever path follows.
                    AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                    // The trial path needs both trial eligibility and a BaseActivity context. If
                    // either is missing, the subscription flow is launched instead.
                    if (SubscriptionTrialManager.eligibleForFreeTrial() && itemView.context is BaseActivity) {
                        (itemView.context as? BaseActivity)?.generateUserTrial("wealth_edition", 
                            "paywall_blocker_other_cta", "image", "epaper")
                    } else {
                        SubscriptionHelper.launchSubscriptionFlow(
                            itemView.context, "ETWEED", "WealthEdCarouselImage",
                            clickActionBasedMap, 
                            ClickStreamCustomDimension.getCDPDataForSubsCTA("topbanner_image", "wealth_edition_carousal", "epaper_wealth_edition"),
                            gaSelectItem, gaPageData, false
                        )
                    }
                }
            }

            binding.executePendingBindings()
        }

        fun bind() {
            // Fetches the item at the holder's current absolute position and hands its im and
            // imDark values to the binding's imageUrl and imageUrlDark.
            val imageModel = carouselList[absoluteAdapterPosition]
            binding.imageUrl = imageModel.im
            binding.imageUrlDark = imageModel.imDark
        }
    }
}
