package com.et.reader.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.et.markets.traderecos.broadcast.TradeRecosBroadcastManager
import com.et.markets.traderecos.crashlytics.CrashlyticsCustomKeySetter
import com.et.markets.traderecos.tracing.TraceHelper
import com.et.reader.ETApp
import com.et.reader.ads.config.AdConfigItem
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.DailyBriefFragment
import com.et.reader.fragments.GenericWebViewFragment
import com.et.reader.fragments.dialog.fragments.GrxInAppMessagingDialogFragment
import com.et.reader.gifting.model.pojo.ArticleGiftSubscriptionModel
import com.et.reader.gifting.view.fragments.GiftSubscriptionBottomSheet
import com.et.reader.helper.ComscoreHelper
import com.et.reader.manager.AdManager
import com.et.reader.manager.AppIndexingManager
import com.et.reader.manager.AppThemeChanger
import com.et.reader.manager.ArticleRatingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.quickReads.revamp.view.QRNewsFragment
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.viewmodel.ETActivityViewModel
import com.talrivo.view.PodcastPlayerFragment
import com.ixvevel.colombia.android.service.ColombiaAdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BaseActivity : AppBaseActivity(), View.OnClickListener,
    PodcastPlayerFragment.ICallback {

    private var mDrawerLayout: DrawerLayout? = null
    @JvmField
    protected var mFragment: BaseFragment? = null
    private var mLLFooterAD: LinearLayout? = null
    private var fl_container: FrameLayout? = null
    private var mLLRemoveFooterAD: LinearLayout? = null
    private var actionBarForET: ActionBar? = null
    @JvmField
    var colombiaAdManager: ColombiaAdManager? = null
    @JvmField
    var grxInAppMessagingDialogFragment: GrxInAppMessagingDialogFragment? = null
    private var isFromDeeplinkPath = -1
    private val lodingStatus = "loaded"
    private val networkConnectivityReceiver: BroadcastReceiver = BaseWifiConnectionReceiver()
    private var count = ETApp.getQrTooltipTimerCount()
    /**
     * This uses a plain Job, not a supervisor. One failing child cancels this scope and every
     * other coroutine launched in it.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    private var appStateReceiver: AppStateReceiver? = null

    inner class AppStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (currentFragment is GenericWebViewFragment) {
                var currentfragment = currentFragment as GenericWebViewFragment?
                currentfragment!!.refreshData()
            }
        }
    }

    fun changeFragment(
        fragment: Fragment?,
        tag: String? = null,
        clearStack: Boolean,
        isAddToBackStack: Boolean,
        showBottomNavigationView: Boolean,
    ) {
        try {
            handleBottomNavigation(showBottomNavigationView)
            // Writes true only for QRNewsFragment or DailyBriefFragment and false for any other
            // fragment. It writes only when the feature flag is on and mContext is an ETActivity.
            if (RootFeedManager.getInstance().enableQuickReadsTabDefaultFeature()) {
                if (mContext is ETActivity) {
                    Utils.writeToPreferences(
                        mContext,
                        "bottom_brief_selected",
                        fragment is QRNewsFragment || fragment is DailyBriefFragment
                    )
                }
            }
            expandToolbar(false)
            var fragmentTag = tag
            // A null or empty tag falls back to the fragment's full class name. That name also
            // becomes the back stack entry name.
            if (TextUtils.isEmpty(fragmentTag))
                // A null fragment throws NullPointerException here, and only IllegalStateException
                // is caught.
                fragmentTag = fragment!!.javaClass.name
            // popBackStack(null, POP_BACK_STACK_INCLUSIVE) drops every back stack entry. It is
            // queued before the replace below, so the new fragment lands on an empty stack.
            if (clearStack)
                supportFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )

            val fragmentTransaction =
                supportFragmentManager.beginTransaction()
            fragmentTransaction
                .replace(R.id.content_frame, fragment!!, fragmentTag)
            if (isAddToBackStack) {
                fragmentTransaction
                    .addToBackStack(fragmentTag)
                    .commitAllowingStateLoss()
            } else
                fragmentTransaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        // This sits outside the try, so the drawer closes even when the transaction threw
        // IllegalStateException.
        closeDrawer()
    }

    @JvmOverloads
    fun getGenericWebViewFragment(
        navigationControl: NavigationControl,
        webUrl: String? = null,
        pageType: String? = null,
        dataParams: Map<String, String>? = null
    ): GenericWebViewFragment {
        val fragment = GenericWebViewFragment()
        fragment.hideCubeAd = true
        fragment.shouldGoBack = true
        fragment.pageTemplate = pageType
        // A null map leaves the fragment's own default dataParam in place.
        dataParams?.let {
            fragment.dataParam = it
        }
        fragment.mNavigationControl = navigationControl
        fragment.webUrl = webUrl
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trace section starts after super.onCreate, so the superclass work is left out. It
        // has to stay paired with the endSection call at the end of this method.
        TraceHelper.beginSection("BaseActivity_onCreate")
        // mContext must be set before the broadcast registration below, which uses it.
        mContext = this
        viewModel = ViewModelProviders.of(this).get(ETActivityViewModel::class.java)
        ArticleRatingManager.getInstance().initMaster()
        setUserTheme()
        isFromAppIndexing = intent.getBooleanExtra("IS_APP_INDEXING", false)
        AppIndexingManager.getInstance().initAppIndexing()
        appPackage = Utils.getPackageName(this)
        appVersion = Utils.getVersionName(this)
        ComscoreHelper.getInstance().enterForeground()
        grxInAppMessagingDialogFragment = GrxInAppMessagingDialogFragment()
        colombiaAdManager = ColombiaAdManager.create(this)
        appStateReceiver = AppStateReceiver()
        // The receiver is registered under "intent_refresh_generic_webview". It acts only while a
        // GenericWebViewFragment is the current fragment.
        TradeRecosBroadcastManager.getInstance(mContext)
            .registerReceiver(appStateReceiver!!, IntentFilter("intent_refresh_generic_webview"))
        TraceHelper.endSection()
    }

    /**
     * LazyThreadSafetyMode.NONE has no locking. The first access and all later ones must happen on
     * one thread.
     */
    private val mInflater: LayoutInflater by lazy(LazyThreadSafetyMode.NONE) {
        getLayoutInflater().cloneInContext(ContextThemeWrapper(mContext,
            com.library.customview.R.style.EtCustomNightTheme))
    }

    private val mCurrentSelectedId = R.id.navigation_item_home

    fun launchGiftSubscriptionBottomSheet(articleGiftSubscriptionModel: ArticleGiftSubscriptionModel?) {
        if (articleGiftSubscriptionModel == null) {
            return
        }
        try {
            val fragmentManager = supportFragmentManager
            // An existing sheet found under this tag is reused rather than rebuilt, and it keeps
            // the same tag when shown.
            var bottomSheet = fragmentManager.findFragmentByTag("gift_subscription_bottomsheet") as GiftSubscriptionBottomSheet?
            if (bottomSheet == null) {
                bottomSheet = GiftSubscriptionBottomSheet()
            }
            // show() commits a transaction, which throws once state is saved. So it is skipped
            // then, and also when the sheet is already added or visible, to avoid showing a second
            // copy.
            if (!bottomSheet.isAdded && !bottomSheet.isVisible &&
                !fragmentManager.isStateSaved && !fragmentManager.isDestroyed
            ) {
                bottomSheet.run {
                    giftSource = articleGiftSubscriptionModel.giftSource
                    gaLabel = articleGiftSubscriptionModel.giftFlowGaLabel
                    setArticleShowHelper(articleGiftSubscriptionModel.articleShowHelper)
                    setGiftStoryModel(articleGiftSubscriptionModel.giftStoryModel)
                    setArticleGiftingListener(articleGiftSubscriptionModel.articleGiftingListener)
                    show(fragmentManager, "gift_subscription_bottomsheet")
                }
            }
        } catch (e: Exception) {
            // Failures are recorded rather than rethrown, so a failed show leaves the caller
            // running.
            CrashlyticsCustomKeySetter.getInstance().recordException(e)
        }
    }

    private var isFromAppIndexing: Boolean = false

    override fun setContentView(view: View?) {
        super.setContentView(view)
        setWindowInsets()
    }

    fun launchStoryPage(
        id: String?,
        navigationControl: NavigationControl?,
        isPrimePlus: Boolean,
    ) {
        val fragment = ArticleHolderFragment()
        fragment.navigationControl = navigationControl
        fragment.clickedNewsItemId = id
        fragment.setClickedItemPrimePlus(isPrimePlus)
        (mContext as BaseActivity).changeFragment(fragment)
    }

    fun closeDrawer() {
        try {
            // The close is posted 50 ms later on the main looper. It does nothing if no drawer
            // layout has been set.
            Handler(Looper.getMainLooper()).postDelayed({
                mDrawerLayout?.closeDrawers()
            }, 50)
        } catch (e: Exception) {
            CrashlyticsCustomKeySetter.getInstance().recordException(e)
        }
    }

    @JvmField
    var subscribeActionBarCliskListener: View.OnClickListener = View.OnClickListener {
    }

    fun serveFooterAd(
        section: SectionItem?,
        mLLFooterAD: LinearLayout?, mLLRemoveFooterAD: LinearLayout?,
        fl_container: FrameLayout?, hashCode: Int
    ) {
        // The views are stored before the early returns. The other serveFooterAd overloads depend
        // on these fields even when this call serves no ad.
        this.mLLFooterAD = mLLFooterAD
        this.fl_container = fl_container
        this.mLLRemoveFooterAD = mLLRemoveFooterAD
        if (mLLFooterAD == null || mLLRemoveFooterAD == null) return
        var adConfigItem: AdConfigItem? = null
        if (section == null) return
        val footerAd = section.footerAd
        if (TextUtils.isEmpty(footerAd))
            return
        val pagePath = section.ga
        var canBackFill = RemoteConfigHelper.getInstance()
            .getBooleanValue("can_backfill_otherlisting_bottom_enabled", true)
        val pageType: String
        // A "Home" template (any letter case) reads the home backfill flag, which defaults to
        // false. Every other template keeps the other-listing flag, which defaults to true.
        if ("Home".equals(section.template, ignoreCase = true)) {
            canBackFill = RemoteConfigHelper.getInstance()
                .getBooleanValue("can_backfill_homelisting_bottom_enabled", false)
            pageType = "home"
        } else {
            pageType = "list"
        }
        adConfigItem = AdManager.getInstance().getAdConfig(
            baseContext,
            pageType,
            footerAd,
            pagePath,
            true,
            canBackFill,
            Utils.getAdsKeyword(section.name),
            "",
            RootFeedManager.getInstance().getHeaderFooterAdSizes(baseContext),
            "",
            section.adsKey,
            null,
            null,
            false,
            AdManager.DfpAdType.ATF,
        )
        // This assumes getAdConfig never returns null; a null result throws here.
        loadFooterAd(footerAd, adConfigItem!!)

    }

    fun serveFooterAd(footerAd: String?, keyword: String?, sectionPath: String?) {
        // Unlike the section overload, this one also needs mFragment to be set before it serves
        // anything.
        if (mLLFooterAD == null || mFragment == null || mLLRemoveFooterAD == null || TextUtils.isEmpty(
                footerAd
            )
        ) return

        var adConfigItem: AdConfigItem? = null

        var canBackFill = RemoteConfigHelper.getInstance()
            .getBooleanValue("can_backfill_otherlisting_bottom_enabled", true)
        val pageType: String
        // With no news item, the page counts as "article" only when getNewsItemArticleId(null)
        // returns a non-empty id. Otherwise it is "list".
        if (!TextUtils.isEmpty(AdManager.getInstance().getNewsItemArticleId(null))) {
            canBackFill = RemoteConfigHelper.getInstance()
                .getBooleanValue("can_backfill_article_bottom_enabled", true)
            pageType = "article"
        } else {
            pageType = "list"
        }
        adConfigItem = AdManager.getInstance().getAdConfig(
            baseContext,
            pageType,
            footerAd,
            sectionPath,
            true,
            canBackFill, keyword,
            "",
            RootFeedManager.getInstance().getHeaderFooterAdSizes(baseContext),
            "", null, null, null, false, AdManager.DfpAdType.ATF
        )
        loadFooterAd(footerAd, adConfigItem!!)
    }

    fun serveFooterAd(footerAd: String?, keyword: String?, sectionPath: String?,
                      newsItem: NewsItem) {
        if (mLLFooterAD == null || mFragment == null || mLLRemoveFooterAD == null || TextUtils.isEmpty(
                footerAd
            )
        ) return

        var adConfigItem: AdConfigItem? = null

        var canBackFill = RemoteConfigHelper.getInstance()
            .getBooleanValue("can_backfill_otherlisting_bottom_enabled", true)
        val pageType: String
        if (!TextUtils.isEmpty(AdManager.getInstance().getNewsItemArticleId(newsItem))) {
            canBackFill = RemoteConfigHelper.getInstance()
                .getBooleanValue("can_backfill_article_bottom_enabled", true)
            pageType = "article"
        } else {
            pageType = "list"
        }
        adConfigItem = AdManager.getInstance().getAdConfig(
            baseContext,
            pageType,
            footerAd,
            sectionPath,
            true,
            canBackFill, keyword,
            AdManager.getInstance().getNewsItemArticleId(newsItem),
            RootFeedManager.getInstance().getHeaderFooterAdSizes(baseContext),
            AdManager.getInstance().getMetaKeywords(newsItem), newsItem.adsKey, null, null, false, AdManager.DfpAdType.ATF
        )
        loadFooterAd(footerAd, adConfigItem!!)
    }

    private fun checkLoginAndCallFreeTrialAPI(
        featureName: String,
        level1: String,
        source: String
    ) {
        if (Utils.isNotNull(source)) {
            // The source is stored before the login check, so it is set on both the login and API
            // paths.
            ETApp.setFreeTrialSource(source)
        }
        if (!Utils.isUserLoggedIn()) {
            openLoginPage(
                AnalyticsData(
                    featureName, level1,
                    "ET Free"
                ), level1,
                "is_via_free_trial_flow", source
            )
        } else {
            //TO call free trial API.
            triggerFreeTrialApi(mContext, source)
        }
    }

    private fun getLoginFlowGa4Bundle(featureName: String, level1: String?): LoginFlowGa4Model {
        // level1 fills every slot except the feature name.
        return (FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            level1, featureName, level1,
            level1, level1, level1, level1
        )
                )
    }

    private fun handleActionBarVisibilityOnBackPressed() {
        val size = supportFragmentManager.fragments.size
        if (size > 1) {
            // The fragments list keeps add order, so size - 2 is the fragment under the one being
            // popped. With fragments [A, Article, B], index 1 is checked. This needs
            // actionBarForET to be set.
            if (supportFragmentManager.fragments[size - 2] is ArticleHolderFragment) {
                actionBarForET!!.hide()
                expandToolbar()
                AppThemeChanger.getInstance().setUserTheme(this , AppThemeChanger.DataType.NEWS)
            }
        }
    }

    private var appPackage: String? = null
    private var appVersion: String? = null

    fun checkFreshInstallAndInitCube() {
        // initCube runs on the main thread 500 ms after this call.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            initCube()
        }, 500)
    }
}
