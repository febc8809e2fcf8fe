/*
 * Shows a list of SectionItem menu entries and, when one is tapped, sends click analytics and then
 * opens the matching screen. The screen is chosen by looking for text in the item's deep link: it
 * can be a fragment, the StockTalk web view, a voucher, trial or subscription flow, or the general
 * deep-link handler. setData fills menuList, and each holder reads menuList by its
 * absoluteAdapterPosition in both bind and onClick. The deep-link checks run top to bottom and the
 * first match wins, so a link containing both "prime-exclusive" and "offers" opens
 * PrimeTabbedFragment.
 */
package com.et.reader.primeTab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.HomeMenuSectionItemBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.gifting.view.fragments.GiftSubscriptionFullPageFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils

import java.util.ArrayList

/**
 * The fragment branches cast context to BaseActivity, so for those items it must be one;
 * mNavigationControl supplies the base click-stream properties and is passed on to the voucher
 * page.
 */
class PrimeHomeMenuAdapter(
    val context: Context,
    val mNavigationControl: NavigationControl
) : RecyclerView.Adapter<PrimeHomeMenuAdapter.PrimeHomeMenuHolder>(){

    /**
     * Holds the adapter's own references, copied in by setData, so later changes to the caller's
     * list do not change what is shown.
     */
    private val menuList = ArrayList<SectionItem>()

    override fun onBindViewHolder(holder: PrimeHomeMenuHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimeHomeMenuHolder {
        val binding = HomeMenuSectionItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return PrimeHomeMenuHolder(binding)
    }

    /**
     * The id is just the position, so the third row gets id 2 whatever item it holds.
     */
    override fun getItemId(position: Int): Long {
       return position.toLong()
    }

    override fun getItemCount(): Int {
        return  menuList.size
    }

    /**
     * A null or empty argument still clears the list and notifies, which leaves an empty menu.
     */
    fun setData(sectionItems: ArrayList<SectionItem>?) {
        menuList.clear()
        if (sectionItems!=null && sectionItems.isNotEmpty()){
            menuList.addAll(sectionItems)
        }
        notifyDataSetChanged()
    }

    inner class PrimeHomeMenuHolder(val binding: HomeMenuSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root),View.OnClickListener {

        fun bind() {
            // Reads the item from the holder's current adapter position, not from the position
            // passed to onBindViewHolder.
            val section = menuList[absoluteAdapterPosition]
            binding.section = section
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // getOrNull turns a position of -1 (holder no longer attached to the list) or a stale
            // index into a silent no-op.
            val section = menuList.getOrNull(absoluteAdapterPosition) ?: return
            // A section without a deep link is ignored here, before any analytics are sent.
            val deepLink = section.deepLink ?: return

            // These first checks ignore case, while the deep-link checks in the when block below
            // are case-sensitive.
            if (deepLink.contains("giftSubscription",ignoreCase = true)) {
                sendClickAnalytics(GADimensions.PRODUCT_TYPE.OTHER,section)
                val giftSubscriptionFullPageFragment = GiftSubscriptionFullPageFragment()
                giftSubscriptionFullPageFragment.sectionItem = section
                giftSubscriptionFullPageFragment.shouldGoBack = true
                // This label is only stored on the fragment; sendClickAnalytics builds its own
                // gifting label separately.
                giftSubscriptionFullPageFragment.gaLabel = "ETPrime feature page click"
                (context as BaseActivity).changeFragment(giftSubscriptionFullPageFragment)
            }else if (deepLink.contains("prime-exclusive",ignoreCase = true)) {
                sendClickAnalytics(GADimensions.PRODUCT_TYPE.PRIME,section)
                val primeTabbedFragment: BaseFragment = PrimeTabbedFragment()
                primeTabbedFragment.sectionItem = section
                primeTabbedFragment.shouldGoBack = true
                (context as BaseActivity).changeFragment(primeTabbedFragment)
            }else if (deepLink.contains("intelligent-investing",ignoreCase = true)){
                sendClickAnalytics(GADimensions.PRODUCT_TYPE.INTELLIGENT_INVEST,section)
                val primeTabbedFragment = PrimeTabbedFragment()
                primeTabbedFragment.sectionName = section.name
                // Only this branch hands the raw deep link and section name to
                // PrimeTabbedFragment; the prime-exclusive branch passes only the section item.
                primeTabbedFragment.deeplinkURL = deepLink
                primeTabbedFragment.sectionItem = section
                primeTabbedFragment.shouldGoBack = true
                (context as BaseActivity).changeFragment(primeTabbedFragment)
            }else if (deepLink.contains("prime/listing",ignoreCase = true)){
                sendClickAnalytics(GADimensions.PRODUCT_TYPE.PREMIUM,section)
                val newsListFragment: BaseFragment = NewsListFragment()
                newsListFragment.sectionItem = section
                newsListFragment.shouldGoBack = true
                (context as BaseActivity).changeFragment(newsListFragment)
            }else if (deepLink.contains("stocktalk",ignoreCase = true)){
                sendClickAnalytics(GADimensions.PRODUCT_TYPE.STOCK_TALK,section)
                // The web view opens the StockTalk URL from RootFeedManager, not the item's own
                // deep link.
                com.et.reader.company.helper.Utils.openAthenaWebView(
                    RootFeedManager.getInstance().getStockTalkUrl(),
                    context, false, "Prime-Home Page V2_StockTalk"
                )
            }else if (deepLink.contains("offers", true)) {
                sendClickAnalytics(GADimensions.PRODUCT_TYPE.OTHER,section)
                // Checked in order: subscribers get the voucher page, trial-eligible users get a
                // trial, and everyone else gets the subscription flow.
                if (PrimeHelper.getInstance().isUserSubscribed) {
                    // User is subscribed, go to voucher page
                    Utility.openVoucherPage(mNavigationControl, context, "")
                } else if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    (context as BaseActivity).generateUserTrial("referral_discovery","redeem_benefits",section.ga,"redeem_benefits")
                }
                else {
                    // Not eligible for a free trial, show subscription flow
                    val subsEvent = AnalyticsData("referral_discovery","redeem_benefits", "")
                    // All three analytics payloads are keyed on section.ga; the view-item-list
                    // bundle is nested inside the select-item bundle.
                    val viewItemListBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                        section.ga, section.ga, "redeem_benefits", "prime",
                            "prime_listing")
                    val selectItemBundle =
                        FirebaseAnalyticsManager.getInstance().getSelectItemBundle("redeem_benefits",section.ga, "", viewItemListBundle)
                    val ga4PageView=
                        FirebaseAnalyticsManager.getInstance().getGa4PageView(section.ga, "prime", "redeem_benefits", subsEvent)

                    // Works on a mutable copy of the prime L2 dimensions, so last_source can be
                    // set just for this launch.
                    val mutableMap: MutableMap<String, String> =
                        GADimensions.getPrimeL2TabGaDimension(context).toMutableMap()
                    mutableMap["last_source"]= "redeem_benefits"

                    SubscriptionHelper.launchSubscriptionFlow(context, "", section.name, mutableMap,null, selectItemBundle, ga4PageView,false
                    )
                }
            }
            else {
                // Only picks an analytics product type; a link that matches none of these sends no
                // click event but is still opened below.
                when {
                   deepLink.contains("stockreports") -> {
                       sendClickAnalytics(GADimensions.PRODUCT_TYPE.STOCK_REPORT,section)
                   }
                    deepLink.contains("ai-bytz") -> {
                        sendClickAnalytics(GADimensions.PRODUCT_TYPE.AIBYTZ,section)
                    }
                    deepLink.contains("stock-market-gpt") -> {
                        sendClickAnalytics(GADimensions.PRODUCT_TYPE.MARKET_GPT,section)
                    }
                    deepLink.contains("bigbulls") -> {
                        sendClickAnalytics(GADimensions.PRODUCT_TYPE.BIG_BULLS_PORTFOLIO,section)
                    }
                    deepLink.contains("epaper") -> {
                        sendClickAnalytics(GADimensions.PRODUCT_TYPE.EPAPER,section)
                    }
                    deepLink.contains("wealth") -> {
                        sendClickAnalytics(GADimensions.PRODUCT_TYPE.WEALTH_EDITION,section)
                    }
                }
               // Reached for every link that matched none of the earlier checks, with or without
               // analytics.
               openScreen(deepLink)
            }
        }

        private fun openScreen(deeplink : String) {
            DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(context,
                if (!Utils.checkUrlStarstWithDeeplink(deeplink))
                    "etandroidapp://${deeplink}"
                else deeplink)
        }
        /**
         * Called only from onClick after the deep-link null check, which is what the deepLink!!
         * below relies on.
         */
        fun sendClickAnalytics(productType: GADimensions.PRODUCT_TYPE, sectionItem : SectionItem) {
            val deepLink = sectionItem.deepLink
            val etProductContentType = GADimensions.getETProductContentType(productType)
            // toMutableMap makes a new map, so setting the content type does not change the
            // navigation control's own properties.
            val map = mNavigationControl.clickStreamProperties.toMutableMap()
            GADimensions.setProductContentType(map, etProductContentType)

            val primeL2ProductGaDimension =
                GADimensions.getPrimeL2ProductGaDimension(context, etProductContentType)
            val screenName: String
            // StockTalk items get their own screen name; every other item shares the generic
            // top-nav name.
            screenName = if (deepLink!!.contains("stocktalk",ignoreCase = true)){
                "AOS Prime Top Nav StockTalk"
            }else{
                "AOS Prime Top Nav"
            }

            // The gifting event is chosen by the item's template, not by its deep link, and its
            // name depends on whether the user is an influencer.
            if ("giftSubscription".equals(sectionItem.template,true)){
                val eventName = if (ETApp.isInfluencerUser()) "Gift Subscription_Influencer" else "Gift Subscription_Normal"
                val gaModel =
                    GaModel(eventName, "Gifting flow initiated", "ETPrime feature page click", primeL2ProductGaDimension.filterNotNullValues())
                AnalyticsTracker.getInstance()
                    .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }
            else{
                // The suffix marks two product types, e.g. a section named "Markets" with
                // MARKET_GPT is logged as "Markets Market_GPT".
                var eventName =  sectionItem.name
                if (productType == GADimensions.PRODUCT_TYPE.MARKET_GPT) {
                    eventName+=" Market_GPT"
                } else if (productType == GADimensions.PRODUCT_TYPE.AIBYTZ) {
                    eventName+=" AIBytz_Discovery"
                }

                // The action is the section name plus "_Click"; the click-stream map uses
                // defaultName and falls back to sectionName when defaultName is null.
                AnalyticsTracker.getInstance()
                    .trackEvent(
                        screenName,
                        sectionItem.name + "_Click",
                        eventName,
                        primeL2ProductGaDimension,
                        AnalyticsUtil.getCDPProperties(
                            Utility.createMapForClickStream(

                                sectionItem.defaultName?:sectionItem.sectionName,
                                "Prime-Home Page V2",
                                deepLink, map
                            )
                        ),AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
            }



        }

    }
}
