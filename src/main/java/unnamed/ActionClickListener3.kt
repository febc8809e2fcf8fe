/*
 * Handles clicks for many unrelated screens through one View.OnClickListener, with the integer
 * action choosing the branch. Each branch casts target and payload to the pair of types it
 * expects, records an analytics event through AnalyticsTracker, and then navigates by starting an
 * activity, swapping a fragment, opening a browser tab or changing a pager page. The listener
 * holds only its three constructor values and keeps no state between clicks. Branches change
 * objects passed in to them, such as an adapter's selected sort or a shared navigationControl.
 * Codes without a branch of their own fall through to the final else branch.
 */
package unnamed
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import com.et.reader.helper.PrimeHelper

import com.et.reader.util.Utils
import com.et.reader.views.item.story.PrimeStudentPlanItemView
import com.et.reader.activities.databinding.ViewItemStoryStudentPlanEntryBinding as ArticleBlockerParams
import com.et.reader.views.item.story.StoryImageBannerItemView
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.base.filterNotNullValues
import com.et.reader.util.Utility
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import unnamed.CompanyViewHolder as ScripSortHolder
import unnamed.ScreenerSortAdapter as ScripSortAdapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf

import com.et.fonts.MontserratBoldTextView
import com.et.reader.activities.ETActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.VideoViewActivity
import com.et.reader.analytics.AnalyticsData
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.GaModel
import com.et.reader.application.ETApplication
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.models.feeds.MasterClassBanner
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.view.fragments.SmartAlertsFragment
import com.et.reader.primehome.model.IndexDataResponseModel
import com.et.reader.primehome.model.PageResponseModel
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.scrip_view_component.widget.ScripEditDialogUiModel
import com.et.reader.sharkPortfolio.data.models.SpSearchItem
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.views.SubscribeBottomBanner
import com.et.search.view.SearchActivity

/**
 * The action value picks the branch in onClick. The target and payload values are untyped, so the
 * caller must pass the pair that branch casts to, or the click throws ClassCastException. For
 * example, action 1 needs a PrimeLoginMappingDialog as target and a Context as payload.
 */
class ActionClickListener3(val action: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    constructor(payload: NewsItem, target: StoryHeaderItem) : this(4, target, payload)

    /**
     * The clicked view is used only by branch 3, which passes it on to NewsItemClickListener, and
     * by branch 19, which reads its label text.
     */
    override fun onClick(view: View) {
        when (action) {
            1 -> {
                // The relogin popup is tracked before anything else, so the click is recorded on
                // both the login path and the already-logged-in path.
                val primeLoginMappingDialog = target as PrimeLoginMappingDialog
                val context = payload as Context
                with(primeLoginMappingDialog) {
                    trackLoginJourney("relogin_popup_clicked")

                    // A logged-out user is sent to LoginActivity for a result. This needs the
                    // payload context to be an ETActivity, and the result comes back there with
                    // request code 9001. A logged-in user instead has the app session fetched
                    // again with the current subscription state.
                    if (!Utils.isUserLoggedIn()) {
                        val intent = Intent(context, LoginActivity::class.java)
                        // The dialog's pageName travels to the login screen as its position label,
                        // next to the GA4 model built by the dialog.
                        intent.putExtra("LABEL_LOGIN_POSITION", pageName)
                        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", buildLoginGa4Model())
                        (context as ETActivity).startActivityForResult(intent, 9001)
                    } else {
                        SsoSessionManager.getInstance().fetchAppSession(
                            PrimeHelper.getInstance().isUserSubscribed(), null
                        )
                    }
                    // Dismissal and the article-shown check run on both paths, after the login
                    // activity has been started or the session fetch has been begun.
                    dismissWithCallback()
                    checkAndRecordArticleShown()
                }
            }
            2 -> {
                // The cross button does the same dismissal as code 1 without any login or session
                // work. The click is tracked first, with the caller's event map and the dialog's
                // pageName as label.
                val primeLoginMappingDialog2 = target as PrimeLoginMappingDialog
                val eventParams = payload as LinkedHashMap<String, String>
                AnalyticsTracker.getInstance().trackEvent(
                    "Relogin_Popup",
                    "Relogin_cross_button_clicked",
                    primeLoginMappingDialog2.pageName,
                    eventParams,
                    AnalyticsStrategy.GA_SELDELIX
                )
                primeLoginMappingDialog2.dismissWithCallback()
                primeLoginMappingDialog2.checkAndRecordArticleShown()
            }
            3 -> {
                // The big image card tracks the home feed event with the holder's tracking params
                // and current position. It then navigates as described below.
                val primeBigImageHolder = target as PrimeBigImageView
                val newsItem = payload as NewsItem
                primeBigImageHolder.trackHomeFeedEvent("Prime Big Image Card", true, false, primeBigImageHolder.trackingParams, newsItem, primeBigImageHolder.currentPosition)
                // Navigation goes through a new NewsItemClickListener with the same view, after the
                // click analytics.
                NewsItemClickListener(primeBigImageHolder.hostContext, primeBigImageHolder.navigationControl, primeBigImageHolder.newsItemClickedListener).onClick(view)
            }
            5 -> {
                // The student plan article blocker sends several analytics payloads and then
                // launches the student subscription flow. Three values depend on whether the item
                // is print-edition news. For print news they are "epaper_digital_view", "epaper"
                // and "ETPRED"; for other news they are "prime_article", "content" and
                // "ETARTICLES".
                val articleBlockerHolder = target as PrimeStudentPlanItemView
                val articleBlockerParams = payload as ArticleBlockerParams
                val articleBlockerWidgetStr = if (Utility.isPrintEditionNews(articleBlockerHolder.newsItem)) "epaper_digital_view" else "prime_article"
                val productType = Utility.getETProductFromNewsItem(articleBlockerHolder.newsItem)
                val analyticsData = AnalyticsData(articleBlockerWidgetStr, "articleshow", productType)
                val contentType = if (Utility.isPrintEditionNews(articleBlockerHolder.newsItem)) "epaper" else "content"

                // A null item id, headline or site section becomes an empty string here, so the
                // bundle is always built.
                val d2zGaParams = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                    articleBlockerHolder.newsItem?.id ?: "",
                    articleBlockerHolder.newsItem?.hl ?: "",
                    contentType,
                    Utility.getNewsItemCategory(articleBlockerHolder.newsItem),
                    articleBlockerHolder.newsItem?.analytics?.siteSection ?: "",
                )

                // The blocker's sub-header text becomes the selected item's label under
                // "paywall_blocker_cta". The view-list bundle above is attached to it.
                val cleverTapParams = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", articleBlockerParams.subHeaderText ?: "", "", d2zGaParams)

                val screenParams = FirebaseAnalyticsManager.getInstance().getGa4PageView(articleBlockerWidgetStr, "articleshow", "articleshow", analyticsData)

                val pageName = "ArticleBlockerStudentPlan"
                val clickStreamData = ClickStreamCustomDimension.getCDPDataForSubsCTA(pageName, "article blocker", articleBlockerWidgetStr)
                val primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow", articleBlockerHolder.newsItem.id, articleBlockerHolder.newsItem)
                // The dimensions are copied into a new LinkedHashMap so that last_source can be
                // added below without writing into the map returned by GADimensions.
                val gaDimensions = LinkedHashMap(primeSubscriptionFlowGaDimensions)
                val mergedPrimeParams = FirebaseAnalyticsManager.getInstance().getSelectItemMap(cleverTapParams, screenParams)
                val deepLink = articleBlockerHolder.newsItem.wu
                // eventParams is taken before last_source is added. The tracked GaModel therefore
                // lacks last_source, while the map handed to the subscription flow has it.
                val eventParams = gaDimensions.filterNotNullValues()
                val singlePrimeCtd = ClickStreamCustomDimension.getSubscriptionFlowEventProperties("paywall", "", null, false)

                val firebaseParams = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null)

                val analyticsEvent = GaModel(
                    "Subscription Flow ET_Articleshow Blocker_Student Widget",
                    "Click",
                    deepLink,
                    eventParams,
                    null,
                    singlePrimeCtd,
                    mergedPrimeParams,
                    firebaseParams
                )

                // last_source is set only when there are dimensions. It uses the item's wu and
                // falls back to the page name, so a null wu gives "ArticleBlockerStudentPlan".
                if (gaDimensions.isNotEmpty()) {
                    gaDimensions["last_source"] = articleBlockerHolder.newsItem.wu ?: pageName
                }

                // The click event is sent before the subscription flow is launched.
                AnalyticsTracker.getInstance().trackEvent(analyticsEvent, AnalyticsStrategy.GA_SELDELIX)

                val level2SectionName = if (Utility.isPrintEditionNews(articleBlockerHolder.newsItem)) "ETPRED" else "ETARTICLES"
                SubscriptionHelper.launchStudentSubscriptionFlow(articleBlockerHolder.getContext(), level2SectionName, pageName, gaDimensions, clickStreamData, cleverTapParams, screenParams, false)
            }
            6 -> {
                // Target is the section's NewsItems and payload is the holder that supplies the
                // context and analytics data. The SectionItem carries the section name, deeplink
                // and template into whichever fragment opens.
                val newsItemPrime = target as NewsItems
                val primeInvestmentViewHolder = payload as PrimeInvestmentViewHolder2
                val primeSectionItem = SectionItem().apply {
                    name = newsItemPrime.sectionName
                    setDeepLink(newsItemPrime.deeplink)
                    setGA(newsItemPrime.template)
                    // du is copied only when non-null, so SectionItem keeps its own default
                    // otherwise.
                    newsItemPrime.du?.let {
                        du = it
                    }
                }

                // The deeplink is matched case-insensitively, and the first match wins.
                // "prime-exclusive" opens a plain PrimeTabbedFragment and "prime/listing" opens a
                // NewsListFragment. "intelligent-investing" and "hbr" open a PrimeTabbedFragment
                // with the section name as title and the deeplink as override URL. A deeplink that
                // matches none of these opens nothing, but the event below is still tracked.
                with(newsItemPrime.deeplink) {
                    if (!isNullOrEmpty()) {
                        if (this?.contains("prime-exclusive", true) == true) {
                            val fragment = PrimeTabbedFragment().apply {
                                this.sectionItem = primeSectionItem
                                isNavigationHidden = true
                            }
                            (primeInvestmentViewHolder.context as BaseActivity2).changeFragment(fragment)
                        } else if (this?.contains("prime/listing", true) == true) {
                            val fragment = NewsListFragment().apply {
                                this.sectionItem = primeSectionItem
                                isNavigationHidden = true
                            }

                            (primeInvestmentViewHolder.context as BaseActivity2).changeFragment(fragment)
                        } else if (this?.contains("intelligent-investing", true) == true) {
                            val fragment = PrimeTabbedFragment().apply {
                                customTitle = primeSectionItem.name
                                overrideUrl = newsItemPrime.deeplink
                                this.sectionItem = primeSectionItem
                                isNavigationHidden = true
                            }
                            (primeInvestmentViewHolder.context as BaseActivity2).changeFragment(fragment)
                        } else if (this?.contains("hbr", true) == true) {
                            val fragment = PrimeTabbedFragment().apply {
                                customTitle = primeSectionItem.name
                                overrideUrl = newsItemPrime.deeplink
                                this.sectionItem = primeSectionItem
                                isNavigationHidden = true
                            }
                            (primeInvestmentViewHolder.context as BaseActivity2).changeFragment(fragment)
                        }
                    } else if (!newsItemPrime.du.isNullOrEmpty()) {
                        val fragment = PrimeTabbedFragment().apply {
                            customTitle = primeSectionItem.name
                            overrideUrl = newsItemPrime.du
                            this.sectionItem = primeSectionItem
                            isNavigationHidden = true
                        }
                        (primeInvestmentViewHolder.context as BaseActivity2).changeFragment(fragment)
                    }
                }

                // The analytics values come from the holder's newsItems, not from the target. The
                // CTA text becomes the event label.
                val series = primeInvestmentViewHolder.newsItems?.ctaText ?: ""
                val productType = primeInvestmentViewHolder.newsItems?.let {
                    // These contains checks are case-sensitive. A deeplink without either phrase,
                    // or a null newsItems, gives an empty product type.
                    if (it.deeplink != null && it.deeplink!!.contains("intelligent-investing", false)) {
                        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.INTELLIGENT_INVEST)
                    } else if (it.deeplink != null && it.deeplink!!.contains("hbr", false)) {
                        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.HBR)
                    } else {
                        ""
                    }
                } ?: ""
                // With no section name, "Prime-Home Page V2" is used as the analytics screen.
                val next = primeInvestmentViewHolder.newsItems?.sectionName ?: "Prime-Home Page V2"
                val analyticsData = AnalyticsData(next, "Prime-Home Page V2", productType)
                val trackerMap = GADimensions.getPrimeL2TabGaDimension(primeInvestmentViewHolder.context)
                val sectionName = primeInvestmentViewHolder.newsItems?.sectionName ?: ""
                val deepLink = primeInvestmentViewHolder.newsItems?.deeplink ?: ""

                val clickstreamMap = Utility.createMapForClickStream(sectionName, "Prime-Home Page V2", deepLink, primeInvestmentViewHolder.navigationControl?.clickStreamProperties)
                val primaryFirebaseParams = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null)
                // The event is built from the L2 tab dimensions, the clickstream map of section,
                // page and deeplink, and the GA4 mandatory map, and it is sent with GA_SELDELIX.
                val track = GaModel("Prime Story Click", "Click", series, trackerMap, null, clickstreamMap, null, primaryFirebaseParams)
                AnalyticsTracker.getInstance().trackEvent(track, AnalyticsStrategy.GA_SELDELIX)
            }
            7 -> {
                val viewAllSection = target as PrimeViewAllSection
                // Opening is delegated to PrimeViewAllSection with the NewsItems passed as
                // payload.
                PrimeViewAllSection.openViewAllSection(viewAllSection, payload as NewsItems)
            }
            8 -> {
                // Target is the edition name string. It labels the event, becomes the fragment's
                // deeplink argument and names the l2 tab. For example, "Delhi" gives the label
                // "Delhi_CTA_readfull".
                val print_edition = target as String
                val careerWidgetHolder = payload as CareersWidgetHolder
                with(careerWidgetHolder) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "HP_Print Edition",
                        "Click",
                        print_edition + "_CTA_readfull",
                        GADimensions.getSubscriberHomeGADimension(null, context),
                        AnalyticsStrategy.GA_SELDELIX
                    )
                    val fragment = EpaperFragment()
                    val bundle = Bundle()
                    bundle.putString("deeplink", print_edition)
                    // These arguments are replaced at the later setArguments call. The deeplink
                    // survives because that later bundle merges this one in with putAll.
                    fragment.setArguments(bundle)

                    val sectionItem = SectionItem().apply {
                        // The epaper fragment loads from the root feed's epaper URL under the tab
                        // name "PrintEditionTab".
                        du = com.et.reader.feed.RootFeedManager.getInstance().getEpaperFeedUrl()
                        tn = "PrintEditionTab"
                    }
                    fragment.sectionItem = sectionItem

                    val data = Bundle().apply {
                        putString("l1_tab", "Print Edition")
                        putString("l2_tab", print_edition)
                        putAll(bundle)
                    }
                    fragment.setArguments(data)

                    (context as BaseActivity2).changeFragment(fragment, null, false, true, true)
                }
            }
            9 -> {
                val printViewFragment = target as PrintViewFragment
                val upgradeBinding = payload as com.et.reader.activities.databinding.EpaperUpgradePaywallBlockerBinding
                // The upgrade blocker click is tracked before checkout starts.
                printViewFragment.trackGaEvent(
                    "Upgrade Flow ET - Checkout",
                    "Click - Upgrade Blocker",
                    "Print View - EPaper"
                )
                // Checkout goes through the print view's locked-CTA flow with the blocker's CTA
                // text; the subscription flow opens the upgrade for an existing subscriber.
                printViewFragment.trackLockedCtaClick(upgradeBinding.ctaText ?: "")
            }
            10 -> {
                val printViewFragment2 = target as PrintViewFragment
                // Payload is the same Runnable instance that was posted to the fragment's handler.
                // removeCallbacks matches by instance, so only that instance can cancel it.
                val hideHandlerRunnable = payload as HideHandlerRunnable
                printViewFragment2.startPdfDownload(true)
                // The download is retried and the pending auto-clear of the already-downloaded
                // banner is removed. A null handler leaves nothing to cancel.
                val handler = printViewFragment2.handler
                handler?.removeCallbacks(hideHandlerRunnable)
            }
            12 -> {
                // A read-more tap in quick reads opens the full story page with the adapter's
                // shared navigation config.
                val quickReadsAdapter = target as QuickReadsAdapter
                val newsItem3 = payload as NewsItem
                val eventTracker = quickReadsAdapter.actionListener
                val pageConfig = quickReadsAdapter.navigationControl
                val context2 = quickReadsAdapter.context
                val baseActivity2 = context2 as BaseActivity2
                // The window flags and decor visibility are reset and the toolbar is shown before
                // the story page launches.
                baseActivity2.getWindow().clearFlags(1024)
                baseActivity2.getWindow().getDecorView().setSystemUiVisibility(256)
                val toolbarController = (context2 as ETActivity).toolbarController
                toolbarController?.show()
                // The tapped item and its id are stored on the config that launchStoryPage
                // receives.
                pageConfig.businessObject = newsItem3
                pageConfig.businessObjectId = newsItem3.id
                // These assignments write to the adapter's own navigationControl object, not to a
                // copy, so "/article" is added only once.
                if (pageConfig.parentSection?.endsWith("/article") != true) pageConfig.parentSection += "/article"
                baseActivity2.launchStoryPage(newsItem3, pageConfig, false)
                // READ_MORE_TAP is reported only after the story launch has been requested.
                eventTracker.fireAnalytics(PlayerAction.READ_MORE_TAP)
            }
            13 -> {
                // The restore-failure sheet is dismissed first. dismissAllowingStateLoss works
                // even after the activity state has been saved. Two bundles are then built, merged
                // into one GaModel and passed to the plan page.
                with(target as RestoreFailureBottomSheet) {
                    val binding = payload as RestorePurchaseBinding
                    dismissAllowingStateLoss()
                    val analyticsData = AnalyticsData(source, "Restore Failure", "other")

                    val restoreFailPopupGaParams = FirebaseAnalyticsManager.getInstance().getGa4PageView("Restore Screen", "Restore Failure", "Restore", analyticsData)

                    val cleverTapParams = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("", "restore_cta_click", "product_interventions", "restore_fail popup", source)
                    // A copy is passed on, so whatever getSelectItemBundle does to its input stays
                    // off the cleverTapParams bundle.
                    val cleverTapParamsClone = Bundle(cleverTapParams)
                    val d2zGaParams = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("manual", binding.restoreMessage ?: "", "", cleverTapParamsClone)

                    val mergedBundle = FirebaseAnalyticsManager.getInstance().getSelectItemMap(d2zGaParams, restoreFailPopupGaParams)
                    val track = GaModel(null, mergedBundle)
                    AnalyticsTracker.getInstance().trackEvent(track, AnalyticsStrategy.GA_SELDELIX)

                    // The plan page source reads "Restore Fail - " followed by the restore
                    // message. A null message leaves just "Restore Fail - ".
                    SubscriptionPlanHelper.showPlanPage(context, "", "Restore Fail - " + (binding.restoreMessage ?: ""), null, null, d2zGaParams, restoreFailPopupGaParams, false)
                }
            }
            16 -> {
                val scripSortHolder = target as ScripSortHolder
                val scripSortAdapter = payload as ScripSortAdapter
                // The position and adapter are read from the holder's binding. The payload adapter
                // is used only for its viewBinderFactory below.
                val adapterPosition = scripSortHolder.absoluteAdapterPosition
                val adapter = scripSortHolder.bindingAdapter as ScripSortAdapter
                val currentList = adapter.getItem(adapterPosition) as ScripSortData?
                val selectedSort = adapter.selectedSort
                // The ids are compared, not the objects. For example, with Price ascending
                // selected, a tap on Price gives descending and a second tap gives ascending
                // again. A tap on Change selects Change in ascending order. When the tapped item
                // and the selection are both null, the ids are equal and no order changes.
                if (currentList?.id == selectedSort?.id) {
                    // Tapping the selected option flips its sort order
                    if (selectedSort != null && selectedSort.getOrder() == "asc") {
                        selectedSort.setOrder("desc")
                    } else if (selectedSort != null) {
                        selectedSort.setOrder("asc")
                    }
                } else {
                    adapter.selectedSort = currentList
                    currentList?.setOrder("asc")
                }

                // Each screen type sends its own event with the new selection's display name. Any
                // other type sends none.
                when (scripSortAdapter.viewBinderFactory) {
                    ScreenerType.Screener -> {
                        val tracker = AnalyticsTracker.getInstance()
                        val sortProperty = adapter.selectedSort?.displayName
                        tracker.trackEvent(
                            "AOS Screener Clicks",
                            "Screener-Sort By-Select",
                            sortProperty,
                            GADimensions.getScreenerGaDimension("screener-detail", "", null),
                            AnalyticsStrategy.GA_SELDELIX
                        )
                    }

                    ScreenerType.Watchlist -> {
                        val tracker = AnalyticsTracker.getInstance()
                        val sortInfo = adapter.selectedSort?.displayName
                        // For example, a display name "Price" gives "WL:watchlist-stocks-Price".
                        // Watchlist clicks go to SELDELIX only, not GA_SELDELIX.
                        val exitId = "WL:watchlist-stocks-$sortInfo"
                        tracker.trackEvent(
                            "AOS Watchlist Clicks",
                            "Clicks-Sort-By-SELECT",
                            exitId,
                            GADimensions.getWatchlistGaDimension("watchlist- Stocks"),
                            AnalyticsStrategy.SELDELIX
                        )
                    }

                    ScreenerType.OtherAssets -> {
                        val tracker = AnalyticsTracker.getInstance()
                        val sortInfo = adapter.selectedSort?.displayName
                        val exitId = "WL:OTHER_ASSETS-$sortInfo"
                        tracker.trackEvent(
                            "AOS Watchlist Clicks",
                            "Clicks-Sort-By-SELECT",
                            exitId,
                            GADimensions.getWatchlistGaDimension("watchlist- Others"),
                            AnalyticsStrategy.SELDELIX
                        )
                    }

                    else -> {}
                }
                // Every row is rebound, so both the previous and the new selection redraw their
                // state.
                adapter.notifyDataSetChanged()
            }
            19 -> {
                // Payload is the search feed fragment, whose activity must be a SearchActivity.
                // The tapped view must be a MontserratBoldTextView, because its text is the tab
                // label.
                val searchHostFragment = payload as BaseSearchFeedFragment<*, *>
                val tabTextView = view as MontserratBoldTextView
                val tabName = tabTextView.getText().toString()
                // Map the tapped tab label to its pager position; the layout depends on the search config
                val tabIndex = if (com.et.search.SearchManager.getInstance().getSearchConfig()?.isLocationEU() == true) {
                    // Without "ET Prime", the EU layout shifts later tabs down by one. For
                    // example, "Forex" maps to 5 here but to 6 in the other layout. Any unknown
                    // label maps to page 0.
                    when (tabName) {
                        "Company" -> 1
                        "Mutual Fund" -> 3
                        "News" -> 2
                        "Forex" -> 5
                        "Commodity" -> 4
                        else -> 0
                    }
                } else {
                    when (tabName) {
                        "ET Prime" -> 3
                        "Company" -> 1
                        "Mutual Fund" -> 4
                        "News" -> 2
                        "Forex" -> 6
                        "Commodity" -> 5
                        else -> 0
                    }
                }
                (searchHostFragment.getActivity() as SearchActivity).binding.viewpager.currentItem = tabIndex
            }
            23 -> {
                // Payload holds the company type and id passed to openCompanyDetail along with the
                // chosen segment. When both charts show, nse is used whenever NSE data exists and
                // bse otherwise.
                val stockChartHeaderView = target as StockChartHeaderView
                val loadCompanyChart = payload as PageResponseModel.CompanyPageModel
                // With one exchange only, its list is shown whatever currentSegment says.
                val segment = if (stockChartHeaderView.showBothCharts) {
                    if (stockChartHeaderView.stockData?.nseModel != null) "nse" else "bse"
                } else stockChartHeaderView.currentSegment
                stockChartHeaderView.openCompanyDetail(loadCompanyChart.companyType, loadCompanyChart.companyId, segment)
            }
            24 -> {
                // Target is a search list row. A non-empty company id opens company detail on that
                // row's exchange with no company type. Any other row is treated as an index.
                val stockChartHeaderView2 = payload as StockChartHeaderView
                val indexModel = target as IndexDataResponseModel.SearchListModel
                val companyId = indexModel.companyId
                if (!companyId.isNullOrEmpty()) {
                    stockChartHeaderView2.openCompanyDetail(null, indexModel.companyId, indexModel.exchange)
                } else {
                    val name = indexModel.indexName
                    val segment = indexModel.exchange
                    val indexId = indexModel.indexId
                    // The index name fills name, dn and tn of the new SectionItem. The index id
                    // and exchange go in as the "index_id" and "segment" arguments.
                    val indexFragment = IndexFragment().apply {
                        sectionItem = SectionItem().apply {
                            this.name = name
                            dn = name
                            tn = name
                        }
                        arguments = Bundle().apply {
                            putString("index_id", indexId)
                            putString("segment", segment)
                        }
                    }
                    // The index fragment is pushed through the header view's host context, which
                    // must be a BaseActivity2.
                    val baseActivity = stockChartHeaderView2.hostContext as BaseActivity2
                    baseActivity.changeFragment(indexFragment)
                }
            }
            25 -> {
                val articleBannerHolder = target as StoryImageBannerBinder
                // The banner URL is both the event label and the page opened. Null values are
                // filtered out of the article's dimensions before tracking.
                val bannerUrl = payload as String
                val trackingParams = GADimensions.getArticleShowPageWidgetGADimension(articleBannerHolder.newsItem).filterNotNullValues()
                val campaignDimensions = SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(articleBannerHolder.newsItem)
                val event = GaModel("article_image_banner", "Click", bannerUrl, trackingParams, campaignDimensions)
                AnalyticsTracker.getInstance().trackEvent(event, AnalyticsStrategy.GA_SELDELIX)
                val context6 = articleBannerHolder.getContext()
                // The browser tab opens after the event is sent and needs the binder's context to
                // be a BaseActivity2.
                Utils.openGenericChromeTab(context6 as BaseActivity2, bannerUrl, "")
            }
            27 -> {
                val subscribeBottomBanner = target as SubscribeBottomBanner
                val holder = payload as com.et.reader.activities.databinding.SubscribeBottomBannerBinding
                // The banner's current CTA text is forwarded to the banner's click listener.
                subscribeBottomBanner.mClickListener.onSubscribeClicked(holder.bannerSubscribeCta.text.toString())
            }
            else -> {
                // Stock reports clicks branch on subscription state. A subscriber goes straight to
                // search. A user eligible for a free trial gets one generated, and anyone else is
                // tracked and sent through trackPlusClick.
                val stockReportsHelper = target as StockReportClickListener2
                val textView = payload as TextView
                val isUserSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
                if (isUserSubscribed) {
                    stockReportsHelper.showSearch(textView, "Stock Reports Landing page")
                } else if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    // The trial is generated only when the text view sits in a BaseActivity2. In
                    // any other context, an eligible user's click does nothing.
                    if (textView.context is BaseActivity2) {
                        val baseActivity = textView.context as BaseActivity2
                        baseActivity.generateUserTrial("Stock Reports Plus", "paywall_blocker_cta", textView.text.toString(), "market_tools")
                    }
                } else {
                    // This path covers users who are neither subscribed nor eligible for a trial.
                    StockReportClickListener2.trackPlusClick(textView, "Stock Report Benefit Page SYFT", "Stock Reports Landing page")
                }
            }
        }
    }
}
