/*
 * Turns one callback argument into an action on one of several screens, choosing the action by the
 * integer kind fixed at construction. Each branch casts target to the type that kind expects and
 * p1 to the payload that kind expects, so a mismatched pair fails with ClassCastException before
 * any work is done. The branches cover search text changes, passkey and credential calls, phone
 * hint intents, network-state results for the slideshow and movers lists, stock report results,
 * tabbed center data, verification events, and back handling for the mobile capture sheet. Only
 * target and kind are kept; all other state is read from and written to the target.
 */
package unnamed


import android.app.PendingIntent
import android.text.Editable
import android.text.TextUtils
import android.view.View


import com.et.networking.NetworkState
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.fragments.PageChangeListener
import com.et.reader.fragments.PreparePagerRunnable
import com.et.reader.fragments.SlideshowFragment
import com.et.reader.fragments.VerificationBottomSheet
import com.et.reader.market.model.HomeEquityModel
import com.et.reader.market.model.HomeEquityModelItem
import com.et.reader.models.DefaultAdTemplate
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.StockReportFeed
import com.et.reader.primehome.model.CenterDataResponseModel
import com.et.reader.sharkPortfolio.views.SPSearchActivity
import com.et.markets.traderecos.views.SearchFragment
import com.login.nativesso.activity.SsoGoogleLoginDummyActivity
import com.login.nativesso.fragments.SSOCreatePasskeyFragment
import com.login.nativesso.viewmodels.SSOLoginActivityViewModel

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.sso.views.fragment.MobileCaptureBottomSheet
import `in`.til.ui.subscription.sso.views.fragment.MobileCaptureScreen
import `in`.til.ui.subscription.view.activities.SubscriptionActivity


/**
 * Each instance holds one receiver and one branch selector, and is used wherever a one-argument
 * function is expected. Any kind that has no branch of its own falls to the else branch, which
 * expects a MobileCaptureBottomSheet and ignores p1.
 */
class DispatchingFunction3(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?>
{
    /**
     * Most branches return Unit. Kinds 6, 7, 11 and 14 return whatever the delegated call returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind)
        {
            // A null Editable changes nothing. Otherwise the text is stored before refreshSearch
            // runs, so the new value is already in place when the refresh happens.
            5 -> {
                val spu1 = target as SPSearchActivity
                val tr = p1 as Editable?
                val k = SPSearchActivity.defaultIndex
                if (tr != null) {
                    spu1.searchText = tr.toString()
                    spu1.refreshSearch()
                }
                Unit
            }
            6 -> (target as SSOCreatePasskeyFragment).createPassKey()
            // p1 must be a non-null PendingIntent, or the cast throws. postValue hands the value
            // to the LiveData for delivery on the main thread, so this can be called from any
            // thread.
            7 -> (target as SSOLoginActivityViewModel).phoneHintRequestLiveData.postValue(p1 as PendingIntent)
            10 -> {
                val fragment = target as SlideshowFragment
                val p = p1 as NetworkState<*>
                val i1 = SlideshowFragment.DEFAULT_PAGE_INDEX
                // Loading leaves the screen as it is. Success with usable data builds the pager.
                // Success without data, or with an empty list, calls showErrorState(false).
                // NoContent, NoInternet and Error call showErrorState(true).
                when (p) {
                    is NetworkState.Success<*> -> {
                        (fragment.hostContext as BaseActivity2).hideProgressBar()
                        // The progress bar has already been hidden at this point, so the error
                        // paths below this line do not hide it again.
                        val a1 = p.data as SectionFeedItems?
                        if (a1 != null) {
                            fragment.sectionItems = a1.sectionList
                            fragment.gamAds = a1.gamAds

                            val collection = fragment.sectionItems
                            if ((!collection.isNullOrEmpty())) {

                                // Ads are merged only when the fragment has its own sectionItem.
                                // If gamAds is present, each of its non-empty fa, ha and ia values
                                // overwrites footerAd, headerAd and interstitialAd on every
                                // section. If gamAds is absent, each section keeps its own
                                // non-empty ad and takes the fragment sectionItem's value only
                                // where its own is empty. Example: three sections, gamAds.fa "X"
                                // and ha "". All three footerAd values become "X", and every
                                // headerAd stays unchanged.
                                if (fragment.sectionItem != null) {
                                    val size = collection.size
                                    for (i2 in 0 until size) {
                                        if (fragment.gamAds != null) {
                                            if (!TextUtils.isEmpty(fragment.gamAds?.fa)) {
                                                val sectionItem = fragment.sectionItems!![i2]
                                                sectionItem.footerAd = fragment.gamAds?.fa
                                            }
                                            if (!TextUtils.isEmpty(fragment.gamAds?.ha)) {
                                                val sectionItem = fragment.sectionItems!![i2]
                                                sectionItem.headerAd = fragment.gamAds?.ha
                                            }
                                            if (!TextUtils.isEmpty(fragment.gamAds?.ia)) {
                                                val sectionItem = fragment.sectionItems!![i2]
                                                sectionItem.interstitialAd = fragment.gamAds?.ia
                                            }
                                        } else {
                                            if (TextUtils.isEmpty(fragment.sectionItems!![i2].footerAd)) {
                                                val sectionItem = fragment.sectionItems!![i2]
                                                sectionItem.footerAd =
                                                    fragment.sectionItem!!.footerAd
                                            }
                                            if (TextUtils.isEmpty(fragment.sectionItems!![i2].headerAd)) {
                                                val sectionItem = fragment.sectionItems!![i2]
                                                sectionItem.headerAd =
                                                    fragment.sectionItem!!.headerAd
                                            }
                                            if (TextUtils.isEmpty(fragment.sectionItems!![i2].interstitialAd)) {
                                                val sectionItem = fragment.sectionItems!![i2]
                                                sectionItem.interstitialAd =
                                                    fragment.sectionItem!!.interstitialAd
                                            }
                                        }
                                    }
                                }

                                // The pager is wired in this order: title listener, visible tabs,
                                // a page count equal to the section count with a new adapter, and
                                // then the page-change listener. The title listener and setPages
                                // each receive their own SlideshowPagerAdapter instance.
                                val y = fragment.pager
                                y.setTitleChangeListner(SlideshowPagerAdapter(fragment))
                                val z = fragment.tabLayout
                                z.visibility = View.VISIBLE
                                val y1 = fragment.pager
                                y1.setPages(fragment.sectionItems!!.size,
                                    SlideshowPagerAdapter(fragment)
                                )
                                val y2 = fragment.pager
                                y2.addOnPageChangeListener(PageChangeListener(fragment))
                                val z1 = fragment.tabLayout
                                // Posted so the tabs are attached after the pager has its pages.
                                z1.post { z1.setupWithViewPager(fragment.pager) }

                                // Navigation is tracked only for page 0, once, right after the
                                // pages are set. Later page changes are left to the
                                // PageChangeListener.
                                AnalyticsSession.trackNavigation(
                                    fragment.hostContext,
                                    fragment.getNavigationForPage(0)
                                )
                            } else {
                                fragment.showErrorState(false)
                            }
                        } else {
                            fragment.showErrorState(false)
                            (fragment.hostContext as BaseActivity2).hideProgressBar()
                        }
                    }
                    is NetworkState.Loading<*> -> {}
                    is NetworkState.NoContent<*>, is NetworkState.NoInternet<*>, is NetworkState.Error<*> -> {
                        fragment.showErrorState(true)
                        (fragment.hostContext as BaseActivity2).hideProgressBar()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            11 -> SlideshowListView.onNetworkState(target as SlideshowListView, p1 as NetworkState<*>)
            14 -> (target as SsoGoogleLoginDummyActivity).fetchGoogleCredential(p1 as androidx.credentials.GetCredentialRequest, true)
            17 -> {
                val i4c1 = target as MoversFragment2
                val p = p1 as NetworkState<*>
                // The whole callback is ignored unless loadingPage is true, and then it returns
                // Unit without touching the views.
                if (!i4c1.loadingPage) {

                } else {
                    when (p) {
                        is NetworkState.Loading<*> -> {
                            val view1 = i4c1.progressBar
                            view1?.visibility = View.VISIBLE
                        }
                        is NetworkState.Error<*>, is NetworkState.NoInternet<*>, is NetworkState.NoContent<*> -> {
                            // On failure, refreshing stops and the progress bar is hidden first.
                            // If more pages remain and the list has entries, the pager advances,
                            // the last list entry is dropped and everything is refreshed. If more
                            // pages remain but there is no recycler or the list is empty, nothing
                            // else happens. If no pages remain, the error state is shown.
                            // refreshInProgress is cleared in every case.
                            i4c1.multiItemRecycler?.stopRefreshing()
                            val view1 = i4c1.progressBar
                            view1?.visibility = View.GONE
                            when {
                                i4c1.hasMorePages -> when {
                                    i4c1.multiItemRecycler != null && i4c1.moversList.size > 0 -> {
                                        i4c1.multiItemRecycler!!.advancePage()
                                        val n = i4c1.moversList
                                        n.removeAt(n.size - 1)
                                        val m = i4c1.multiItemRowAdapter
                                        m?.refreshAll()
                                    }
                                    else -> {}
                                }
                                else -> i4c1.showErrorState(true)
                            }
                            i4c1.refreshInProgress = false
                        }
                        is NetworkState.Success<*> -> {
                            val view1 = i4c1.progressBar
                            view1?.visibility = View.GONE
                            i4c1.multiItemRecycler?.stopRefreshing()
                            // The data must be a non-null HomeEquityModel, or the cast throws. An
                            // empty searchresult sends control to the no-content view at the end
                            // instead.
                            val a1 = p.data as HomeEquityModel
                            when {
                                !a1.searchresult.isEmpty() -> {
                                    i4c1.homeEquityModel = a1
                                    // The cast requires searchresult to be an ArrayList at
                                    // runtime.
                                    i4c1.announcementList = a1.searchresult as ArrayList<HomeEquityModelItem>
                                    val r = i4c1.homeEquityModel
                                    if (r != null && r.pagesummary != null) {
                                        val pagesummary = i4c1.homeEquityModel!!.pagesummary
                                        // pageIndex takes the total page count, not the current
                                        // page. It is later compared with pageNumber, so with
                                        // totalpages 5 and pageNumber 5, onLastPageLoaded runs.
                                        i4c1.pageIndex = pagesummary!!.totalpages
                                        i4c1.pageSize = pagesummary.pagesize
                                    }
                                    // When more pages remain, the pager advances and the current
                                    // last entry of moversList is removed before the new items are
                                    // appended. The size check keeps removeAt from running on an
                                    // empty list.
                                    if (i4c1.hasMorePages) {
                                        i4c1.multiItemRecycler?.advancePage()
                                        if (i4c1.moversList.size > 0) {
                                            val n = i4c1.moversList
                                            n.removeAt(n.size - 1)
                                        }
                                    }
                                    val a2 = i4c1.context
                                    val q = i4c1.announcementList
                                    if (q != null && q.size > 0) {
                                        // When hasMorePages is false, the head of the list is
                                        // rebuilt. One TopAdViewBinder is created lazily and
                                        // reused, flagged to refresh, set to the MARKET template,
                                        // and wrapped in a ListEntry at index 0. A fresh
                                        // StockMoverAdapter is then created for the items.
                                        if (!i4c1.hasMorePages) {
                                            if (i4c1.cacheHelper == null) {
                                                i4c1.cacheHelper =
                                                    TopAdViewBinder(a2)
                                            }
                                            val kb1 = i4c1.cacheHelper!!
                                            kb1.refreshAdView = true
                                            val kb2 = i4c1.cacheHelper!!
                                            kb2.setDefaultAdTemplate(DefaultAdTemplate.MARKET)
                                            val xda1 = ListEntry(i4c1.sectionItem, i4c1.cacheHelper)
                                            xda1.refCount = 1
                                            // An existing first entry whose callback is a
                                            // TopAdViewBinder is removed before the new one is
                                            // inserted, so index 0 never holds two ad rows. The
                                            // first entry must be a ListEntry, or the cast throws.
                                            if (i4c1.moversList.size > 0 && i4c1.moversList.get(0) != null) {
                                                val o3 = i4c1.moversList.get(0)
                                                if ((o3 as ListEntry).callback is TopAdViewBinder) {
                                                    i4c1.moversList.removeAt(0)
                                                }
                                            }
                                            i4c1.moversList.add(0, xda1)
                                            val m = i4c1.multiItemRowAdapter
                                            m?.refreshItem(0)
                                            i4c1.moversAdapter = StockMoverAdapter(a2)
                                            i4c1.moversAdapter!!.setNavigationControl(i4c1.navigationControl)
                                            val q1 = i4c1.announcementList!!
                                            for (o3 in q1) {
                                                val item = o3 as HomeEquityModelItem
                                                val xda2 = ListEntry(item, i4c1.moversAdapter)
                                                // adapterParam is overwritten on each pass, so after
                                                // the loop it refers to the last item appended.
                                                i4c1.adapterParam = xda2
                                                xda2.refCount = 1
                                                i4c1.moversList.add(xda2)
                                            }
                                        } else {
                                            // When more pages remain, the new items are appended
                                            // with the moversAdapter already held, rather than a
                                            // new adapter.
                                            val q1 = i4c1.announcementList!!
                                            for (o3 in q1) {
                                                val item = o3 as HomeEquityModelItem
                                                val xda1 = ListEntry(item, i4c1.moversAdapter)
                                                i4c1.adapterParam = xda1
                                                xda1.refCount = 1
                                                i4c1.moversList.add(xda1)
                                            }
                                        }
                                    }
                                    val m = i4c1.multiItemRowAdapter
                                    // A missing row adapter means first-time setup. It creates a
                                    // MultiTypeAdapter, attaches the paging listener, passes the
                                    // list, and hands the adapter to the recycler with false. It
                                    // then shows the footer and replaces the header container's
                                    // children with the recycler's root view. An existing adapter
                                    // just gets the list again and refreshes all rows.
                                    when (m) {
                                        null -> {
                                            val bd = MultiTypeAdapter()
                                            i4c1.multiItemRowAdapter = bd
                                            i4c1.multiItemRecycler?.itemListener =
                                                MoversPagingListener(i4c1)
                                            bd.setItems(i4c1.moversList)
                                            i4c1.multiItemRecycler?.setupAdapter(
                                                i4c1.multiItemRowAdapter, false
                                            )
                                            val u = i4c1.footerContainer
                                            u!!.visibility = View.VISIBLE
                                            val p = i4c1.headerContainer
                                            if (p != null) {
                                                p.removeAllViews()
                                                p.addView(i4c1.multiItemRecycler?.rootView)
                                            }
                                        }
                                        else -> {
                                            m.setItems(i4c1.moversList)
                                            m.refreshAll()
                                        }
                                    }
                                    // This runs after the adapter holds the updated list, so
                                    // onLastPageLoaded receives the same adapter and list that are
                                    // shown.
                                    when (i4c1.pageIndex) {
                                        i4c1.pageNumber -> i4c1.onLastPageLoaded(
                                            i4c1.multiItemRowAdapter, i4c1.moversList
                                        )
                                    }
                                }
                                else -> {
                                    // The no-content view is shown only when both the item
                                    // container and the network error view exist. In that case the
                                    // image and title are shown, while the subtitle, message and
                                    // retry button are hidden. The remaining error views must then
                                    // be non-null, or the !! throws.
                                    val view2 = i4c1.itemViewContainer
                                    if (view2 != null && i4c1.networkErrorView != null) {
                                        view2.visibility = View.GONE
                                        val view3 = i4c1.networkErrorView
                                        view3!!.visibility = View.VISIBLE
                                        val v0 = i4c1.errorImageView
                                        v0!!.visibility = View.VISIBLE
                                        val view4 = i4c1.errorTitleView
                                        view4!!.visibility = View.VISIBLE
                                        val view5 = i4c1.errorSubtitleView
                                        view5!!.visibility = View.GONE
                                        val u0 = i4c1.errorMessageView
                                        u0!!.visibility = View.GONE
                                        val view6 = i4c1.retryButton
                                        view6!!.visibility = View.GONE
                                        val v01 = i4c1.errorImageView
                                        v01!!.setImageResource(
                                            R.drawable.ic_no_content
                                        )
                                        val view7 = i4c1.errorTitleView
                                        view7!!.setText(R.string.no_stock_data_available)
                                    }
                                }
                            }
                            // The flag is cleared after any success, whether or not the result had
                            // items.
                            i4c1.refreshInProgress = false
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Unit
                }
            }
            // A null result is ignored. Status 667 binds the feed with fetch status 1 and uses the
            // report adapter as the click listener. Status 668 shows the error state. Any other
            // status does nothing.
            20 -> {
                val s5c1 = target as StockReportsFragment
                val qn = p1 as ReportResult?
                when (qn) {
                    null -> {}
                    else -> {
                        val a1 = qn.status
                        when (a1) {
                            667 -> {
                                val b2 = qn.data
                                // The data must be a non-null StockReportFeed, or the cast throws.
                                val feed = b2 as StockReportFeed
                                s5c1.binding.setFetchStatus(1)
                                s5c1.binding.setStockReportsData(feed)
                                s5c1.binding.setStockReportClickListener(s5c1.stockReportAdapter)
                            }
                            668 -> s5c1.showErrorState()
                        }
                    }
                }
                Unit
            }
            // A null model shows the reload item view. Otherwise detailData is stored, and the tab
            // name, compared without regard to case, decides what is bound. "news" binds the news
            // list, which is null when there is no newsData. "stocks" binds the stock detail. Any
            // other tab only stores the data.
            22 -> {
                val nlc1 = target as PrimeHomeTabbedSectionView
                val model = p1 as CenterDataResponseModel?

                if (model != null) {
                    nlc1.detailData = model.detailData

                    if (nlc1.currentTab.equals("news", ignoreCase = true)){
                        val v = nlc1.detailData!!
                        val newsData = v.newsData
                        var list: java.util.ArrayList<NewsItem>? = null
                        if (newsData != null) {
                            list = newsData.newsItemsList
                        }
                        nlc1.bindNewsItems(list)
                    } else if (nlc1.currentTab.equals("stocks", ignoreCase = true)){
                        nlc1.bindStockDetail()
                    }
                } else {
                    nlc1.showReloadItemView()
                }
                Unit
            }
            // Every event string is tracked first. Only "login_error" leads to further action, and
            // only when the hosting activity is a LoginActivity, in which case that activity shows
            // the error message.
            26 -> {
                val fragment = target as VerificationBottomSheet
                val s1 = p1 as String
                VerificationBottomSheet.trackEvent(s1)
                if (s1 == "login_error") {
                    val activity = fragment.activity
                    if (activity is LoginActivity) {
                        activity.showErrorMessage("Unable to login. Something went wrong.")
                    }
                } else {
                    s1 == "login_completed"
                }
                Unit
            }
            // Same handling as kind 5. A null Editable is ignored; otherwise the query is stored
            // before performSearch runs.
            27 -> {
                val b2 = target as SearchFragment
                val editable = p1 as Editable?
                if (editable != null) {
                    b2.searchQuery = editable.toString()
                    b2.performSearch()
                }
                Unit
            }
            else -> {
                // Back handling depends on the sheet's current screen. OTP steps back, SUCCESS
                // closes the sheet, and DATA_FORM either closes or defers to the subscription
                // flow. p1 is not used here.
                val o3 = target as MobileCaptureBottomSheet
                when (o3.currentScreen) {
                    MobileCaptureScreen.OTP_SCREEN -> o3.navigateBack()
                    MobileCaptureScreen.SUCCESS_SCREEN -> o3.dismissAllowingStateLoss()
                    // A skippable sheet on the data form simply closes.
                    MobileCaptureScreen.DATA_FORM_SCREEN -> if (o3.isSkippable) {
                        o3.dismissAllowingStateLoss()
                    } else {
                        val activity = o3.activity
                        if (activity is SubscriptionActivity) {
                            val flow = SubscriptionUtils2.resolvePaymentGateway()
                            // Flows other than DORTARIX, and UCB without Dortarix enabled, go back at
                            // once. Dortarix-driven flows go back only when no payment is running,
                            // or when the SDK asks to handle it. Outside SubscriptionActivity
                            // nothing happens.
                            if (flow != PaymentFlow.DORTARIX &&
                                (flow != PaymentFlow.UCB || !SubscriptionUtils2.isDortarixEnabled())) {
                                activity.handleBackPress()
                            } else if (!activity.isPaymentInProgress) {
                                activity.handleBackPress()
                            } else if (SubscriptionSdk.shouldHandleBackPress()) {
                                activity.handleBackPress()
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
        }
    }
}
