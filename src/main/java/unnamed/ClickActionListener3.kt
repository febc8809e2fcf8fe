/*
 * Routes a click to one of many unrelated screen actions, chosen by the integer code passed when
 * the listener is built. The listener keeps the code with two untyped objects, owner and target,
 * and each branch casts them to the types it expects before it works. Most branches follow the
 * same path: read the clicked item, record an analytics event through AnalyticsTracker2, then open
 * a fragment with changeFragment, a Chrome tab or a dialog on the host activity. The code, owner
 * and target never change after construction, so a given listener instance always runs the same
 * branch with the same objects.
 */
package unnamed

import com.et.reader.analytics.GaModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.AppUtilities

import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.helper.PrimeHelper

import com.et.reader.analytics.ClickStreamCustomDimension

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatImageView

import com.et.fonts.MontserratBoldTextView
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.company.model.AnnualReport
import com.et.reader.company.model.InvestingData
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.market.fragments.HomeScreenerFragment
import com.et.reader.models.CourseItem
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.models.market.NSE
import com.et.reader.myet.model.response.Insight
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.views.SPSubscribeDialogFragment
import com.et.reader.views.NseBseCompoundButtonNew
import com.google.android.material.radiobutton.MaterialRadioButton


/**
 * Each branch casts owner and target with a plain as, so the pair passed in must match the types
 * that branch expects; a mismatch throws ClassCastException on the first click, not when the
 * listener is created.
 */
class ClickActionListener3(val action: Int, val owner: Any?, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only action is switched on; the clicked view is used by only some branches, as a tag
        // holder or as a context source.
        when (action) {
            0 -> {
                val holder = owner as CareersWidgetHolder
                val item = target as CourseItem?
                val category = item?.category ?: "Explore Courses"

                val analyticsData = AnalyticsData("Careers", "Explore Courses", "")
                // With category "Data Science" this gives "spotlight_learn_widget Data Science";
                // the fallback gives "spotlight_learn_widget Explore Courses".
                val eventCategory = "spotlight_learn_widget $category"
                val eventName = "click_know_more"

                // The secondary tracker and the Firebase instance are created on first use, so
                // both exist before the parameter helpers and dispatch run; later clicks skip the
                // creation.
                if (AnalyticsTracker.secondaryInstance == null)
                    AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
                }

                val legacyMap = AnalyticsTracker.mergeDefaultParams(analyticsData, null)
                val ga4Params = com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties(analyticsData)
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.dispatch(
                    GaModel(eventCategory, "Click", eventName, legacyMap, ga4Params),
                    AnalyticsTarget.GA_SELDELIX
                )

                // The tab opens whether or not item is null, since item?.link and item?.category
                // are passed as they are.
                com.et.reader.util.Utils.openGenericChromeTab(holder.context as BaseActivity2, item?.link, item?.category)
            }

            1 -> {
                val sheet = owner as GuestPrimeMappingBottomSheet
                val mBinding = target as com.et.reader.activities.databinding.GuestPrimeMappingBottomSheetBinding
                // The label tracked is whatever text the login button currently shows.
                sheet.trackEvent(mBinding.sheetLogin.text.toString())
                val analyticsData = AnalyticsData("guest_purchase", "guest_purchase_pop_up", "ET Free")
                (sheet.context as com.et.reader.activities.BaseActivity).openLoginPage(analyticsData, "guest_purchase_pop_up", "GUEST_MAPPING_FLOW", "guest_purchase_pop_up")
                // The login page is opened from the sheet's context before the sheet is dismissed;
                // dismissAllowingStateLoss still dismisses if the activity has already saved its
                // state.
                sheet.dismissAllowingStateLoss()
            }

            2 -> {
                val holder = owner as GainersSectionHolder
                val compoundButton = target as NseBseCompoundButtonNew
                // The clicked view must carry an NSE object as its tag; a company with an empty id
                // leads to no navigation and no event.
                val nse = view.tag as NSE
                if (!TextUtils.isEmpty(nse.companyId)) {
                    val companyDetailFragment = CompanyDetailFragment()
                    val companyType = nse.companyType
                    // An empty company type is not copied, so the fragment keeps its own default
                    // type.
                    if (!TextUtils.isEmpty(companyType)) {
                        companyDetailFragment.companyType = companyType
                    }
                    companyDetailFragment.companyId = nse.companyId
                    val navigationControl = holder.navigationControl
                    if (navigationControl != null) {
                        // The exchange comes from which button of the NSE/BSE toggle is selected,
                        // giving for example "Gainers/nse" for section "Gainers" with NSE
                        // selected.
                        val nseBseExchange = if (compoundButton.nseButton.isSelected) "nse" else "bse"
                        holder.navigationControl.currentSection = holder.sectionName + "/" + nseBseExchange
                        companyDetailFragment.setNavigationControl(holder.navigationControl)
                    }

                    // The analytics label takes its exchange from sectionIndex instead: index 0
                    // gives " - NSE" and any other index gives " - BSE".
                    val source = if (holder.sectionIndex == 0) " - NSE" else " - BSE"
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track("Market Data",
                        CompatHelpers.concatPair(holder.sectionName, source),
                        nse.companyName,
                        GADimensions.getETHomePageGADimension(),
                        AnalyticsTarget.GA_SELDELIX)
                    (holder.mContext as BaseActivity2).changeFragment(companyDetailFragment, null, false, true, true)
                }
            }

            3 -> {
                val adapter = owner as com.et.reader.market.adapters.HomeMarketTopNewsAdapter
                val holder = target as PocketGuideViewHolder
                // The row is looked up by its current adapter position; if no item is found there,
                // nothing is opened or tracked.
                val item: NewsItem? = adapter.getItem(holder.absoluteAdapterPosition)
                if (item != null) {
                    // The page is opened first, then a "ChromeClient" screen view and a click
                    // event are recorded for it.
                    com.et.reader.util.Utils.openGenericChromeTab(holder.itemView.context as BaseActivity2, item.wu, null)
                    val dims = GADimensions.getSeldeLixProperties("liveblog")
                    if (AnalyticsTracker.secondaryInstance == null)
                        AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
                    if (AnalyticsTracker.firebaseAnalytics == null){
                        AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
                    }
                    // The screen-view model needs a Map<String, String>, so the returned template
                    // parameters are cast to that type unchecked.
                    val adobeParams=AnalyticsTracker.pageTemplateParams("liveblog", "liveblog")
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatchEvent(
                        AnalyticsScreenViewModel("ChromeClient", adobeParams as Map<String, String>, dims),
                        AnalyticsTarget.GA_SELDELIX
                    )

                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS MKT HP Clicks",
                        "Top News widget",
                        "Article - ${item.ga}",
                        GADimensions.getHomePageGaDimension("MarketsData_Home"),
                        AnalyticsTarget.GA_SELDELIX
                    )
                }
            }

            4 -> {
                val adapter = owner as com.et.reader.market.adapters.HomeMarketTopNewsAdapter
                val holder = target as com.et.reader.market.adapters.HomeMarketTopNewsAdapter.NewsItemVH
                val item: NewsItem? = adapter.getItem(holder.absoluteAdapterPosition)
                val collectionItems = adapter.topNewsList
                val fragment = ArticleHolderFragment()
                if (item != null) {
                    // With an empty top-news list the item keeps its existing news collection.
                    if (!collectionItems.isEmpty()) {

                        //remove liveblog from newlist
                        val filteredList = ArrayList<NewsItem>()
                        // Entries whose type is "lb", in any case, are left out, so the collection
                        // handed to the article holder holds only non-live-blog items.
                        for (newsItem in collectionItems) {
                            if (!(newsItem as NewsItem).type.equals("lb", ignoreCase = true)) {
                                filteredList.add(newsItem)
                            }
                        }
                        item.setNewsCollection(filteredList)
                    }
                    fragment.setNavigationControl(adapter.navigationControl)
                    fragment.msId = item.id
                    fragment.isStoryMode = false
                    fragment.savedNewsItem = item
                    // The two flags are exclusive here: an item marked both prime and prime-plus
                    // sets only isPrime.
                    if (item.isPrimeArticle) {
                        fragment.isPrime = true
                    } else if (item.isPrimePlusArticle) {
                        fragment.isPrimePlus = true
                    }
                    val dimensions = LinkedHashMap<String, String>()
                    GADimensions.setNewsClickGADimension(dimensions, item)
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "AOS MKT HP Clicks",
                        "Top News widget",
                        "Article - ${item.ga}",
                        GADimensions.getHomePageGaDimension("MarketsData_Home"),
                        AnalyticsTarget.GA_SELDELIX
                    )
                    (adapter.context as BaseActivity2).changeFragment(fragment)
                }
            }

            5 -> {
                val adapter = owner as PrimeNewsItemAdapter
                val item = target as NewsItem
                // pos is a string; "2" gives page 3 in the label, while a non-numeric pos skips
                // this event but the rest of the click still runs.
                val intVal: Int? = item.pos.toIntOrNull()
                if (intVal != null) {
                    val page = (intVal.plus(1))
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "HP_Top News",
                        "Click",
                        StringConcat.join(page, "-", item.wu),
                        GADimensions.getSubscriberHomeGADimension(item, adapter.mContext),
                        AnalyticsTarget.GA_SELDELIX
                    )
                }
                // A live-blog item, type "lb" in any case, adds an extra "sng_lb_view" event.
                if (item.type.equals("lb", ignoreCase = true)) {
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.trackAsync("sng_lb_view", null)
                }
                // The shared map holds the last bound row, so the clicked row's id and headline
                // replace its values in a copy.
                val params = HashMap(adapter.analyticsParams)
                // The old id is always removed, so an item with a null or empty id is tracked with
                // no content_msid, not with the id of the last bound row.
                params.remove("content_msid")
                if (!item.getId().isNullOrEmpty()) params["content_msid"] = item.getId()
                // A null headline is sent as "Empty Headline".
                params["headline"] = item.getHl() ?: "Empty Headline"
                adapter.trackHomeFeedEvent("Prime News Card", true, false, params, item, adapter.position)
                // The impression tracker is optional; when present it is told which view was
                // clicked.
                if (adapter.impressionTracker != null) {
                    adapter.impressionTracker?.onItemClick(view)
                }
            }

            6 -> {
                val fragment = owner as HomeScreenerFragment
                val collection = target as ScreenerCollection

                // The last click is written into the navigation control only when it already holds
                // click-stream properties.
                if (fragment.navigationControl?.clickStreamProperties != null && !fragment.navigationControl!!.clickStreamProperties.isEmpty()) {
                    ClickStreamCustomDimension.setLastClickInNavigationControl(fragment.navigationControl, "home", "screenerV3")
                }
                val screenerCollectionFragment = ScreenerCollectionFragment()
                screenerCollectionFragment.navigationControl = fragment.navigationControl
                // A missing collection id becomes -1, which is passed on to the collection
                // fragment as it is.
                screenerCollectionFragment.collectionId = collection.collectionId ?: -1
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track("AOS MKT HP Clicks", "Screeners widget", "View All-${collection.collectionName}", GADimensions.getHomePageGaDimension("Home"), AnalyticsTarget.GA_SELDELIX)
                screenerCollectionFragment.isNavigationHidden = true
                screenerCollectionFragment.sectionItem = fragment.sectionItem
                (fragment.hostContext as BaseActivity2).changeFragment(screenerCollectionFragment)
            }

            7 -> {
                val fragment = owner as StockReportPrimeFragment
                val alertDialog = target as AlertDialog
                if (AppUtilities.isUserLoggedIn()) {
                    // A logged-in user goes to a purchase restore for "stock_report_plus", whose
                    // result comes back through the callback; a guest only sends the section
                    // impression.
                    PrimeHelper.getInstance().restorePurchase(fragment.hostContext, "stock_report_plus", CallbackDispatcher6(fragment, 14))
                } else {
                    fragment.sendSectionImpression()
                }
                // The dialog is dismissed on both paths, after the chosen action has started.
                alertDialog.dismiss()
            }


            9 -> {
                val holder = owner as BindingViewHolder9
                val adapter = target as InvestorsAdapter
                val binding = holder.binding
                // The check box state is read before the lock is updated: an unchecked box marks
                // this row as the adapter's selected position.
                if (!binding.checkBox.isChecked) {
                    adapter.selectedPosition = holder.absoluteAdapterPosition
                }
                // The row is locked when the box is unchecked and unlocked when it is checked.
                binding.setLocked(!binding.checkBox.isChecked)
            }

            14 -> {
                val investorData = owner as InvestorData
                val holder = target as BindingViewHolder16
                // The click is tracked before the access check, so users with and without access
                // are both counted.
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.track(
                    "AOS Shark Portfolio Clicks",
                    "Investor Card",
                    "MOST HELD",
                    GADimensions.getSharkPortfolioGaDimension("MOST HELD", ""),
                    AnalyticsTarget.GA_SELDELIX
                )
                val config = PrimeHelper.getInstance()
                // Access to the "ETSHKP" feature decides between opening the company page and
                // showing the subscribe dialog.
                if (config.isFeatureAccessible("ETSHKP")) {
                    val companyData = investorData.companyData
                    if (companyData != null) {
                        val companyId = companyData.companyId
                        // Without company data or a company id the click does nothing beyond the
                        // analytics event.
                        if (companyId != null) {
                            // The id goes through Long and back to a string before it is handed to
                            // the fragment.
                            val cId = companyId.toLong()
                            val companyDetailFragment = CompanyDetailFragment()
                            companyDetailFragment.companyId = cId.toString()
                            val companyType = investorData.companyData?.companyType
                            companyDetailFragment.companyType = companyType
                            val context = view.context
                            (context as BaseActivity2).changeFragment(companyDetailFragment)
                        }
                    }
                } else {
                    DynamicDiscountManager.getBlocker("ETSHKP", "blocker")
                    val blocker = DynamicDiscountManager.getBlocker("ETSHKP", "blocker")
                    val context = holder.binding.root.context
                    // If the holder's context is not a BaseActivity2, onClick returns here and no
                    // dialog is shown.
                    val activity = context as? BaseActivity2 ?: return
                    // An existing dialog under the tag "SubscribeDialog" is reused, so repeated
                    // taps do not add a second copy.
                    val fragment = activity.supportFragmentManager.findFragmentByTag("SubscribeDialog") as? SPSubscribeDialogFragment
                    val bundle = Bundle()
                    bundle.putString("tab_name", "most_held")
                    bundle.putBoolean("key_from", false)
                    bundle.putParcelable("key_blocker_data", blocker)
                    val dialog = fragment ?: SPSubscribeDialogFragment()
                    // The arguments are replaced on each tap, whether the dialog is new or reused.
                    dialog.arguments = bundle
                    // An already added dialog is not shown again.
                    if (!dialog.isAdded) {
                        dialog.show(activity.supportFragmentManager, "SubscribeDialog")
                    }
                }
            }

            15 -> {
                val delegate = owner as ExplicitNewsDelegate
                val insight = target as Insight
                val fragment = CompanyDetailFragment()
                val navigationControl = delegate.navigationControl
                // Both insight branches differ only in where the navigation control and context
                // come from; a null control leaves the fragment's own.
                if (navigationControl != null) fragment.setNavigationControl(navigationControl)
                fragment.companyId = insight.entityId
                fragment.companyType = insight.companyType
                fragment.exchange = insight.exchange
                (delegate.getContext() as BaseActivity2).changeFragment(fragment)
            }
            16 -> {
                val newsItemView = owner as InsightNewsItemView
                val insight = target as Insight
                val fragment = CompanyDetailFragment()
                val navigationControl = newsItemView.navigationControl
                // The company id, type and exchange come straight from the insight, without checks
                // for empty values.
                if (navigationControl != null) fragment.setNavigationControl(navigationControl)
                fragment.companyId = insight.entityId
                fragment.companyType = insight.companyType
                fragment.exchange = insight.exchange
                (newsItemView.getContext() as BaseActivity2).changeFragment(fragment)
            }
            17 -> {
                val insight = owner as Insight
                val ratingWidget = target as RatingWidgetItem
                // All of the feedback work is done by submitFeedback with the insight and the
                // widget.
                RatingWidgetItem.submitFeedback(insight, ratingWidget)
            }
            19 -> {
                val reports = owner as List<*>
                val holder = target as AboutCompanyViewHolder
                // The holder's annualReportIndex must lie inside the reports list, and that
                // element must be an AnnualReport.
                val url = (reports[holder.annualReportIndex] as AnnualReport).reportUrl
                // A null or empty report URL does nothing.
                if (url != null && url.isNotEmpty()) {
                    val context = holder.mContext
                    // Starting the ACTION_VIEW intent fails when no installed app can handle the
                    // URL; any exception from this block shows the install toast instead.
                    try {
                        (context as Activity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        (context as BaseActivity2).showToast("Please install any application to view the document")
                    }
                }
            }

            20 -> {
                val investingData = owner as InvestingData?
                val itemView = target as OverviewHeaderItemView?
                AnalyticsTracker2.getInstance()
                // Both owner and target must be non-null here, because of the !! operators; the
                // CTA text is tracked as the event category.
                AnalyticsTracker2.track(
                    investingData!!.startInvestCta, "Click",
                    investingData.startInvestUrl, itemView!!.headerViewModel?.getCompanyPageGADimension(null),
                    AnalyticsTarget.SELDELIX
                )
                // An empty URL ends the click after the event has been tracked.
                if (!TextUtils.isEmpty(investingData.startInvestUrl)) {
                    val mSectionItem = SectionItem()
                    mSectionItem.du = investingData.startInvestUrl
                    mSectionItem.dn = investingData.startInvestCta
                    mSectionItem.name = investingData.startInvestCta
                    // Only the exact string "1" opens a Chrome tab; any other value opens the URL
                    // in a web view fragment.
                    if (investingData.chromeTab.equals("1", ignoreCase = false)) {
                        com.et.reader.util.Utils.openGenericChromeTab(itemView.getContext() as BaseActivity2,investingData.startInvestUrl,investingData.startInvestCta)
                    } else {
                        val fragment = CustomWebViewFragment()
                        val bundle = Bundle()
                        // The section item is passed both in the bundle and through the URL
                        // setter, and the fragment is shown only when the view's context is a
                        // BaseActivity2.
                        bundle.putSerializable("section", mSectionItem)
                        fragment.arguments = bundle
                        fragment.sectionUrl = investingData.startInvestUrl
                        fragment.isNavigationHidden = true
                        fragment.setNavigationControl(itemView.navigationControl)
                        val context = itemView.mContext
                        if (context is BaseActivity2) context.changeFragment(fragment)
                    }
                }
            }

            21 -> {
                // The header view must be non-null; the URL is opened in a Chrome tab with an
                // empty title.
                val mOverviewHeaderItemView = owner as OverviewHeaderItemView?
                val url = target as String?
                com.et.reader.util.Utils.openGenericChromeTab(mOverviewHeaderItemView!!.getContext() as BaseActivity2, url, "")
            }

            22 -> {
                // The metrics view must be non-null; the URL is opened the same way as in the
                // header branch above.
                val mKeyMetricsItemView = owner as KeyMetricsItemView?
                val url = target as String?
                com.et.reader.util.Utils.openGenericChromeTab(mKeyMetricsItemView!!.context as BaseActivity2, url, "")
            }


            28 ->{
                val item = owner as NewsItems
                val view = target as PrimeInvestmentSectionItem
                val section = SectionItem().apply {
                    this.name = item.sectionName
                    this.deepLink = item.deeplink
                    setGA(item.template)
                    // du is copied only when present, so a null du keeps the SectionItem's
                    // default.
                    item.du?.let {
                        this.du = it
                    }
                }
                // With a null deeplink no fragment opens, but the section event below is still
                // tracked.
                item.deeplink?.let { link ->
                    when {
                        // "prime-exclusive" is checked first, so a link that holds both patterns
                        // opens the tabbed fragment; a link with neither opens nothing.
                        link.contains("prime-exclusive", ignoreCase = true) -> {
                            val fragment = PrimeTabbedFragment().apply {
                                sectionItem = section
                                isNavigationHidden = true
                            }
                            (view.context as BaseActivity2).changeFragment(fragment)
                        }
                        link.contains("prime/listing", ignoreCase = true) -> {
                            val fragment = NewsListFragment().apply {
                                sectionItem = section
                                isNavigationHidden = true
                            }
                            (view.context as BaseActivity2).changeFragment(fragment)
                        }
                    }
                }
                // The event is tracked on every click in this branch, whether or not a fragment
                // was opened.
                view.trackPrimeSectionEvent(true)
            }
            // The else branch (live blog card click) is kept in ClickActionListener3LibraryKinds.
        }
    }
}
