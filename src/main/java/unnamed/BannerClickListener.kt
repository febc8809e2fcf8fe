/*
 * Handles banner clicks for three kinds of banner, chosen by the integer kind. Kinds 0 and 1 set
 * the action bar title, send a click event and open the Market GPT web view in the hosting
 * ETActivity. Every other kind records a blocker click. For a user without the ETSHKP subscription
 * it then sends a paywall funnel event and either starts a free trial or opens the subscription
 * plans. The constructor arguments are untyped, so each branch casts receiver, owner and payload
 * to the types its kind expects, and a mismatched pairing throws only when that banner is clicked.
 */
package unnamed

import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utility

import android.content.Context
import android.os.Bundle
import android.view.View
import com.et.reader.activities.ETActivity
import com.et.reader.analytics.AnalyticsData
import com.et.reader.fragments.GenericWebViewFragment
import com.et.reader.masterClass.models.MasterClassSubItem
import com.et.reader.models.GADimensions
import com.et.reader.models.Items
import com.et.reader.models.NavigationControl
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

/**
 * Click handler shared by several banners; [kind] selects the banner and decides
 * what [receiver], [owner] and [payload] hold.
 */
class BannerClickListener(
    val receiver: Any?,
    val owner: Any?,
    val payload: Any?,
    val kind: Int
) : SingleClickListener() {
    override fun onSingleClick(view: View?) {
        when (kind) {
            0 -> {
                // Master class banner opening Market GPT
                val item = payload as MasterClassSubItem
                val navigationControl: NavigationControl = (owner as MasterClassGptAdapter).navigationControl
                val holder = receiver as MasterClassGptHolder
                val context: Context = holder.context
                // When the holder's context is not an ETActivity the click does nothing at all:
                // there is no title change, no event and no navigation.
                if (context is ETActivity) {
                    val config = AppConfig.instance
                    navigationControl.setActionBarTitle(config.getMarketGptTitle())
                    val btmTitle = item.btmTitle ?: ""
                    // Example: a btmTitle of "Top Picks" gives the label "Top Picks Market_GPT",
                    // while a null or empty btmTitle gives just "Market_GPT".
                    val label = if (btmTitle.length > 0) btmTitle + " Market_GPT" else "Market_GPT"
                    val contentType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT)
                    val data = AnalyticsData("MarketsGPT", "HP_ETPrime", contentType)
                    // The shared tracker and its context are created lazily, and only when absent,
                    // before the event is built, so an existing instance is kept as it is.
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = AnalyticsTracker(16)
                    }
                    if (AnalyticsTracker.analyticsContext == null) {
                        AnalyticsTracker.analyticsContext = AnalyticsContextFactory.create()
                    }
                    // The same AnalyticsData feeds both the mandatory map and the extra
                    // properties, so its category, source and content type match in both parts of
                    // the event.
                    val eventPayload = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(data, null)
                    val eventParams = com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties(data)
                    val event = GaModel("AOS ET_Home Banner", "Click", label, eventPayload, eventParams)
                    // The returned instance is discarded, and dispatch is then called on the class
                    // itself.
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA_SELDELIX)
                    val url = config.getMarketGptUrl()
                    val query = item.btmTitle ?: ""
                    // The query sent to the web view is the raw btmTitle rather than the label, so
                    // an empty title sends an empty gptQuery.
                    val queryParams = linkedMapOf(Pair("gptQuery", query))
                    val webViewFragment: GenericWebViewFragment =
                        HostActivity.newWebViewFragment(navigationControl, url, "market_gpt", queryParams)
                    context.changeFragment(webViewFragment, "top-mkt-gpt", false)
                }
            }
            // Kind 1 follows the same steps as kind 0 but reads a markets-tab Items: the label
            // comes from heading, the source is MKT HP and the query comes from desc.
            1 -> {
                // Markets tab banner opening Market GPT
                val items = payload as Items
                val navigationControl: NavigationControl = (owner as MarketGptAdapter).navigationControl
                val holder = receiver as MarketGptHolder
                val context: Context = holder.context
                if (context is ETActivity) {
                    val config = AppConfig.instance
                    navigationControl.setActionBarTitle(config.getMarketGptTitle())
                    val heading = items.heading ?: ""
                    val label = if (heading.length > 0) heading + " Market_GPT" else "Market_GPT"
                    val contentType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT)
                    val data = AnalyticsData("MarketsGPT", "MKT HP", contentType)
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = AnalyticsTracker(16)
                    }
                    if (AnalyticsTracker.analyticsContext == null) {
                        AnalyticsTracker.analyticsContext = AnalyticsContextFactory.create()
                    }
                    val eventPayload = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(data, null)
                    val eventParams = com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties(data)
                    val event = GaModel("AOS MKT HP Banner", "Click", label, eventPayload, eventParams)
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA_SELDELIX)
                    val url = config.getMarketGptUrl()
                    // Unlike kind 0 there is no empty-string fallback here, so whatever
                    // desc.toString() returns becomes the query.
                    val descriptionText = items.desc.toString()
                    val queryParams = linkedMapOf(Pair("gptQuery", descriptionText))
                    val webViewFragment: GenericWebViewFragment =
                        HostActivity.newWebViewFragment(navigationControl, url, "market_gpt", queryParams)
                    context.changeFragment(webViewFragment, "top-mkt-gpt", false)
                }
            }
            else -> {
                // Shark portfolio blocker banner
                val bundle = payload as Bundle
                // Every kind other than 0 and 1 lands here. In this branch payload is a Bundle of
                // extra event data, owner is the SharkPortfolioFragment and, on the paywall path
                // only, receiver is a String.
                val fragment = owner as SharkPortfolioFragment
                AnalyticsTracker2.getInstance()
                // The blocker click is tracked first and unconditionally, including for users who
                // already hold the subscription.
                AnalyticsTracker2.trackAction(
                    "Blocker",
                    "Click",
                    "Blocker :: Shark Portfolio Blocker",
                    null,
                    AnalyticsTarget.GA_SELDELIX
                )
                Utility.getInstance()
                // Subscribed users stop here after the click event, and everything below is the
                // paywall path.
                if (!Utility.isSubscribed("ETSHKP")) {
                    // receiver is cast to String only at this point, so a receiver of another type
                    // throws only for unsubscribed users.
                    val primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                        receiver as String,
                        "SharkPortfolioInvestorDetailFooter",
                        ""
                    )
                    val paywallDimensions = ClickStreamCustomDimension.getCDPDataForSubsCTA(
                        "bottombanner_" + fragment.binding.sourceName,
                        "shark_portfolio_blocker",
                        "big_bull_portfolio"
                    )
                    FirebaseAnalyticsManager.getInstance()
                    val primeEventBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                        "bottom_banner",
                        fragment.binding.sourceName ?: "",
                        "",
                        fragment.getGaScreenName()
                    )
                    // This repeats the string built for paywallDimensions, and a null sourceName
                    // would turn into "bottombanner_null" through string concatenation.
                    val bannerSource = "bottombanner_" + fragment.binding.sourceName
                    FirebaseAnalyticsManager.getInstance()
                    // The select-item bundle and the caller's payload bundle are merged into the
                    // entries that go with the funnel event.
                    val entries = AnalyticsTracker.bundlesToMap(primeEventBundle, bundle)
                    // The boolean argument is true only when the big_bull_portfolio experiment
                    // returns variant 1, and the stage is recorded as impression.
                    val funnelPayload = ClickStreamCustomDimension.getBlockerFlowEventProperties(
                        "big_bull_portfolio",
                        "paywall",
                        PaywallExperiments.getVariant("big_bull_portfolio") == 1,
                        bannerSource,
                        "",
                        paywallDimensions,
                        "impression"
                    )
                    // Common properties are applied before the event is built from funnelPayload,
                    // so anything this sets on it goes out with the event.
                    ClickStreamCustomDimension.setCommonProperties(funnelPayload)
                    val event = GaModel(null, null, "", null, null, funnelPayload, entries, null)
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA_SELDELIX)
                    // Users eligible for a trial get a trial instead of the plan screen. The trial
                    // starts only when the fragment's view context is a HostActivity, so a null
                    // view or another context ends the click here.
                    if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                        val context = fragment.view?.context
                        val hostActivity = context as? HostActivity
                        if (hostActivity != null) {
                            hostActivity.generateUserTrial(
                                "bigbull",
                                "bottom_banner",
                                fragment.binding.sourceName ?: "",
                                "market_tools"
                            )
                        }
                    } else {
                        // Both the select-item bundle and the caller's bundle are passed on,
                        // together with the two dimension sets built above.
                        SubscriptionPlanHelper.openSubscriptionPlans(
                            fragment.requireContext(),
                            "ETSHKP",
                            "SharkPortfolioInvestorDetailFooter",
                            primeSubscriptionFlowGaDimensions,
                            paywallDimensions,
                            primeEventBundle,
                            bundle,
                            false
                        )
                    }
                }
            }
        }
    }
}
