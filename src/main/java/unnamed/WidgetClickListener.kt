/*
 * Dispatches a click to one of five handlers chosen by kind, casting container and item to the
 * types that handler needs. Kinds 0 and 3 send a GA/Seldelix event and pass the item's wu to
 * openGenericChromeTab. Kinds 1 and 2 record a home feed event and then delegate to a new
 * NewsItemClickListener. Any other kind builds GA4 and clickstream data for a left-navigation
 * subscription prompt and opens the plan page. A kind that does not match the objects passed fails
 * with ClassCastException on click.
 */
package unnamed

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.et.reader.analytics.AnalyticsData
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.views.PromotionalWidgetView as ClickableCardView
import com.et.reader.analytics.GaModel

/**
 * Click handler shared by several home widgets; [kind] selects the widget whose click is handled.
 */
internal class WidgetClickListener(private val container: LinearLayout, private val item: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val view = container as CryptoMarketsWidget
                AnalyticsTracker2.getInstance()
                val details = GADimensions.getETHomePageGADimension()
                AnalyticsTracker2.track("Logo Clicked", "Mudrex", "crypto_widget", details, AnalyticsTarget.GA_SELDELIX)
                // The widget's context must be a HostActivity for the cast to succeed.
                com.et.reader.util.Utils.openGenericChromeTab(view.context as HostActivity, (item as NewsItem).wu, "")
            }
            1 -> {
                val cardItem = container as HeroTextCardItem
                val newsItem = item as NewsItem
                cardItem.trackHomeFeedEvent("Hero Text Card", true, false, cardItem.trackingParams, newsItem, cardItem.currentPosition)
                // A new NewsItemClickListener is built on each click from the card's host context,
                // navigation control and callback, and receives the same view v.
                NewsItemClickListener(cardItem.hostContext, cardItem.navigationControl, cardItem.newsItemClickedListener).onClick(v)
            }
            2 -> {
                val adapter = container as NewsCardAdapter
                val newsItem = item as NewsItem
                adapter.trackHomeFeedEvent(adapter.trackingTitle, true, false, adapter.trackingParams, newsItem, adapter.slotPosition)
                NewsItemClickListener(adapter.hostContext, adapter.navigationControl, adapter.newsItemClickedListener).onClick(v)
            }
            3 -> {
                val view2 = container as ClickableCardView
                AnalyticsTracker2.getInstance()
                val newsItem2 = item as NewsItem
                // The event category is catname, falling back to template when catname is null or
                // empty. For example, an item with catname "" and template "promo" is tracked
                // under "promo".
                var str = newsItem2.catname
                if (newsItem2.catname == null || newsItem2.catname.isEmpty()) {
                    str = newsItem2.template
                }
                val geDetails = GADimensions.getETHomePageGADimension()
                AnalyticsTracker2.track(str, "Click", "ETHomeWidget", geDetails, AnalyticsTarget.GA_SELDELIX)
                com.et.reader.util.Utils.openGenericChromeTab(view2.context as HostActivity, newsItem2.wu, "")
            }
            else -> {
                val fragment = container as LeftNavFragment
                val textView = item as TextView
                // One AnalyticsData with the lhs_top_view source feeds both the GA4 page view and
                // the default-parameter map passed to the plan page.
                val analyticsData = AnalyticsData("lhs_top_view", "lhs_top_view", "", "", false, "", "lhs_top_view")

                FirebaseAnalyticsManager.getInstance()
                val SubscriptionMetaData = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("lhs_top_view", "lhs_top_view", "lhs_top_view", "lhs_top_view", "lhs_top_view")
                FirebaseAnalyticsManager.getInstance()
                // The select-item bundle wraps the view-item-list bundle. It is then combined with
                // the page view into the map that is sent to GA as a GaModel.
                val CurrentApplication2 = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta", "lhs_top_view", "", SubscriptionMetaData)

                FirebaseAnalyticsManager.getInstance()
                val repo = FirebaseAnalyticsManager.getInstance().getGa4PageView("lhs", "top_view", "lhs", analyticsData)
                FirebaseAnalyticsManager.getInstance()
                val factory = FirebaseAnalyticsManager.getInstance().getSelectItemMap(CurrentApplication2, repo)

                val analyticsEvent = GaModel(null, factory)
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.dispatch(analyticsEvent, AnalyticsTarget.GA)
                val activity = fragment.context
                FirebaseAnalyticsManager.getInstance()
                val map = AnalyticsTracker.mergeDefaultParams(analyticsData, null)

                // The tapped TextView's text becomes the CTA label in the clickstream data.
                val defaultProperties = ClickStreamCustomDimension.getCDPDataForSubsCTA(textView.text.toString(), "top_lhs", "lhs_top_view")

                // Opens the plan page with the Assisted_Buying argument, the merged params, the
                // clickstream data and both GA4 bundles.
                SubscriptionPlanHelper.showPlanPage(activity, "", "Assisted_Buying", map, defaultProperties, CurrentApplication2, repo, false)
            }
        }
    }
}
