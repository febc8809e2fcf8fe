/*
 * Serves backfill ads through ColombiaAdManager and Colombia.loadAds, and turns the first paid
 * item of a response into a ready View for the caller. loadAd is the only entry point. It sends
 * article MREC slots to the MREC path and every other slot to the header/footer path. Both paths
 * first check the root feed's backfill flag. They then look up a numeric ad code for the page
 * template in RootFeedManager, build a PublisherAdRequest wrapped in a ColombiaAdRequest, and fire
 * it. The result reaches AdProviderListeners later from the AdListener callbacks, and every early
 * exit or exception along the way is reported through onAdFailed with a matching log line.
 */
package com.et.reader.ads.providers

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.et.reader.activities.R
import com.et.reader.ads.config.AdConfigItem
import com.et.reader.ads.listeners.AdProvider
import com.et.reader.ads.listeners.Interfaces.AdProviderListeners
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.AdManager
import com.et.reader.manager.CustomImageView
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.util.Utils
import com.ixvevel.colombia.android.internal.ColombiaException
import com.ixvevel.colombia.android.service.AdListener
import com.ixvevel.colombia.android.service.AdView
import com.ixvevel.colombia.android.service.BannerAdView
import com.ixvevel.colombia.android.service.Colombia
import com.ixvevel.colombia.android.service.ColombiaAdManager
import com.ixvevel.colombia.android.service.ColombiaAdRequest
import com.ixvevel.colombia.android.service.Item
import com.ixvevel.colombia.android.service.ItemResponse
import com.ixvevel.colombia.android.service.PublisherAdRequest
import java.util.Objects
import java.util.Random

class ColombiaAdProvider : AdProvider {

    /**
     * Picks the header ad code from the root feed's code set for the page template. Matching is
     * exact and case-sensitive. An unknown template, or a missing code set, yields null, and
     * serveBackFillAd then reports a failure.
     */
    private fun getBackFillTopAdCode(tmpl: String): String? {
        return when (tmpl) {
            "home" -> {
                val root = RootFeedManager.getInstance().homeAdCodes
                root?.headerAdCode
            }
            "list" -> {
                val root = RootFeedManager.getInstance().listingAdCodes
                root?.headerAdCode
            }
            "article" -> {
                val root = RootFeedManager.getInstance().articleDetailAdCodes
                root?.headerAdCode
            }
            else -> {
                null
            }
        }
    }

    /**
     * Same lookup as the header variant, but returns the footer code for "home", "list" or
     * "article", and null otherwise.
     */
    private fun getBackFillFooterAdCode(tmpl: String): String? {
        return when (tmpl) {
            "home" -> {
                val root = RootFeedManager.getInstance().homeAdCodes
                root?.footerAdCode
            }
            "list" -> {
                val root = RootFeedManager.getInstance().listingAdCodes
                root?.footerAdCode
            }
            "article" -> {
                val root = RootFeedManager.getInstance().articleDetailAdCodes
                root?.footerAdCode
            }
            else -> {
                null
            }
        }
    }

    /**
     * Accepts a nullable template, so serveBackFillMrecAd can pass it without a null check. A null
     * or unmatched template skips every branch and reaches the final return null.
     */
    private fun getBackFillMrecAdCode(tmpl: String?): String? {
        when (tmpl) {
            "home" -> {
                val homeAdCode = RootFeedManager.getInstance().homeAdCodes
                return homeAdCode?.mrecAdCode
            }

            "list" -> {
                val listingAdCode = RootFeedManager.getInstance().listingAdCodes
                return listingAdCode?.mrecAdCode
            }

            "article" -> {
                val articleAdCode = RootFeedManager.getInstance().articleDetailAdCodes
                return articleAdCode?.mrecAdCode
            }
        }
        return null
    }

    /**
     * Header/footer backfill path. It also serves MREC slots on non-article templates, which get
     * the MREC code but the header/footer layout.
     */
    private fun serveBackFillAd(
        adConfigItem: AdConfigItem,
        colombiaAdManager: ColombiaAdManager,
        adProviderListeners: AdProviderListeners
    ) {
        // The root feed flag gates all backfill, so a disabled flag fails the request before any
        // ad code is read.
        if (!RootFeedManager.getInstance().isBackFillAdEnabled()) {
            Utils.log("AdUtility", "Back fill disabled from root feed")
            adProviderListeners.onAdFailed("Back fill disabled from root feed")
            return
        }
        // Chooses the code by slot type, for example BTF with template "list" gives
        // listingAdCodes.footerAdCode. The template must be non-null for ATF, BTF and MREC,
        // because requireNonNull throws NullPointerException otherwise. Any other ad type maps to
        // an empty string, which the next check turns into a failure.
        val backFillAdCode = when (adConfigItem.adType) {
            AdManager.DfpAdType.ATF -> {
                getBackFillTopAdCode(tmpl = Objects.requireNonNull<String>(adConfigItem.template))
            }

            AdManager.DfpAdType.BTF -> {
                getBackFillFooterAdCode(tmpl = Objects.requireNonNull<String>(adConfigItem.template))
            }

            AdManager.DfpAdType.MREC -> {
                getBackFillMrecAdCode(tmpl = Objects.requireNonNull(adConfigItem.template))
            }

            else -> ""
        }
        // Both a null lookup result and the empty string from the else branch end here, with a
        // single onAdFailed.
        if (backFillAdCode.isNullOrEmpty()) {
            Utils.log("AdUtility", "Back fill ad code is null or empty")
            adProviderListeners.onAdFailed("Back fill ad code is null or empty")
            return
        }
        // The ad code is used as the numeric spot id for the publisher request.
        val adSpotId = backFillAdCode.toLong()
        try {
            // Request code drawn from 0 to 999.
            val reqCode = Random().nextInt(1000)
            // The section path has spaces replaced by hyphens before it is attached to the
            // request. The listener below carries the only route by which a successful load
            // reaches the caller.
            val publisherAdRequestBuilder = PublisherAdRequest.Builder(
                adSpotId, reqCode, Utils.replaceSpaceWithHypen(adConfigItem.sectionPath),
                object : AdListener() {
                    override fun onItemLoaded(colombiaAdRequest: ColombiaAdRequest, i: ItemResponse) {
                        // Only the first paid item is used. A missing or null first item is reported
                        // as a failure rather than as an empty view.
                        val item = i.paidItems.getOrNull(0) as Item?
                        if (item != null) {
                            // Builds the header/footer layout for the first paid item and hands it
                            // to the caller.
                            val adView = getColombiaHeaderFooterAdView(
                                adConfigItem.context,
                                colombiaAdManager,
                                i.paidItems[0] as Item
                            )
                            Utils.log("AdUtility", "Back fill AdView Loaded")
                            adProviderListeners.onAdLoaded(adView)
                        } else {
                            Utils.log("AdUtility", "Back fill Item could not be loaded")
                            adProviderListeners.onAdFailed("Back fill Item could not be loaded")
                        }
                    }

                    // Calls the base listener first, then forwards the exception message as the
                    // failure reason.
                    override fun onItemRequestFailed(
                        colombiaAdRequest: ColombiaAdRequest,
                        i: ItemResponse,
                        exception: Exception
                    ) {
                        super.onItemRequestFailed(colombiaAdRequest, i, exception)
                        Utils.log(
                            "AdUtility",
                            "Back fill Ad Failed to load : ${exception.message}"
                        )
                        adProviderListeners.onAdFailed("Back fill Ad Failed to load : ${exception.message}")
                    }
                })
            // Wraps the single publisher request in a ColombiaAdRequest tied to the caller's
            // ColombiaAdManager, with a fixed referer string.
            val coloRequest = ColombiaAdRequest.Builder(colombiaAdManager)
                .addRequest(publisherAdRequestBuilder.build())
                .addReferer("https://news-publisher.example/")
                .build()
            // The inner catch handles only ColombiaException from loadAds. Failures while building
            // the requests fall through to the outer catch, which reports them with the same
            // message format.
            try {
                Colombia.loadAds(coloRequest)
            } catch (e: ColombiaException) {
                Utils.log(
                    "AdUtility",
                    "Back fill Ad Failed to load with exception : ${e.message}"
                )
                adProviderListeners.onAdFailed("Back fill Ad Failed to load with exception : ${e.message}")
            }
        } catch (exc: Exception) {
            Utils.log(
                "AdUtility",
                "Back fill Ad Failed to load with exception : ${exc.message}"
            )
            adProviderListeners.onAdFailed("Back fill Ad Failed to load with exception : ${exc.message}")
        }
    }

    /**
     * Renders one item into the header/footer backfill layout. Only NATIVE and BANNER items are
     * filled in. An item of any other type returns the inflated layout untouched.
     */
    private fun getColombiaHeaderFooterAdView(
        context: Context,
        colombiaAdManager: ColombiaAdManager,
        item: Item
    ): View {
        // Inflated without a parent, so the caller decides where the view is attached.
        val view = LayoutInflater.from(context).inflate(R.layout.backfill_header_footer_ad, null, false)
        val adContainer = view.findViewById<RelativeLayout>(com.talrivo.R.id.ad_container)
        val ivAdImage = view.findViewById<CustomImageView>(R.id.ad_image_view)
        val tvTitle = view.findViewById<TextView>(R.id.ad_tv_title)
        val tvSponsoredBy = view.findViewById<TextView>(R.id.ad_tv_sponsored)
        // For native items, the layout root itself must be an AdView, because commitItem is called
        // on the cast root. The image is bound only when a URL is present, so an empty URL leaves
        // the layout's default image.
        if (item.itemType === ColombiaAdManager.ITEM_TYPE.NATIVE) {
            adContainer.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item.imageUrl)) {
                ivAdImage.bindImage(item.imageUrl, ImageView.ScaleType.FIT_XY)
            }
            tvTitle.text = item.title
            tvSponsoredBy.text = item.brand
            (view as AdView).commitItem(item)
        } else if (item.itemType === ColombiaAdManager.ITEM_TYPE.BANNER) {
            adContainer.visibility = View.VISIBLE
            // Reuses a banner view that the manager already holds for this item's uid. Only a
            // newly created BannerAdView gets commitItem here.
            var bannerAdView =
                colombiaAdManager.getBannerAdView(item.uid)
            if (bannerAdView == null) {
                bannerAdView = BannerAdView(context)
                bannerAdView.commitItem(item)
            }
            // The -1, -1 parameters are MATCH_PARENT, so the banner fills the container.
            adContainer.addView(bannerAdView, FrameLayout.LayoutParams(-1, -1))
        }
        // Returns the outer inflated view, not the container.
        return view
    }

    /**
     * MREC counterpart of the header/footer renderer, using the MREC layout, which adds a
     * call-to-action button.
     */
    private fun getColombiaMrecAdView(
        context: Context,
        colombiaAdManager: ColombiaAdManager,
        item: Item
    ): View {
        val adContainerView = LayoutInflater.from(context).inflate(R.layout.backfill_mrec_ad, null, false)
        val adContainer = adContainerView.findViewById<RelativeLayout>(com.talrivo.R.id.ad_container)
        val ivAdImage = adContainerView.findViewById<CustomImageView>(R.id.ad_image_view)
        val tvTitle = adContainerView.findViewById<TextView>(R.id.ad_tv_title)
        val tvSponsoredBy = adContainerView.findViewById<TextView>(R.id.ad_tv_sponsored)
        val btnCTA = adContainerView.findViewById<Button>(R.id.ad_ctn_button)
        // When the guest-purchase login nudge should show, the container is hidden and the item is
        // neither bound nor committed. The view is still returned, and the caller still reports it
        // through onAdLoaded.
        if (GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase()) {
            adContainer.visibility = View.GONE
        }else if (item.itemType === ColombiaAdManager.ITEM_TYPE.NATIVE) {
            adContainer.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item.imageUrl)) {
                ivAdImage.bindImage(item.imageUrl, ImageView.ScaleType.FIT_XY)
            }
            // The CTA button becomes visible only when the item has CTA text. Otherwise it keeps
            // the layout's default visibility.
            if (!TextUtils.isEmpty(item.ctaText)) {
                btnCTA.text = item.ctaText
                btnCTA.visibility = View.VISIBLE
            }
            tvTitle.text = item.title
            tvSponsoredBy.text = item.brand
            (adContainerView as AdView).commitItem(item)
        } else if (item.itemType === ColombiaAdManager.ITEM_TYPE.BANNER) {
            adContainer.visibility = View.VISIBLE
            var bannerAdView =
                colombiaAdManager.getBannerAdView(item.uid)
            if (bannerAdView == null) {
                bannerAdView = BannerAdView(context)
                bannerAdView.commitItem(item)
            }
            adContainer.addView(bannerAdView, FrameLayout.LayoutParams(-1, -1))
        }
        return adContainerView
    }

    /**
     * MREC backfill path, reached only for MREC slots on article templates. A null template needs
     * no requireNonNull here, because getBackFillMrecAdCode returns null for it and the check
     * below fails the request.
     */
    private fun serveBackFillMrecAd(
        adConfigItem: AdConfigItem,
        colombiaAdManager: ColombiaAdManager,
        adProviderListeners: AdProviderListeners
    ) {
        if (!RootFeedManager.getInstance().isBackFillAdEnabled()) {
            Utils.log("AdUtility", "Mrec Back fill disabled from root feed")
            adProviderListeners.onAdFailed("Mrec Back fill disabled from root feed")
            return
        }
        // With routing from loadAd, a template such as "Article" passes the case-insensitive check
        // there but matches no branch here. It yields null and is reported as a failure.
        val mrecAdCode = getBackFillMrecAdCode(adConfigItem.template)
        if (mrecAdCode == null || mrecAdCode.isEmpty()) {
            Utils.log("AdUtility", "Mrec Back fill ad code is null or empty")
            adProviderListeners.onAdFailed("Mrec Back fill ad code is null or empty")
            return
        }
        val adUnit = mrecAdCode.toLong()
        try {
            // Request code drawn from 0 to 999.
            val i = Random().nextInt(1000)
            val item: PublisherAdRequest =
                PublisherAdRequest.Builder(
                    adUnit, i, Utils.replaceSpaceWithHypen(adConfigItem.sectionPath),
                    object : AdListener() {
                        override fun onItemLoaded(colombiaAdRequest: ColombiaAdRequest, itemResponse: ItemResponse) {
                            // Only the first paid item is rendered. An empty list reports a
                            // failure instead of an empty view.
                            val item = itemResponse.paidItems.getOrNull(0) as Item?
                            if (item != null) {
                                val adView = getColombiaMrecAdView(
                                    adConfigItem.context,
                                    colombiaAdManager,
                                    item
                                )
                                Utils.log("AdUtility", "Mrec Back fill AdView loaded")
                                adProviderListeners.onAdLoaded(adView)
                            } else {
                                Utils.log("AdUtility", "Mrec Back fill Item could not be loaded")
                                adProviderListeners.onAdFailed("Mrec Back fill Item could not be loaded")
                            }
                        }

                        override fun onItemRequestFailed(colombiaAdRequest: ColombiaAdRequest, itemResponse: ItemResponse, exception: Exception) {
                            super.onItemRequestFailed(colombiaAdRequest, itemResponse, exception)
                            Utils.log(
                                "AdUtility",
                                "Mrec Back fill Ad Failed to load : ${exception.message}"
                            )
                            adProviderListeners.onAdFailed("Mrec Back fill Ad Failed to load : ${exception.message}")
                        }
                    }).build()
            // Same referer and manager wiring as the header/footer path.
            val build: ColombiaAdRequest = ColombiaAdRequest.Builder(colombiaAdManager).addRequest(item).addReferer("https://news-publisher.example/").build()
            Colombia.loadAds(build)
        } catch (e2: Exception) {
            // A single catch covers request building and loadAds, so ColombiaException is reported
            // here too.
            Utils.log(
                "AdUtility",
                "Mrec Back fill Ad Failed to load with exception : ${e2.message}"
            )
            adProviderListeners.onAdFailed("Mrec Back fill Ad Failed to load with exception : ${e2.message}")
        }
    }

    /**
     * Without a ColombiaAdManager no request can be built, so the caller gets onAdFailed and
     * nothing is loaded.
     */
    override fun loadAd(
        adConfigItem: AdConfigItem,
        colombiaAdManager: ColombiaAdManager?,
        adProviderListeners: AdProviderListeners
    ) {
        if (colombiaAdManager != null) {
            // The template comparison ignores case, and only MREC slots on article pages take the
            // MREC renderer. For example, an MREC on "home" goes to serveBackFillAd and is
            // rendered with the header/footer layout.
            if (AdManager.DfpAdType.MREC == adConfigItem.adType && adConfigItem.template.equals(
                    "article",
                    ignoreCase = true
                )
            ) {
                serveBackFillMrecAd(adConfigItem, colombiaAdManager, adProviderListeners)
            } else {
                serveBackFillAd(adConfigItem, colombiaAdManager, adProviderListeners)
            }
        }else{
            Utils.log("AdUtility", "ColombiaAdManager is null or not provided")
            adProviderListeners.onAdFailed("ColombiaAdManager is null or not provided")
        }
    }
}
