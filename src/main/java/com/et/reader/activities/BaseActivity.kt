package com.et.reader.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.et.fonts.MontserratMediumTextView
import com.et.markets.traderecos.crashlytics.CrashlyticsCustomKeySetter
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.GenericWebViewFragment
import com.et.reader.fragments.LeftFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.fragments.dialog.fragments.GrxInAppMessagingDialogFragment
import com.et.reader.gifting.view.fragments.GiftSubscriptionBottomSheet
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.AdManager
import com.et.reader.manager.Interfaces.ISubscriptionFetchListener
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.viewmodel.ETActivityViewModel
import com.et.reader.views.PrimeMappingBottomSheet
import com.et.reader.views.ProgressDialogView
import com.et.reader.watchlist.views.WatchlistMainFragment
import com.google.android.material.appbar.AppBarLayout
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import com.talrivo.view.PodcastPlayerFragment
import com.ixvevel.colombia.android.service.ColombiaAdManager
import java.util.Timer
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

import kotlinx.coroutines.CoroutineScope

open class BaseActivity : AppBaseActivity(), View.OnClickListener,
    PodcastPlayerFragment.ICallback {
    private var viewModel: ETActivityViewModel? = null
    @JvmField
    protected var mFragment: BaseFragment? = null
    private var mDrawerLayout: DrawerLayout? = null
    private var mDrawerToggle: ActionBarDrawerToggle? = null
    private var mToolBarLayout: RelativeLayout? = null
    private var toolbar: Toolbar? = null
    private var mLLTopAD: LinearLayout? = null
    private var fl_container: FrameLayout? = null
    private var mLLFooterAD: LinearLayout? = null
    private var cubeContainer: FrameLayout? = null
    private var mProgressBar: ProgressBar? = null
    private var mProgressDialog: ProgressDialogView? = null
    private var mLoginProgressDialog: ProgressDialogView? = null
    private var listContainer: LinearLayout? = null
    private var mTitleText: TextView? = null
    private var mLogoImageView: ImageView? = null
    private var mLogoTitle: ImageView? = null
    private var actionBarForET: ActionBar? = null
    private var primeMappingBottomSheet: PrimeMappingBottomSheet? = null
    private var mLLRemoveFooterAD: LinearLayout? = null
    private var mCubePager: ViewPager? = null
    private var mCubeClose: ImageView? = null
    @JvmField
    var grxInAppMessagingDialogFragment: GrxInAppMessagingDialogFragment? = null
    private var appStateReceiver: AppStateReceiver? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    private var isDeeplinkFromModule = false
    private lateinit var lodingStatus: String
    private val mCurrentSelectedId:Int = 0
    private var mNavigationControl: NavigationControl? = null
    private var mLeftFragment: LeftFragment? = null
    private var isFromDeeplinking = false
    private var appVersion: String? = null
    private var appPackage: String? = null
    private var actionNotifications: View? = null
    private var lottieAnimationViewNotifications: LottieAnimationView? = null

    private var actionMarketGPT: View? = null
    private var titleTextView: TextView? = null
    private var dateTextView: MontserratMediumTextView? = null
    private var titleScreener: AppCompatTextView? = null
    private var titleWLTextView: AppCompatTextView? = null
    private var isNotificationRequestPopupShowing = false
    private var isFromAppIndexing = false
    private var isInternalDeeplink = false
    private var doubleBackToExitPressedOnce = false
    private var appBarLayout: AppBarLayout? = null
    private var isAppLaunchFromDeeplink = false
    private var mToolBarActionsLayout: LinearLayout? = null
    private var toolbarOld: RelativeLayout? = null
    private var isFromDeeplinkPath = 0
    private var txtNoContentHere: TextView? = null
    private var subscribeFooterContainer: RelativeLayout? = null
    private var titleSubscribeCta: TextView? = null
    private var quickReadTimer: Timer? = null
    /**
     * Created on first use, after the activity has a context.
     */
    private val mInflater: LayoutInflater by lazy { LayoutInflater.from(this) }
    private var count = 0
    private var currentPodcastState: PodcastService.State? = null
    private var currentPodcastPlayable: PodcastPlayable? = null
    private lateinit var ioScope: CoroutineScope
    private var iSubscriptionFetchListener: ISubscriptionFetchListener? = null
    private lateinit var networkConnectivityReceiver: BroadcastReceiver
    private var mActionButton1: TextView? = null
    private var mActionButton2: TextView? = null
    private var mActionButton3: TextView? = null
    private var actionSearch:View? = null
    private var changeFragmentOnDrawerClose = false
    private var onLoginListener: OnLoginListener? = null

    @JvmField
    var colombiaAdManager: ColombiaAdManager? = null

    @JvmField
    var subscribeActionBarCliskListener: View.OnClickListener = View.OnClickListener { }

    fun changeFragment(fragment: Fragment?) {
        changeFragment(fragment, null, false)
    }

    /**
     * The base shell (layoutId) is always inflated instead of layoutResID; the requested layout
     * goes into R.id.content_frame, so the shell must be set first or findViewById returns null
     * and the cast fails. initUI, setBehindViews and setDrawerToggleProperties run last because
     * they look up views from both layouts.
     */
    override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(layoutId)
        setWindowInsets()
        // Passing -1 inflates only the shell, with nothing placed in content_frame.
        if (layoutResID != -1) {
            val layoutInflater = layoutInflater
            val viewGroup = findViewById<View>(R.id.content_frame) as FrameLayout
            layoutInflater.inflate(layoutResID, viewGroup, true)
        }
        // Zero resources turn off the enter and exit animations for this transition.
        overridePendingTransition(0, 0)
        initUI()
        setBehindViews()
        setDrawerToggleProperties()
    }


    fun setToolbarTitle(toolbarTitle: String?) {
        setToolbarTitle(toolbarTitle, false);
    }

    fun setToolbarTitle(toolbarTitle: String?, isWatchlistTitle: Boolean) {
        // The colour is reset on every call, so both title modes start from the same colour.
        titleTextView!!.setTextColor(resources.getColor(R.color.color_000000_e4e4e4))
        if(isWatchlistTitle){
            titleWLTextView!!.text = toolbarTitle
            titleWLTextView!!.visibility = View.VISIBLE
            titleTextView!!.text = getString(R.string.watchlist_title)
            titleWLTextView!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow_recos, 0)
            titleWLTextView!!.compoundDrawables[2].setTint(
                ContextCompat.getColor(
                    this,
                    R.color.color_000000_e4e4e4
                )
            )
            // currentFragment is read when the title is clicked, not when it is set, so the
            // dropdown opens only if a watchlist fragment is on screen at that moment.
            titleWLTextView!!.setOnClickListener(object:OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    val currentFragment = currentFragment
                    if (currentFragment is WatchlistMainFragment) {
                        currentFragment.showWatchlistDropDown(v!!)
                    }
                }
            })
        } else {
            titleTextView!!.text = toolbarTitle
            titleWLTextView!!.visibility = View.GONE
            titleTextView!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            setActionBarSubscriptionCTA()
            // Clears any watchlist dropdown listener left from an earlier watchlist title.
            titleTextView!!.setOnClickListener(null)
        }
        // The toolbar title is set in both modes; in watchlist mode it gets the raw title while
        // titleTextView shows the fixed watchlist string.
        toolbar!!.title = toolbarTitle
        showCreateScreener(false)
        val currentFragment = currentFragment
        // Notification and search icons are hidden for any fragment other than a home
        // TabbedFragment. With no current fragment they keep their previous state.
        if (currentFragment != null && (currentFragment !is TabbedFragment || !currentFragment.isHomeFragment)) {
            showNotificationAlertIcon(false)
            showSearchIcon(false)
        }
    }

    fun sendLotameEvents(event: String?) {
        sendLotameEvents("int", event)
    }

    fun sendLotameEvents(prefix: String?, event: String?) {
        try {
            // Any exception from the DMP call is swallowed, so a failed event never reaches the
            // caller.
            TILSDKSSOManager.getInstance().sendDMPEvent(prefix, event)
        } catch (ex: Exception) {
        }
    }

    fun changeFragment(fragment: Fragment?, tag: String?, clearStack: Boolean) {
        // Defaults to showBottomNavigation = false.
        changeFragment(fragment, tag, clearStack, true, false)
    }

    fun changeFragment(fragment: Fragment?, tag: String?, clearStack: Boolean, showBottomNavigation: Boolean) {
        // Same as the three-argument form, but passes showBottomNavigation through instead of
        // false.
        changeFragment(fragment, tag, clearStack, true, showBottomNavigation)
    }

    fun expandToolbar() {
        if (appBarLayout != null) {
            // Always animates; use the overload below to expand without animation.
            appBarLayout!!.setExpanded(true, true)
        }
    }

    fun expandToolbar(animate: Boolean) {
        if (appBarLayout != null) {
            appBarLayout!!.setExpanded(true, animate)
        }
    }

    /**
     * Generates Java overloads for the trailing defaults; params is accepted but not passed on.
     */
    @JvmOverloads
    fun getGenericWebViewFragment(
        navigationControl: NavigationControl,
        deeplink: String? = null,
        title: String? = null,
        params: Map<String, String>? = null
    ): GenericWebViewFragment {
        val genericWebViewFragment: GenericWebViewFragment
        // A business object wins over the title. It must be a NewsItem, or the cast throws
        // ClassCastException.
        if (navigationControl.businessObject != null) {
            val mNewsItem = navigationControl.businessObject as NewsItem?
            genericWebViewFragment = GenericWebViewFragment.getGenericWebViewFragment(navigationControl, deeplink, mNewsItem)
        } else if (!TextUtils.isEmpty(title)) {
            genericWebViewFragment = GenericWebViewFragment.getGenericWebViewFragment(navigationControl, deeplink, title)
        } else {
            genericWebViewFragment = GenericWebViewFragment.getGenericWebViewFragment(navigationControl, deeplink)
        }
        return genericWebViewFragment
    }

    fun launchGiftSubscriptionBottomSheet(giftSource: String?, gaLabel: String?) {
        try {
            val fragmentManager = supportFragmentManager
            var fragmentByTag: GiftSubscriptionBottomSheet? =
                fragmentManager.findFragmentByTag("gift_subscription_bottomsheet") as GiftSubscriptionBottomSheet?
            if (fragmentByTag == null) {
                fragmentByTag = GiftSubscriptionBottomSheet()
            }
            // The sheet is reused by tag and only shown when not already attached, and never after
            // state is saved or the manager is destroyed, which would make show() throw.
            if (!fragmentByTag.isAdded && !fragmentByTag.isVisible && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                // A null giftSource or gaLabel throws here and lands in the catch below, so the
                // sheet is not shown and the exception is only recorded.
                fragmentByTag.setGiftSource(giftSource!!)
                fragmentByTag.setGaLabel(gaLabel!!)
                fragmentByTag.show(fragmentManager, "gift_subscription_bottomsheet")
            }
        } catch (e: Exception) {
            CrashlyticsCustomKeySetter.getInstance()
                .recordException(e)
        }
    }

    inner class AppStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts are ignored unless a GenericWebViewFragment is current.
            if (currentFragment is GenericWebViewFragment) {
                val genericWebViewFragment = currentFragment as GenericWebViewFragment
                genericWebViewFragment.refreshData()
            }
        }
    }

    fun launchStoryPage(newsItem: NewsItem, navigationControl: NavigationControl?, disableVerticalScroll: Boolean) {
        val articleShowFragment = ArticleHolderFragment()
        if (navigationControl != null) {
            // The caller's NavigationControl is changed in place to point at this story. A null
            // control is skipped, and the fragment is then built without one.
            navigationControl.businessObjectId = newsItem.id
            navigationControl.businessObject = newsItem
            articleShowFragment.setNavigationControl(navigationControl)
        }
        sendNewsClickAnalytics(newsItem)
        articleShowFragment.setClickedNewsItemId(newsItem.id)
        articleShowFragment.setNewsItem(newsItem, false)
        articleShowFragment.setDustUrl(newsItem.dustUrl)
        articleShowFragment.setClickedItemPrime(newsItem.isPrimeArticle)
        articleShowFragment.setDisableVerticalScroll(disableVerticalScroll)
        articleShowFragment.setClickedItemPrimePlus(newsItem.isPrimePlusArticle)
        setGa4CustomProperties(articleShowFragment)
        (mContext as BaseActivity).changeFragment(articleShowFragment)
    }

    fun onCreate(savedInstanceState: Bundle?, callBaseOnCreate: Boolean) {
        if (callBaseOnCreate) {
            // With the flag set, this class's onCreate override runs.
            onCreate(savedInstanceState)
        } else {
            // Skips this activity's own setup and only runs the parent's onCreate
            val decorView = window.decorView
            super.onCreate(savedInstanceState)
        }
    }

    fun serveFooterAd(section: SectionItem?) {
        // Returns silently until the footer views and a fragment exist, so calls made before
        // setContentView do nothing.
        if (null == mLLFooterAD || mFragment == null || mLLRemoveFooterAD == null) {
            return
        }
        if (null == section) {
            return
        }
        val footerAdUrl = section.footerAd
        if (TextUtils.isEmpty(footerAdUrl)) {
            return
        }
        val ga = section.ga
        var backFill = false
        var bannerType = "list"
        // The template match ignores case. If remote config has no value, backfill defaults to
        // false for "Home" and to true for every other template.
        if ("Home".equals(section.template, ignoreCase = true)) {
            bannerType = "home"
            backFill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_homelisting_bottom_enabled", false)
        } else {
            backFill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_otherlisting_bottom_enabled", true)
        }
        val bannerSize = RootFeedManager.getInstance().getHeaderFooterAdSizes(baseContext)
        val adConfigItem = AdManager.getInstance()
            .getAdConfig(baseContext, bannerType, footerAdUrl, ga, true, backFill, Utils.getAdsKeyword(section.name), "", bannerSize, "", section.adsKey, null, null, false, AdManager.DfpAdType.ATF)
        // A null ad config throws here; unlike the gift sheet, nothing in this method catches it.
        loadFooterAd(footerAdUrl, adConfigItem!!)
    }

    interface OnLoginListener {
        fun loginStatus(isLoggedIn: Boolean)
    }

    companion object {
        /**
         * 1 day = 86,400,000 ms.
         */
        private val ONE_DAY_MILLISECONDS = TimeUnit.DAYS.toMillis(1)
    }

}
