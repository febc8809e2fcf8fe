package com.et.reader.views.item

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.compose.ui.platform.ComposeView

import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utils

/**
 * Compose banner for the "other"/"topStrip" blocker. pageLocation is used as the page name and
 * list location in its analytics.
 */
class GenericStickyItemView(context: Context, val pageLocation: String) : BaseItemView(context) {
    private val analyticsData = AnalyticsData("Top_strip", "Top_strip", "ET Prime")

    private fun sendClickAnalytics(pageLocation: String, blockerData: DynamicBlockerData) {
        val ga4model =
            GaModel("Top_strip", "click", pageLocation)
        AnalyticsTracker.getInstance()
            .trackEvent(ga4model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        val viewItemListBundle= FirebaseAnalyticsManager.getInstance().getViewItemListBundle( blockerData.type?:"","", "product_interventions", "top_strip",pageLocation)
        val selectItemBundle= FirebaseAnalyticsManager.getInstance().getSelectItemBundle("topstrip_maincta",blockerData.ctaText,"", viewItemListBundle)
        val ga4PageView = FirebaseAnalyticsManager.getInstance().getGa4PageView(pageLocation,pageLocation,pageLocation,analyticsData)
        val ga4Model =
            GaModel(FirebaseAnalyticsManager.getInstance().getSelectItemMap(selectItemBundle,ga4PageView))
        AnalyticsTracker.getInstance()
            .trackEvent(ga4Model, AnalyticsTracker.AnalyticsStrategy.GA)
        // These bundles are stored on ETApp after every click, before any trial or deep link
        // starts.
        ETApp.setGa4ItemSelectBundle(selectItemBundle)
        ETApp.setGa4PageViewBundle(ga4PageView)
    }
    private fun sendImpressionAnalytics(pageLocation: String, blockerData: DynamicBlockerData) {
        val ga4model =
            GaModel("Top_strip", "impression", pageLocation)
        AnalyticsTracker.getInstance()
            .trackEvent(ga4model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        val viewItemListBundle= FirebaseAnalyticsManager.getInstance().getViewItemListBundle(blockerData.type?:"","", "product_interventions", "top_strip",pageLocation)
        val ga4Model =
            GaModel(
                null,
                FirebaseAnalyticsManager.getInstance().getViewItemListMap(viewItemListBundle,
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryBundle(analyticsData))
            )
        AnalyticsTracker.getInstance().trackEvent(ga4Model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
    fun getPopulateView(): View {
        val blockerData = DynamicDiscountManager.getBlocker("other","topStrip")
        val header = blockerData.header
        val cta = blockerData.ctaText
        val deepLink = blockerData.ctaDeeplink
        val image = if (Utils.isNightMode(context)) blockerData.startImgDark else blockerData.startImg
        // Defaults to white. Color.parseColor throws IllegalArgumentException on an unparseable
        // string, which is caught, so a bad colour leaves white.
        var backgroundColor = Color.WHITE
        try {
            if (Utils.isNightMode(context)) {
                blockerData.bgColorDark?.let { backgroundColor = Color.parseColor(it) }
            }
            else{
                blockerData.bgColor?.let { backgroundColor = Color.parseColor(it) }
            }
        } catch (ignored: java.lang.Exception) {
        }
        // The impression is logged when the view is built, not when it scrolls on screen, and the
        // show flag is not consulted.
        sendImpressionAnalytics(pageLocation,blockerData)

        val composeView =
            ComposeView(mContext).apply {
                setContent {
                    // header must be non-null here, because the !! throws otherwise.
                    BannerView(header!!, cta, image, backgroundColor) {
                        sendClickAnalytics(pageLocation,blockerData)
                        // Free-trial eligibility is checked at click time. An eligible user gets a
                        // trial instead of the deep link, and only when mContext is a
                        // BaseActivity.
                        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                            (mContext as? BaseActivity )?.generateUserTrial(
                                "home topStrip",
                                "",
                                cta,
                                ""
                            )
                        }
                        else {
                            DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(mContext, deepLink)
                        }
                    }
                }
            }
        return composeView
    }

}
