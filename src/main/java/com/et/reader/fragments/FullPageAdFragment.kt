/*
 * Shows one full-screen ad, or nothing for ad-free users. Once the view exists, it builds a
 * Colombia publisher request from adId and the optional gamId and gamSize, then sends it with
 * Colombia.loadAds. The listener draws the first paid item as a GAM native template, a banner or a
 * plain native layout in ad_container. If the request fails, it shows an error message and a retry
 * button that runs the whole request again. adId survives recreation through the saved-state
 * bundle under "ad_id". adManager is taken from the hosting activity on the first request and kept
 * for later ones.
 */
package com.et.reader.fragments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.et.reader.activities.R
import com.et.reader.manager.CustomImageView
import com.et.reader.models.BusinessObject
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixvevel.colombia.android.service.AdListener
import com.ixvevel.colombia.android.service.AdSize
import com.ixvevel.colombia.android.service.AdView
import com.ixvevel.colombia.android.service.BannerAdView
import com.ixvevel.colombia.android.service.Colombia
import com.ixvevel.colombia.android.service.ColombiaAdManager
import com.ixvevel.colombia.android.service.ColombiaAdRequest
import com.ixvevel.colombia.android.service.GoogleAdView
import com.ixvevel.colombia.android.service.ItemResponse
import com.ixvevel.colombia.android.service.PublisherAdRequest
import java.util.Random
import unnamed.AdConfig
import unnamed.BaseActivity2
import com.et.reader.helper.PrimeHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.RemoveAdsAdapter
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils

/**
 * The fragment reads its ad settings from its own fields, so adId, gamId and gamSize must be set
 * before onViewCreated sends the request.
 */
class FullPageAdFragment : NewsBaseFragment() {
    /**
     * Ad slot id passed unchanged to every PublisherAdRequest.Builder; saved under "ad_id" and
     * read back in both onCreate and onViewCreated.
     */
    var adId: Long? = null
    /** The GAM ad unit code and size ("WIDTHxHEIGHT") of the item's ad slot, used when present. */
    var gamId: String? = null
    var gamSize: String? = null
    /**
     * Resolved lazily from the hosting BaseActivity2 and reused on retries; the banner branch also
     * asks it for banner views it already holds.
     */
    var adManager: ColombiaAdManager? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // An existing fragmentView is reused instead of inflated again, but it must first be
        // detached from its old parent, because adding a View that still has a parent throws
        // IllegalStateException.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.ad_full_page, container, false)
        } else if (fragmentView!!.parent != null) {
            (fragmentView!!.parent as ViewGroup).removeView(fragmentView)
        }
        return fragmentView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is restored only when the key exists, so a value set on the fragment before
        // creation is kept when there is no saved "ad_id".
        if (savedInstanceState != null && savedInstanceState.containsKey("ad_id")) {
            adId = savedInstanceState.getLong("ad_id")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong("ad_id", adId!!)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so any non-null bundle without "ad_id" sets
        // adId to 0 here, even after onCreate kept a preset value.
        if (savedInstanceState != null) {
            adId = savedInstanceState.getLong("ad_id")
        }
        try {
            // Ad-free users return before any request, so the layout stays as inflated and the
            // retry button gets no click handler.
            if(PrimeHelper.getInstance().isAdFreeUser()){
                return
            }
            executeFullPageAdRequest()

        } catch (e: Exception) {
            // Exceptions from view lookup, request building or the size parsing below are recorded
            // and swallowed; nothing is retried automatically.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Needs fragmentView already inflated, so it runs only after onCreateView. It sets up the
     * views, sends one request, and leaves all rendering to the listener's callbacks.
     */
    fun executeFullPageAdRequest() {

        val removeAdLayout = fragmentView!!.findViewById<LinearLayout>(R.id.llRemoveAd)
        val removeAdsAdapter = RemoveAdsAdapter(mContext)
        val view: View = removeAdsAdapter.bindView(null, removeAdLayout, BusinessObject())
        removeAdLayout.removeAllViews()
        removeAdLayout.addView(view)
        val adLayout = fragmentView!!.findViewById<LinearLayout>(R.id.ad_container)
        val progressBar = fragmentView!!.findViewById<ProgressBar>(R.id.ad_progress_bar)
        val tryAgainButton = fragmentView!!.findViewById<Button>(R.id.button_try_again)
        val noInternetLayout = fragmentView!!.findViewById<LinearLayout>(R.id.layout_no_internet)
        val noInternetTextview = fragmentView!!.findViewById<TextView>(R.id.tv_no_internet)
        val adImageView = fragmentView!!.findViewById<CustomImageView>(R.id.ad_image_view)
        val titleTextView = fragmentView!!.findViewById<TextView>(R.id.ad_tv_title)
        val sponsoredTextView = fragmentView!!.findViewById<TextView>(R.id.ad_tv_sponsored)
        val ctaButton = fragmentView!!.findViewById<Button>(R.id.ad_ctn_button)
        // Retry runs the whole request again, including binding a new remove-ads view in place of
        // the one in llRemoveAd.
        tryAgainButton.setOnClickListener(View.OnClickListener { executeFullPageAdRequest() })
        // Casts the context to BaseActivity2; the manager is fetched once and kept in the field.
        if (adManager == null) {
            val activity = mContext as BaseActivity2?
            adManager = activity!!.colombiaAdManager
        }
        // A new Random on each call, so every request, retries included, passes a fresh value from
        // 0 to 999 as the builder's second argument.
        val nm = Random()
        val builder = PublisherAdRequest.Builder(
            adId, nm.nextInt(1000), "1",
            object : AdListener() {
                // The error views are hidden first, so a successful retry clears an earlier
                // failure. With no paid items the progress bar stays visible and nothing is drawn.
                override fun onItemLoaded(colombiaAdRequest: ColombiaAdRequest, itemResponse: ItemResponse) {
                    noInternetLayout.visibility = View.GONE
                    tryAgainButton.visibility = View.GONE
                    // The fragment-level remove-ads row is shown only when the remote flag
                    // "enable_remove_ad_cta" is true, defaulting to hidden.
                    removeAdLayout.visibility =
                        if (RemoteConfigHelper.getBooleanValue("enable_remove_ad_cta", false)) View.VISIBLE else View.GONE
                    // Only the first paid item is drawn; any further items in the response are
                    // ignored.
                    if (itemResponse.getPaidItems() != null && itemResponse.getPaidItems().size > 0) {
                        progressBar?.visibility = View.GONE
                        val item = itemResponse.getPaidItems()[0]
                        val type = item.getItemType()
                        // Each asset view is registered on the GoogleAdView through its setter,
                        // and the setter's return value is cast and filled from the item.
                        // commitItem runs only after every view, including the media view, is set.
                        if (type === ColombiaAdManager.ITEM_TYPE.GAM_NATIVE) {
                            val mInflater = mContext
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val v = mInflater.inflate(R.layout.colombia_google_ad_app, null, false)
                            val adView = v.findViewById<View>(R.id.google_adview) as GoogleAdView
                            adView.visibility = View.VISIBLE
                            val googleView = adView.findViewById<NativeAdView>(R.id.google_view)
                            val adMedia = adView.findViewById<MediaView>(R.id.ad_media)
                            val adHeadline = adView.findViewById<TextView>(R.id.ad_headline)
                            val adBody = adView.findViewById<TextView>(R.id.ad_body)
                            val adCallToAction = adView.findViewById<Button>(R.id.ad_call_to_action)
                            val adAppIcon = adView.findViewById<ImageView>(R.id.ad_app_icon)
                            val adStore = adView.findViewById<TextView>(R.id.ad_store)
                            val adAdvertiser = adView.findViewById<TextView>(R.id.ad_advertiser)
                            val nativeAdView = adView.findViewById<LinearLayout>(R.id.adContainer)
                            // The template carries its own llRemoveAd, gated by the same remote
                            // flag as the fragment's row.
                            val ll_remove_ad = adView.findViewById<LinearLayout>(R.id.llRemoveAd)
                            ll_remove_ad.visibility =
                                if (RemoteConfigHelper.getBooleanValue(
                                        "enable_remove_ad_cta",
                                        false
                                    )
                                ) View.VISIBLE else View.GONE
                            adView.setGoogleView(googleView)
                            (adView.setTitleView(adHeadline) as TextView).text = item.getTitle()
                            (adView.setDescriptionView(adBody) as TextView).text =
                                item.getDescription()
                            (adView.setBrandView(adAdvertiser) as TextView).text = item.getBrand()
                            (adView.setAttributionTextView(adStore) as TextView).text =
                                item.getAdAttrText()
                            (adView.setCallToActionView(adCallToAction) as TextView).text =
                                item.getCtaText()
                            val appIconView = adView.setImageView(adAppIcon) as ImageView
                            val appIconUrlRequest = Glide.with(mContext).load(item.getIconUrl())
                            appIconUrlRequest.into(appIconView)
                            adView.setMediaView(adMedia)
                            nativeAdView.visibility = View.VISIBLE
                            adView.commitItem(item)
                            // A second adapter with zero corner radius supplies the row placed
                            // inside the template.
                            val adapter = RemoveAdsAdapter(mContext)
                            adapter.cornerRadius = 0f
                            val view: View =
                                adapter.bindView(null, adLayout, BusinessObject())
                            ll_remove_ad.addView(view)
                            adLayout.visibility = View.VISIBLE
                            adLayout.gravity = Gravity.CENTER_VERTICAL
                            // Earlier content, such as a previous attempt's ad, is removed so only
                            // this template remains in the container.
                            adLayout.removeAllViews()
                            adLayout.addView(v)
                        } else if (item.getItemType() === ColombiaAdManager.ITEM_TYPE.BANNER) {
                            adLayout.visibility = View.VISIBLE
                            // A banner view the manager already holds for this item's UID is
                            // reused as is; only a newly built one is given the item through
                            // commitItem.
                            var bannerAdView = adManager!!.getBannerAdView(item.getUID())
                            if (bannerAdView == null) {
                                bannerAdView = BannerAdView(context)
                                bannerAdView.commitItem(item)
                            }
                            adLayout.removeAllViews()
                            // A reused banner may still sit in an earlier container, and adding it
                            // there would throw, so it is detached first.
                            if (bannerAdView.parent != null) {
                                (bannerAdView.parent as ViewGroup).removeView(bannerAdView)
                            }
                            val adapter = RemoveAdsAdapter(mContext)
                            adapter.cornerRadius = 0f
                            val view: View =
                                adapter.bindView(null, adLayout, BusinessObject())
                            // A vertical wrapper stacks the remove-ads row above the banner, and
                            // the wrapper is the single child added to adLayout.
                            val l = LinearLayout(context)
                            l.orientation = LinearLayout.VERTICAL
                            l.addView(view)
                            l.addView(bannerAdView)
                            adLayout.gravity = Gravity.CENTER_VERTICAL
                            adLayout.addView(l)
                        } else if (item.getItemType() === ColombiaAdManager.ITEM_TYPE.NATIVE) {
                            adLayout.visibility = View.VISIBLE
                            if (!TextUtils.isEmpty(item.getImageUrl())) {
                                adImageView.bindImage(item.getImageUrl(), ImageView.ScaleType.FIT_XY)
                            }
                            if (!TextUtils.isEmpty(item.getCtaText())) {
                                ctaButton.text = item.getCtaText()
                                ctaButton.visibility = View.VISIBLE
                            }
                            titleTextView.text = item.getTitle()
                            sponsoredTextView.text = item.getBrand()
                            (fragmentView as AdView).commitItem(item)
                        }
                    }
                }

                // Swaps the ad area for the error state and shows the retry button, whose click
                // repeats the whole request.
                override fun onItemRequestFailed(
                    colombiaAdRequest: ColombiaAdRequest, itemResponse: ItemResponse, e: Exception
                ) {
                    super.onItemRequestFailed(colombiaAdRequest, itemResponse, e)
                    progressBar?.visibility = View.GONE
                    adLayout.visibility = View.GONE
                    noInternetLayout.visibility = View.VISIBLE
                    tryAgainButton.visibility = View.VISIBLE
                    noInternetTextview.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_alert,
                        0,
                        0
                    )
                    // The message depends on connectivity when the failure arrives: offline shows
                    // the no-internet string, otherwise a generic error.
                    if (!Utils.isConnected(mContext)) {
                        noInternetTextview.setText(R.string.no_internet_connection)
                    } else {
                        noInternetTextview.text =
                            "Oops, something went wrong. Please try after sometime."
                    }
                }
            })
        // A null or empty gamId leaves the builder's placement id unset.
        if (!TextUtils.isEmpty(gamId)) {
            builder.setPlacementId(gamId)
        }
        if (!TextUtils.isEmpty(gamSize)) {
            // gamSize is read as width "x" height, e.g. "300x250" gives AdSize(300, 250). A value
            // without "x" sets no size.
            val split = gamSize!!.split("x")
            // Both parts must be integers: "300x250" works, but "300xabc" makes parseInt throw out
            // of this method. On the onViewCreated path that exception is caught and recorded.
            if (split.size > 1) builder.setGamAdSizes(AdSize(Integer.parseInt(split[0]), Integer.parseInt(split[1])))
        }
        val publisherAdRequest: PublisherAdRequest = builder.build()
        // Wraps the single publisher request with the shared manager and the referer from
        // AdConfig.
        val builder1 = ColombiaAdRequest.Builder(adManager)
            .addRequest(publisherAdRequest)
            .addReferer(AdConfig.referer)
        val adRequest: ColombiaAdRequest = builder1.build()

        try {
            // The result comes back through the listener above. If loadAds throws, the exception
            // is only printed, and the progress bar stays visible because no callback runs.
            Colombia.loadAds(adRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
