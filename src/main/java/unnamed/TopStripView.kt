/*
 * Builds the top promotion strip as a Compose view from the dynamic discount blocker for the
 * "other"/"topStrip" slot. getPopulateView picks the image and background colour for the night or
 * day theme. It logs a GA impression and a list-view event built from FirebaseAnalyticsManager
 * bundles. It then returns a ComposeView hosting BannerView, whose click runs DeferredActionTask
 * with the blocker's CTA text and deeplink.
 */
package unnamed

import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.et.reader.analytics.AnalyticsData
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData

class TopStripView(context: Context, pageLocation: String) : BaseFeedItemView(context, 0) {
    val pageLocation: String = pageLocation

    /**
     * Fixed for every strip and used to build the mandatory GA4 bundle.
     */
    val analyticsData: AnalyticsData

    init {
        analyticsData = AnalyticsData("Top_strip", "Top_strip", "ET Prime")
    }

    fun getPopulateView(): View {
        val blockerData: DynamicBlockerData = DynamicDiscountManager.getBlocker("other", "topStrip")
        val blockerHeader = blockerData.header
        val ctaText = blockerData.ctaText
        val ctaDeeplink = blockerData.ctaDeeplink
        val prefs = AppPreferences.prefs
        val startImg =
            if (AppUtilities.isNightTheme(context)) blockerData.startImgDark
            else blockerData.startImg
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white; it stays when the theme's colour is null
        // or cannot be parsed.
        var bgColor = -1
        // Color.parseColor throws on an unrecognised string; the empty catch keeps the fallback
        // colour.
        try {
            if (AppUtilities.isNightTheme(context)) {
                val bgColorDark = blockerData.bgColorDark
                if (bgColorDark != null) {
                    bgColor = Color.parseColor(bgColorDark)
                }
            } else {
                val lightBgColor = blockerData.bgColor
                if (lightBgColor != null) {
                    bgColor = Color.parseColor(lightBgColor)
                }
            }
        } catch (e: Exception) {
        }

        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(GaModel("Top_strip", "impression", pageLocation), AnalyticsTarget.GA_SELDELIX)
        FirebaseAnalyticsManager.getInstance()
        // A missing blocker type is sent as an empty string.
        val itemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(blockerData.type ?: "", "", "product_interventions", "top_strip", pageLocation)
        FirebaseAnalyticsManager.getInstance()
        val bundle = FirebaseAnalyticsManager.getInstance().getGA4MandatoryBundle(analyticsData)
        // The item-list bundle and the mandatory bundle are merged into one map, which is sent
        // with a null first GaModel argument.
        val builtEvent = FirebaseAnalyticsManager.getInstance().getViewItemListMap(itemBundle, bundle)
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(GaModel(null, builtEvent), AnalyticsTarget.GA_SELDELIX)
        // Throws if the view has no mContext.
        val composeView = ComposeView(mContext!!)
        composeView.setContent {
            // blockerHeader must be non-null here or composition throws; each click builds a new
            // DeferredActionTask.
            com.et.reader.views.item.BannerView(blockerHeader!!, ctaText, startImg, bgColor) { DeferredActionTask(this@TopStripView, blockerData, ctaText, ctaDeeplink, 1).invoke() }
        }
        return composeView
    }
}
