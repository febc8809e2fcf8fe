/*
 * Provides an open base activity that builds one shared shell layout (toolbar, drawer, top and
 * footer ad strips, cube pager, progress views) and places each screen's fragment in its content
 * frame. Screen changes go through changeFragment, which replaces content_frame and may push onto
 * the back stack; the fragment that registers through currentFragment becomes mFragment, which
 * drives toolbar logos and actions, footer ad tagging and the back routing in onBackPressed and
 * shouldGoBack. Footer ads flow from serveFooterAd into loadFooterAd and animateView, which attach
 * a loaded ad only while the container's tag still matches the showing screen. Login, free-trial
 * and access-pass flows start LoginActivity or the subscription SDK and report back through
 * onActivityResult request codes and a stored listener. setContentView or setContentViewAsFragment
 * must run before the toolbar and title methods, because those views are found in initUI and many
 * are used with !!.
 */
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
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.interfaces.IFetchResponseCallback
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

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.tracing.Trace
import com.et.reader.ETApp
import com.et.reader.ads.AdHelper
import com.et.reader.ads.config.AdConfigItem
import com.et.reader.ads.listeners.Interfaces.AdViewListener
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.accessPass.activities.OBAccessPassActivity
import com.et.reader.accessPass.model.AccessPassManager
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.analytics.TalsanoHelper
import com.et.reader.application.ETApplication
import com.et.reader.base.filterNotNullValues
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitListItem
import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig
import com.et.reader.complementaryBenefitsActivation.view.fragment.AvailBenefitsBottomSheet
import com.et.reader.corporateaction.view.CorporateActionsFragment
import com.et.reader.cube.CubeManager
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.edition.EditionContainerFragment
import com.et.reader.edition.view.WealthEditionPDFFragment
import com.et.reader.fragments.BookmarkFragment
import com.et.reader.fragments.CommentFragment
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.DailyBriefFragment
import com.et.reader.fragments.DnsmiFragment
import com.et.reader.fragments.ForYouFragment
import com.et.reader.fragments.ForgotPasswordFragment
import com.et.reader.fragments.ImageDetailFragment
import com.et.reader.fragments.ListYourBusinessDetailsFragment
import com.et.reader.fragments.ListYourBusinessFragment
import com.et.reader.fragments.LiveBlogFragment
import com.et.reader.fragments.LoginFragment
import com.et.reader.fragments.MMSectionFragment
import com.et.reader.fragments.MoreAppsFragment
import com.et.reader.fragments.MyLibraryFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.NotificationHubFragment
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.fragments.ResetPasswordFragment
import com.et.reader.fragments.RestorePurchaseLoginFragment
import com.et.reader.fragments.SearchListFragment
import com.et.reader.fragments.SettingsFragment
import com.et.reader.fragments.ShowCaseFragment
import com.et.reader.fragments.SignupFragment
import com.et.reader.fragments.SlideshowFragment
import com.et.reader.fragments.SlideshowSubGroupFragment
import com.et.reader.fragments.StockReportFragment
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.fragments.TopicPageFragment
import com.et.reader.fragments.VerificationBottomSheet
import com.et.reader.fragments.market.CommodityCategoryFragment
import com.et.reader.fragments.market.CommodityDetailFragment
import com.et.reader.fragments.market.CommodityFragment
import com.et.reader.fragments.market.CurrencyDetailFragment
import com.et.reader.fragments.market.ForexFragment
import com.et.reader.fragments.market.MutualFundDetailFragment
import com.et.reader.framework.ETMarketRadioService
import com.et.reader.gifting.model.pojo.ArticleGiftSubscriptionModel
import com.et.reader.gifting.view.fragments.GiftSubscriptionFullPageFragment
import com.et.reader.helper.ComscoreHelper
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.AppIndexingManager
import com.et.reader.manager.AppThemeChanger
import com.et.reader.manager.ArticleRatingManager
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.manager.Interfaces
import com.et.reader.manager.RatingManager
import com.et.reader.market.fragments.MarketHomeFragment
import com.et.reader.market.fragments.MoversFragmentNew
import com.et.reader.marketMood.views.MarketBreadthFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.HeaderBtnData
import com.et.reader.models.HomeHeader
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.myet.view.fragments.TopicsFragment
import com.et.reader.primeTab.view.HomePrimeTabFragment
import com.et.reader.primehome.view.HomePageUI
import com.et.reader.primehome.view.PrimeHomeFragment
import com.et.reader.printEdition.view.PrintEditionFragment
import com.et.reader.proTrades.TRBottomTabFragment
import com.et.reader.quickReads.revamp.view.QRNewsFragment
import com.et.reader.recos.views.BRFundHouseDetailsFragment
import com.et.reader.recos.views.BrokerRecosFragment
import com.et.reader.restore.fragment.RestoreFailureBottomSheetFragment
import com.et.reader.restore.fragment.RestoreSuccessBottomSheetFragment
import com.et.reader.screener.fragment.ScreenerCollectionListFragment
import com.et.reader.screener.fragment.ScreenerOverviewFragment
import com.et.reader.screener.fragment.ScreenerParticularsFragment
import com.et.reader.screener.fragment.ScreenerQueryFragment
import com.et.reader.screener.settings.ScripViewSettingsFragment
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.sharkPortfolio.views.InvestorSeeMoreTabFragment
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.sso.library.models.User
import com.et.reader.stockreport.view.StockReportDetailFragment
import unnamed.StockReportPlusFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.twofactorauth.fragment.TwoFactorAuthFragment
import com.et.reader.urbanairship.SubscriptionStatusUAManager
import com.et.reader.util.PrimeMappingUtils
import com.et.reader.util.Utility
import com.et.reader.videoShowRevamp.view.VideoDetailActivity
import com.et.reader.views.EmailMappingAfterPaymentFragment
import com.et.reader.views.GuestPrimeMappingBottomSheet
import com.et.reader.views.PrimeGuestLoginResponseSheet
import com.et.reader.views.item.story.RemoveAdView
import com.et.reader.watchlist.views.WatchlistEditFragment
import com.et.search.SearchManager
import com.et.search.view.SearchActivity
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView
import com.google.android.material.snackbar.Snackbar
import `in`.til.mytimes.MyTimesManager
import `in`.til.subscription.interfaces.AccessPassGenerateResultCallback
import `in`.til.subscription.model.feed.AccessPassFeed
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.listener.AppEventListener
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base for activities that share one layout with a toolbar, ad slots, a cube pager and progress
 * views, all bound in initUI. Hooks that return false or do nothing here are meant to be
 * overridden.
 *
 * Base for screens that swap fragments, launch login, subscription and video flows, and host the
 * footer banner ad. It also receives podcast player callbacks.
 *
 * Base for the app's activities: routes back presses by the fragment in content_frame, passes on
 * login results and forwards podcast-stop events.
 *
 * Base activity that keeps one BaseFragment in mFragment. Its shouldGoBack answer depends on that
 * fragment's type, or on the fragment's own shouldGoBackOnBackPress.
 */
@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "CheckPermissionsRequest",
    "DEPRECATION",
    "DeprecatedIsStillUsed",
    "NAME_SHADOWING",
    "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
    "OPT_IN_SHOULD_NOT_BE_USED_ON_LOCAL_VARIABLE_OR_ANONYMOUS_OBJECT",
    "OptInOnLocalVariableorAnonymousObject",
    "SENSELESS_COMPARISON",
    "SENSELESS_NULL_IN_WHEN",
    "SuspiciousIndentation",
    "RemoveRedundantQualifier"
)
@StabilityInferred(parameters = 0)
open class BaseActivity : AppBaseActivity(), View.OnClickListener,
    PodcastPlayerFragment.ICallback {
    /**
     * The JVM setter is renamed because the class also declares an open
     * setViewModel(ETActivityViewModel?), which would otherwise share this property setter's JVM
     * signature. onCreate fills the value from ViewModelProviders scoped to this activity.
     */
    @set:JvmName("setViewModelProperty")
    var viewModel: ETActivityViewModel? = null
    /**
     * The fragment that toolbar logos, footer ad tagging, shouldGoBack and back routing act on. It
     * is written by the currentFragment setter and re-read from content_frame at the start of
     * onBackPressed, so between those two points it can differ from what is on screen.
     */
    @JvmField
    protected var mFragment: BaseFragment? = null
    /**
     * Found in initUI. Most uses are null-checked, but setDrawerToggleProperties dereferences it
     * with !!, so initUI must run before that method.
     */
    private var mDrawerLayout: DrawerLayout? = null
    /**
     * Rebuilt on every setDrawerToggleProperties call; setToolbarBackButtonEnabled turns its
     * drawer indicator off and gives it a menu or back icon instead.
     */
    private var mDrawerToggle: ActionBarDrawerToggle? = null
    private var mToolBarLayout: RelativeLayout? = null
    var toolbar: Toolbar? = null
        protected set
    private var mLLTopAD: LinearLayout? = null
    /**
     * The content frame, first taken in initUI; the five-argument serveFooterAd overwrites it with
     * the caller's frame, and both removeBottomAds methods hand it to AdManager.
     */
    private var fl_container: FrameLayout? = null
    /**
     * Footer ad strip. loadFooterAd tags it with the hash of the showing screen, and animateView
     * only attaches an ad while that tag still matches, so an ad arriving after the screen changed
     * is dropped.
     */
    private var mLLFooterAD: LinearLayout? = null
    var cubeContainer: FrameLayout? = null
        private set
    private var mProgressBar: ProgressBar? = null
    /**
     * Shared by showProgressDialog and hideProgressDialog; the instance is kept after dismissal
     * and replaced by a new one on the next show.
     */
    private var mProgressDialog: ProgressDialogView? = null
    /**
     * Kept apart from mProgressDialog so login progress can be shown and dismissed without
     * touching the general dialog; it is set to null once dismissed.
     */
    private var mLoginProgressDialog: ProgressDialogView? = null
    var listContainer: LinearLayout? = null
    private var mTitleText: TextView? = null
    private var mLogoImageView: ImageView? = null
    private var mLogoTitle: ImageView? = null
    var actionBarForET: ActionBar? = null
        protected set
    private var primeMappingBottomSheet: PrimeMappingBottomSheet? = null
    /**
     * Holds the RemoveAdView placed with the footer ad. Every footer ad method does nothing unless
     * both this and mLLFooterAD are set.
     */
    private var mLLRemoveFooterAD: LinearLayout? = null
    /** The footer ad container and the remove-ad strip under it, for screens that empty them. */
    var footerAdContainer: LinearLayout?
        get() = mLLFooterAD
        set(value) { mLLFooterAD = value }
    var footerAdSecondaryContainer: LinearLayout?
        get() = mLLRemoveFooterAD
        set(value) { mLLRemoveFooterAD = value }
    /**
     * Pager handed to CubeManager.init; initCube skips initialisation while it is null.
     */
    private var mCubePager: ViewPager? = null
    private var mCubeClose: ImageView? = null
    @JvmField
    var grxInAppMessagingDialogFragment: GrxInAppMessagingDialogFragment? = null
    /**
     * Registered in onCreate for the local broadcast action intent_refresh_generic_webview and
     * unregistered in onDestroy.
     */
    private var appStateReceiver: AppStateReceiver? = null
    var coordinatorLayout: CoordinatorLayout? = null
        private set
    /**
     * When true, the next back press or toolbar home press clears it and falls straight to the
     * platform back behaviour, skipping every fragment-specific rule.
     */
    var isDeeplinkFromModule = false
    private val lodingStatus = "loaded"

    private val mCurrentSelectedId = R.id.navigation_item_home
    var mNavigationControl: NavigationControl? = null
        private set
    /**
     * Created only by setBehindViews and only for an ETActivity; while null, updateLeftFragment,
     * updateLoginInfo and resetLeftFragmentChildClick leave the menu alone.
     */
    private var mLeftFragment: LeftFragment? = null

    /**
     * Paired with isFromDeeplinkPath: when set and the current fragment's hash equals the stored
     * one, back rebuilds the home screen with the stack cleared instead of returning to the
     * previous entry.
     */
    var isFromDeeplinking = false
    private var appVersion: String? = null
    private var appPackage: String? = null
    private var actionNotifications: View? = null
    private var lottieAnimationViewNotifications: LottieAnimationView? = null

    private var actionMarketGPT: View? = null
    private var titleTextView: TextView? = null
    private var dateTextView: MontserratMediumTextView? = null
    private var titleScreener: AppCompatTextView? = null
    var titleWLTextView: AppCompatTextView? = null
        private set
    private var isNotificationRequestPopupShowing = false
    var isFromAppIndexing = false
    /**
     * Set through setInternalDeeplink. While true, onBackPressed skips the deep-link and
     * shouldGoBack branch, and the toolbar home press goes straight to onBackPressed.
     */
    private var isInternalDeeplink = false
    /**
     * Armed by the first back press on a home screen and cleared by a post 2000 ms later; a second
     * press inside that window exits.
     */
    private var doubleBackToExitPressedOnce = false
    @JvmField
    var appBarLayout: AppBarLayout? = null
    private var isAppLaunchFromDeeplink = false
    internal var mToolBarActionsLayout: LinearLayout? = null
    var toolbarOld: RelativeLayout? = null
        private set
    /**
     * Holds the hashCode of the fragment a deeplink opened; back press compares it to the current
     * fragment, and -1 marks it as used.
     * -1 means no deep-linked fragment is recorded. It is compared against mFragment.hashCode(),
     * and a null mFragment hashes to 0, never -1.
     */
    private var isFromDeeplinkPath = -1
    private var txtNoContentHere: TextView? = null
    private var subscribeFooterContainer: RelativeLayout? = null
    private var titleSubscribeCta: TextView? = null
    private var quickReadTimer: Timer? = null

    /**
     * Built on first use without locking, so it is meant for the main thread only. It wraps
     * mContext in the EtCustomNightTheme style, so mContext must already be set by onCreate before
     * first use.
     */
    private val mInflater: LayoutInflater by lazy(LazyThreadSafetyMode.NONE) {
        getLayoutInflater().cloneInContext(ContextThemeWrapper(mContext,
            R.style.EtCustomNightTheme))
    }
    var count: Int = 0

    // Podcast
    var currentPodcastState: PodcastService.State? = null
    var currentPodcastPlayable: PodcastPlayable? = null
    /**
     * Scope used by updateToolbarActionsLayoutMargin. It starts work on the IO dispatcher, and its
     * Job is created here rather than taken from the activity lifecycle.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    private var iSubscriptionFetchListener: ISubscriptionFetchListener? = null
    /**
     * Registered in onStart and unregistered in onStop, so connectivity changes reach it only
     * while the activity is started.
     */
    private val networkConnectivityReceiver: BroadcastReceiver = BaseWifiConnectionReceiver()
    /**
     * Buttons 1 and 2 are shown as a pair and button 3 alone; enableActionButton switches between
     * these two layouts.
     */
    private var mActionButton1: TextView? = null
    private var mActionButton2: TextView? = null
    private var mActionButton3: TextView? = null
    private var actionSearch:View? = null
    private var changeFragmentOnDrawerClose = false
    /**
     * Stored by checkAndDoLogin when a login screen is opened, and consumed once by
     * onActivityResult for request codes 9001 and 251.
     */
    private var onLoginListener: OnLoginListener? = null

    @JvmField
    var colombiaAdManager: ColombiaAdManager? = null

    @JvmField
    var subscribeActionBarCliskListener: View.OnClickListener = View.OnClickListener { }


    /**
     * Subclass hook. handleDoubleBackpress anchors its exit snackbar to decorView and this
     * container only when decorView is non-null and the login-limit blocker is visible; the
     * default null keeps the plain activity snackbar.
     */
    open val bottomNavigationContainerView: View?
        get() = null
    open val decorView: View?
        get() = null

    /**
     * Passed to MyETFragment.initialFeedCount by launchMyETPage; the base value is 0.
     */
    open val myETFeedCount: Int
        get() = 0

    /**
     * The getter answers from mContext rather than this field: an ETActivity reports the fragment
     * now in content_frame, another AppBaseActivity reports its own current fragment, and only any
     * other mContext returns the stored value. A value just set may therefore differ from what is
     * read back.
     */
    var currentFragment: BaseFragment? = null
        get() {
            return when (mContext) {
                is ETActivity -> {
                    (mContext as ETActivity).supportFragmentManager.findFragmentById(R.id.content_frame) as? BaseFragment
                }

                is AppBaseActivity -> {
                    (mContext as AppBaseActivity).currentFragment
                }

                else -> {
                    field
                }
            }
        }
        // A top-level fragment registers itself here as its view is created; it also becomes the
        // fragment that the toolbar, footer ad and back handling act on.
        set(value) {
            field = value
            // Keeping mFragment in step lets shouldGoBack, footer ad tagging and toolbar logo
            // checks see the new screen before onBackPressed next re-reads content_frame.
            mFragment = value
        }

    /**
     * Shortest form: tag null so the class name is used, the stack kept, the entry added to the
     * back stack and the bottom navigation hook called with false.
     */
    fun changeFragment(fragment: Fragment?) {
        changeFragment(fragment, null, false)
    }

    /**
     * The shell layout from getLayoutId is always set first, and the requested layout is then
     * inflated into its content_frame. initUI must run before setBehindViews and
     * setDrawerToggleProperties because both use the drawer layout and toolbar it looks up.
     */
    override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(getLayoutId())
        setWindowInsets()
        // -1 asks for the shell alone, with nothing inflated into content_frame.
        if (layoutResID != -1) {
            val layoutInflater = layoutInflater
            val viewGroup = findViewById<View>(R.id.content_frame) as FrameLayout
            layoutInflater.inflate(layoutResID, viewGroup, true)
        }
        // Zero for both animation ids turns off the window transition for this activity.
        overridePendingTransition(0, 0)
        initUI()
        setBehindViews()
        setDrawerToggleProperties()
    }


    fun setToolbarTitle(toolbarTitle: String?) {
        setToolbarTitle(toolbarTitle, false);
    }

    /**
     * Every title view is used with !!, so this must follow initUI. In watchlist mode the fixed
     * watchlist string goes in titleTextView and the given title goes in titleWLTextView with a
     * down arrow that opens the watchlist drop-down; otherwise the plain title is shown, the
     * drop-down view hidden and the subscribe CTA re-evaluated.
     */
    fun setToolbarTitle(toolbarTitle: String?, isWatchlistTitle: Boolean) {
        titleTextView!!.setTextColor(resources.getColor(R.color.color_000000_e4e4e4))
        if(isWatchlistTitle){
            titleWLTextView!!.text = toolbarTitle
            titleWLTextView!!.visibility = View.VISIBLE
            titleTextView!!.text = getString(R.string.watchlist_title)
            titleWLTextView!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow_recos, 0)
            // Index 2 is the end drawable set on the line before, so it is present for the tint.
            titleWLTextView!!.compoundDrawables[2].setTint(
                ContextCompat.getColor(
                    this,
                    R.color.color_000000_e4e4e4
                )
            )
            // currentFragment is read at tap time, so the drop-down opens only if a
            // WatchlistMainFragment is still showing then.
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
            // Clears any click listener left on the title from an earlier state.
            titleTextView!!.setOnClickListener(null)
        }
        toolbar!!.title = toolbarTitle
        showCreateScreener(false)
        val currentFragment = currentFragment
        // Search and notification icons are hidden for every screen except a home TabbedFragment;
        // with no current fragment they keep whatever state they had.
        if (currentFragment != null && (currentFragment !is TabbedFragment || !currentFragment.isHomeFragment())) {
            showNotificationAlertIcon(false)
            showSearchIcon(false)
        }
    }

    fun sendLotameEvents(event: String?) {
        // Sends the event under the "int" prefix.
        sendLotameEvents("int", event)
    }

    /**
     * Any exception from the SSO manager is swallowed, so a failed DMP send never reaches the
     * caller.
     */
    fun sendLotameEvents(prefix: String?, event: String?) {
        try {
            TILSDKSSOManager.getInstance().sendDMPEvent(prefix, event)
        } catch (ex: Exception) {
        }
    }

    /**
     * Adds the entry to the back stack and passes false to the bottom navigation hook.
     */
    fun changeFragment(fragment: Fragment?, tag: String?, clearStack: Boolean) {
        changeFragment(fragment, tag, clearStack, true, false)
    }

    /**
     * Always adds to the back stack; only the bottom navigation flag is chosen by the caller.
     */
    fun changeFragment(fragment: Fragment?, tag: String?, clearStack: Boolean, showBottomNavigation: Boolean) {
        changeFragment(fragment, tag, clearStack, true, showBottomNavigation)
    }

    /**
     * Animated expand; does nothing before initUI has found the app bar.
     */
    fun expandToolbar() {
        if (appBarLayout != null) {
            appBarLayout!!.setExpanded(true, true)
        }
    }

    fun resetToolbar() {
        // A page shown anew starts under a fully expanded toolbar.
        expandToolbar()
    }

    /**
     * changeFragment uses the non-animated form so a new screen starts with the toolbar already
     * expanded.
     */
    fun expandToolbar(animate: Boolean) {
        if (appBarLayout != null) {
            appBarLayout!!.setExpanded(true, animate)
        }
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
        dataParams?.let {
            fragment.setDataParams(it)
        }
        fragment.mNavigationControl = navigationControl
        fragment.setUrl(webUrl)
        return fragment
    }

    /**
     * Reuses a sheet already added under the tag, and shows only when it is neither added nor
     * visible and the manager has not saved state or been destroyed, since show() after state
     * saving throws. A null giftSource or gaLabel throws at !!, which the catch records in
     * Crashlytics without showing the sheet.
     */
    fun launchGiftSubscriptionBottomSheet(giftSource: String?, gaLabel: String?) {
        try {
            val fragmentManager = supportFragmentManager
            var fragmentByTag: GiftSubscriptionBottomSheet? =
                fragmentManager.findFragmentByTag("gift_subscription_bottomsheet") as GiftSubscriptionBottomSheet?
            if (fragmentByTag == null) {
                fragmentByTag = GiftSubscriptionBottomSheet()
            }
            if (!fragmentByTag.isAdded && !fragmentByTag.isVisible && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                fragmentByTag.giftSource = giftSource!!
                fragmentByTag.gaLabel = gaLabel!!
                fragmentByTag.show(fragmentManager, "gift_subscription_bottomsheet")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(e)
        }
    }

    // Refreshes the current web view fragment when the app state broadcast arrives
    inner class AppStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only a GenericWebViewFragment reacts; any other screen ignores the broadcast.
            if (this@BaseActivity.currentFragment is GenericWebViewFragment) {
                val fragment = this@BaseActivity.currentFragment as GenericWebViewFragment?
                fragment!!.refreshWebViewData()
            }
        }
    }

    /**
     * A given navigation control is filled with this item's id and object before it reaches the
     * holder. setGa4CustomProperties casts mContext to ETActivity and needs a current fragment, so
     * this overload expects an ETActivity host.
     */
    fun launchStoryPage(newsItem: NewsItem, navigationControl: NavigationControl?, disableVerticalScroll: Boolean) {
        val articleShowFragment = ArticleHolderFragment()
        if (navigationControl != null) {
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

    /**
     * With false, the body of this class's onCreate never runs, so mContext, viewModel,
     * colombiaAdManager and the app-state receiver are left unset by this call.
     */
    fun onCreate(savedInstanceState: Bundle?, callBaseOnCreate: Boolean) {
        if (callBaseOnCreate) {
            onCreate(savedInstanceState)
        } else {
            // Skips this activity's own setup and only runs the parent's onCreate
            val decorView = window.decorView
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Needs both footer strips and a current fragment, and returns silently on a null section or
     * empty footer ad unit. A template of "Home", in any case, picks banner type home with
     * backfill off by default; anything else is list with backfill on by default.
     */
    fun serveFooterAd(section: SectionItem?) {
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
        if ("Home".equals(section.template, ignoreCase = true)) {
            bannerType = "home"
            backFill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_homelisting_bottom_enabled", false)
        } else {
            backFill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_otherlisting_bottom_enabled", true)
        }
        // Sizes come from the root feed entry shared by header and footer slots.
        val bannerSize = RootFeedManager.getInstance().getHeaderFooterAdSizes(baseContext)
        val adConfigItem = AdManager.getInstance()
            .getAdConfig(baseContext, bannerType, footerAdUrl, ga, true, backFill, Utils.getAdsKeyword(section.name), "", bannerSize, "", section.adsKey, null, null, false, AdManager.DfpAdType.ATF)
        loadFooterAd(footerAdUrl, adConfigItem!!)
    }

    /**
     * Told true after a successful login; for request 251 it may also be told false.
     */
    interface OnLoginListener {
        fun loginStatus(isLoggedIn: Boolean)
    }

    /**
     * Every screen change goes through here. The bottom navigation hook runs first, then the
     * quick-reads preference, a non-animated toolbar expand, the optional clear of the whole back
     * stack and a replace of content_frame. commitAllowingStateLoss lets a change after
     * onSaveInstanceState go through instead of throwing, at the cost of not being restored. The
     * drawer closes whether or not the transaction succeeded.
     */
    fun changeFragment(
        fragment: Fragment?,
        tag: String? = null,
        clearStack: Boolean,
        isAddToBackStack: Boolean,
        showBottomNavigationView: Boolean,
    ) {
        try {
            handleBottomNavigation(showBottomNavigationView)
            // Stores whether a brief screen (quick reads or daily brief) is being opened; written
            // only in an ETActivity and only when the quick-reads default feature is on.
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
            // A missing tag becomes the fragment's class name, e.g. tag null with a
            // NotificationHubFragment gives com.et.reader.fragments.NotificationHubFragment. The
            // fragment must be non-null from here on.
            var fragmentTag = tag
            if (TextUtils.isEmpty(fragmentTag))
                fragmentTag = fragment!!.javaClass.name
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry; the pop is
            // queued ahead of the replace below, so the new screen ends up alone.
            if (clearStack)
                supportFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )

            val fragmentTransaction =
                supportFragmentManager.beginTransaction()
            fragmentTransaction
                .replace(R.id.content_frame, fragment!!, fragmentTag)
            // The back stack entry gets the same name as the fragment tag.
            if (isAddToBackStack) {
                fragmentTransaction
                    .addToBackStack(fragmentTag)
                    .commitAllowingStateLoss()
            } else
                fragmentTransaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // Only IllegalStateException from the manager is caught; the drawer still closes
            // afterwards.
            e.printStackTrace()
        }
        closeDrawer()
    }

    /**
     * mContext is set right after super.onCreate because the view model, theme, ad manager and
     * receiver registration below all use it, and setUserTheme runs before any layout is inflated
     * so the chosen theme applies to the views. Trace sections bracket the work for profiling.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Trace.beginSection("BaseActivity_onCreate")
        mContext = this
        viewModel = ViewModelProviders.of(this).get(ETActivityViewModel::class.java)
        ArticleRatingManager.instance.initMaster()
        setUserTheme()
        // Marks launches from app indexing; the toolbar home press clears it again.
        isFromAppIndexing = intent.getBooleanExtra("IS_APP_INDEXING", false)
        AppIndexingManager.getInstance().initAppIndexing()
        appPackage = Utils.getPackageName(this)
        appVersion = Utils.getVersionName(this)
        ComscoreHelper.getInstance().enterForeground()
        // One in-app messaging dialog instance is kept for the whole activity.
        grxInAppMessagingDialogFragment = GrxInAppMessagingDialogFragment()
        colombiaAdManager = ColombiaAdManager.create(this)
        appStateReceiver = AppStateReceiver()
        // Local broadcasts reach only receivers inside this process; onDestroy removes this
        // registration.
        LocalBroadcastManager.getInstance(mContext)
            .registerReceiver(appStateReceiver!!, IntentFilter("intent_refresh_generic_webview"))
        Trace.endSection()
    }

    /**
     * Same guards as the other overload, with every value taken from the gift model; a null model
     * does nothing.
     */
    fun launchGiftSubscriptionBottomSheet(articleGiftSubscriptionModel: ArticleGiftSubscriptionModel?) {
        if (articleGiftSubscriptionModel == null) {
            return
        }
        try {
            val fragmentManager = supportFragmentManager
            var bottomSheet = fragmentManager.findFragmentByTag("gift_subscription_bottomsheet") as GiftSubscriptionBottomSheet?
            if (bottomSheet == null) {
                bottomSheet = GiftSubscriptionBottomSheet()
            }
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
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Unlike the layout-id overload this neither builds the shell nor calls initUI, so the toolbar
     * and ad fields stay as they were.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        setWindowInsets()
    }

    /**
     * Opens an article holder from the item id alone; no analytics or GA4 properties are sent from
     * here.
     */
    fun launchStoryPage(
        id: String?,
        navigationControl: NavigationControl?,
        isPrimePlus: Boolean,
    ) {
        val fragment = ArticleHolderFragment()
        fragment.navigationControl = navigationControl
        fragment.setClickedNewsItemId(id)
        fragment.setClickedItemPrimePlus(isPrimePlus)
        (mContext as BaseActivity).changeFragment(fragment)
    }

    /**
     * The close is posted 50 ms later on the main looper, so it happens after work already queued,
     * such as the fragment transaction that called it.
     */
    fun closeDrawer() {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                mDrawerLayout?.closeDrawers()
            }, 50)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The caller's strips and frame replace the activity's own before any check, so they stay in
     * place even when the method then returns early. Unlike the one-argument form it needs no
     * current fragment.
     */
    fun serveFooterAd(
        section: SectionItem?,
        mLLFooterAD: LinearLayout?, mLLRemoveFooterAD: LinearLayout?,
        fl_container: FrameLayout?, hashCode: Int
    ) {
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
        // Starts from the list default and switches to the home flag when the template is Home,
        // ignoring case.
        var canBackFill = RemoteConfigHelper.getInstance()
            .getBooleanValue("can_backfill_otherlisting_bottom_enabled", true)
        val pageType: String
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
        loadFooterAd(footerAd, adConfigItem!!)

    }

    /**
     * Used without a news item: the page counts as an article only if AdManager reports an article
     * id when asked with null, which then also picks the article backfill flag.
     */
    fun serveFooterAd(footerAd: String?, keyword: String?, sectionPath: String?) {
        if (mLLFooterAD == null || mFragment == null || mLLRemoveFooterAD == null || TextUtils.isEmpty(
                footerAd
            )
        ) return

        var adConfigItem: AdConfigItem? = null

        var canBackFill = RemoteConfigHelper.getInstance()
            .getBooleanValue("can_backfill_otherlisting_bottom_enabled", true)
        val pageType: String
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

    /**
     * Like the three-argument form, but the article id, meta keywords and ads key all come from
     * the news item, so the ad request is targeted at that story.
     */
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

    /**
     * A non-null source is stored first so later steps can fall back to it. A logged-out user gets
     * the login page flagged is_via_free_trial_flow; a logged-in one goes straight to
     * triggerFreeTrialApi.
     */
    private fun checkLoginAndCallFreeTrialAPI(
        featureName: String,
        level1: String,
        source: String
    ) {
        if (Utils.isNotNull(source)) {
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

    /**
     * level1 fills every slot except the feature name; only the first slot turns a null into an
     * empty string.
     */
    private fun getLoginFlowGa4Bundle(featureName: String, level1: String?): LoginFlowGa4Model {
        return (FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            level1.orEmpty(), featureName, level1,
            level1, level1, level1, level1
        )
                )
    }

    private fun handleActionBarVisibilityOnBackPressed() {
        val size = supportFragmentManager.fragments.size
        if (size > 1) {
            if (supportFragmentManager.fragments[size - 2] is ArticleHolderFragment) {
                actionBarForET!!.hide()
                expandToolbar()
                AppThemeChanger.getInstance().setUserTheme(this , AppThemeChanger.DataType.NEWS)
            }
        }
    }

    /**
     * On a fresh install the cube starts 5000 ms later; otherwise at once.
     */
    fun checkFreshInstallAndInitCube() {
        if (isFreshInstall()) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ initCube() }, 5000)
        } else {
            initCube()
        }
    }

    /**
     * Does nothing until the Market GPT stub has been inflated; OnSingleClickListener filters
     * repeated taps.
     */
    private fun onClickMarketGPT() {
        if (actionMarketGPT == null) return
        actionMarketGPT?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                openMarketsGptPage()
            }
        })
    }

    /**
     * Each tap logs an analytics event and opens the notification hub through changeFragment, so
     * it lands on the back stack.
     */
    private fun onClickNotification() {
        if (actionNotifications == null) return
        actionNotifications!!.setOnClickListener { v: View? ->
            AnalyticsTracker.getInstance().trackEvent("General", "Click",
                    "Notification bell", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

            val fragment = NotificationHubFragment()
            (mContext as BaseActivity).changeFragment(fragment)

        }
    }

    /**
     * Opens the web page under tag markets_gpt with the stack kept, taking title and URL from the
     * root feed.
     */
    private fun openMarketsGptPage() {
        sendMarketGPTAnalytics()
        val controlModel = NavigationControl()
        controlModel.actionBarTitle = RootFeedManager.instance.getMarketsGPTWebTitle()
        changeFragment(getGenericWebViewFragment(controlModel,
                RootFeedManager.instance.getMarketsGPTWebUrl(), "market_gpt"), "markets_gpt", false)
    }

    private fun openPrintSectionFragment(headerBtnData: HeaderBtnData?) {
        val defaultTab = Utility.getDefaultTabForPrintSection()
        val controlModel = NavigationControl()
        controlModel.extraParam1 = defaultTab
        val deepLinkingManager = DeepLinkingManager.getInstance()
        deepLinkingManager.handleDeepLinkingSupport(this, headerBtnData!!.dl, controlModel)
    }

    private fun sendMarketGPTAnalytics() {
        val oAnalyticsData = AnalyticsData("MarketsGPT", "AOS Home Page",
                GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT))
        val model = GaModel("AOS Home Page", "market_gpt_star_click",
                "market_gpt_star", FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(oAnalyticsData), AnalyticsUtil.getSeldeLixProperties("AOS Home Page"))
        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Only items from a prime investment or exclusive parent section are reported. The label joins
     * index, section and ga value, e.g. 3, Markets and mkts-ga give "3 - Markets - mkts-ga".
     */
    private fun sendNewsClickAnalytics(newsItem: NewsItem?) {
        if (newsItem != null && newsItem.isPrimeInvestmentOrExclusiveParentSection()) {
            val label = "${newsItem.index} - ${newsItem.parentSectionName} - ${newsItem.getGa()}"
            val model = GaModel("Prime Story Click", newsItem.parentSectionName, label,
                    GADimensions.getPrimeL2TabGaDimension(mContext), null,
                    Utility.createMapForClickStream(newsItem.parentSectionName, "Prime-Home Page V2", newsItem.getGa(), null),
                    null)
            AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }

    /**
     * Looks up the toolbar again, makes it the support action bar and builds a new toggle each
     * run; setDrawerListener keeps a single listener, so the latest toggle replaces the previous
     * one.
     */
    private fun setDrawerToggleProperties() {
        toolbar = findViewById(R.id.toolbar) as Toolbar?
        setSupportActionBar(toolbar)
        actionBarForET = supportActionBar
        mDrawerToggle = object : ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                Utils.log("SeldeLixInAppCampaign", "Base Activity onDrawerClosed ::")
                SeldeLixHelper.getInstance().resetGrxInAppCampaignPopUp(mContext, true)

                if (changeFragmentOnDrawerClose) {
                    changeFragmentOnDrawerClose = false
                    mDrawerToggle?.syncState()
                }

                // After the drawer closes over a tabbed screen in ETActivity, the bottom tab
                // tooltip is offered again.
                if (mContext is ETActivity && (mContext as ETActivity?)!!.currentFragment is TabbedFragment) {
                    (mContext as ETActivity?)!!.showBottomTabToolTip()
                }
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                // Syncing here keeps the hamburger icon in step with the open state before the
                // menu is refreshed.
                mDrawerToggle?.syncState()
                updateLeftFragment()

                Utils.log("SeldeLixInAppCampaign", "Base Activity onDrawerOpened ::")
                SeldeLixHelper.getInstance().resetGrxInAppCampaignPopUp(mContext, true)
                dismissToolTip()

            }
        }
        mDrawerLayout!!.setDrawerListener((mDrawerToggle)!!)
    }

    private fun setActionBarSubscriptionCTA() {

        // The action-bar subscribe CTA is asked for only on the markets home and prime tab
        // screens.
        val isHomeOrPrimeTabOrMarketTab = if (mContext is BaseActivity) {
            (mContext as BaseActivity?)!!.currentFragment is MarketHomeFragment
                    || (mContext as BaseActivity?)!!.currentFragment is HomePrimeTabFragment
        } else {
            false
        };

        handleActionBarSubscribeCTA(isHomeOrPrimeTabOrMarketTab);


    }

    /**
     * Sets the CTA text from the subscribeActionBar blocker but leaves the view hidden;
     * handleActionBarSubscribeCTA decides when it shows. Without text, that method is called with
     * false, which hides it.
     */
    private fun initializeSubscribeCTA() {
        if (titleSubscribeCta != null) {
            val blockerDataActionBar = DynamicDiscountManager.getBlocker("other", "subscribeActionBar", false)
            if (!TextUtils.isEmpty(blockerDataActionBar.ctaText)) {
                titleSubscribeCta!!.setText(blockerDataActionBar.ctaText)
                titleSubscribeCta!!.visibility = View.GONE
            } else {
                handleActionBarSubscribeCTA(false)
            }
            titleSubscribeCta!!.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {

                    // currentFragment is read at tap time; anything but the markets home or prime
                    // tab gives an empty name.
                    var fragmentName = if (currentFragment != null) {
                        if (currentFragment is MarketHomeFragment) {
                            "Markets"
                        } else if (currentFragment is HomePrimeTabFragment) {
                            "ET Prime";
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                    var ctaPage = ""
                    // Markets maps to MarketsTabHeader; ET Prime and every other name map to
                    // ETPTabHeader.
                    when (fragmentName) {
                        "Markets" -> {
                            ctaPage = "MarketsTabHeader"
                        }
                        "ET Prime" -> {
                            ctaPage = "ETPTabHeader"
                        }
                        else -> {
                            ctaPage = "ETPTabHeader"
                        }
                    }

                    var analyticsData = AnalyticsData("PPL_Nudges", ctaPage, "PPL")
                    val impressionBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("", "PPL", "PPL", "PPL_Nudges", ctaPage)
                    var bundlePageView = FirebaseAnalyticsManager.getInstance().getGa4PageView(fragmentName, ctaPage, ctaPage, analyticsData)
                    var bundleSelectedItem = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta", titleSubscribeCta!!.text.toString(), "", impressionBundle)
                    val getGaModel = GaModel("PPL_Click_AOS", ctaPage, fragmentName,
                            GADimensions.getPrimeL2ProductGaDimension(mContext, "PPL_New_Nudges"), null,
                            null, FirebaseAnalyticsManager.getInstance().getSelectItemMap(bundleSelectedItem, bundlePageView),
                            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData));
                    AnalyticsTracker.getInstance().trackEvent(getGaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                    // Users eligible for a free trial get the trial flow; everyone else goes to
                    // the subscription purchase flow with the same analytics bundles.
                    if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                        generateUserTrial(ctaPage, "paywall_blocker_other_cta", titleSubscribeCta!!.text.toString(), "PPL");
                    } else {
                        SubscriptionHelper.launchSubscriptionFlow(mContext, "", fragmentName, GADimensions.getPrimeL2ProductGaDimension(mContext, "PPL_New_Nudges"), ClickStreamCustomDimension.getCDPDataForSubsCTA(titleSubscribeCta!!.text.toString(), "action_bar", null), bundleSelectedItem, bundlePageView, false)
                    }
                }
            })
        }
    }

    /**
     * Shows the plain title instead of the logo bar and lowers the bar's minimum height to 16 dp.
     */
    private fun hideCustomToolbar() {
        mToolBarLayout!!.visibility = View.GONE
        titleTextView!!.visibility = View.VISIBLE
        // Dp to pixels with rounding: at density 2.75, 16 × 2.75 + 0.5 = 44.5, which truncates to
        // 44.
        val margin_top = (16 * resources.displayMetrics.density + 0.5f).toInt()

        mToolBarLayout!!.minimumHeight = margin_top
        toolbar!!.invalidate()
    }

    /**
     * Only an ETActivity unlocks the drawer and gets a new LeftFragment in navigationView on each
     * call; every other activity has its drawer locked closed.
     */
    private fun setBehindViews() {
        if (showBehindViews()) {
            if (mDrawerLayout != null) {
                mDrawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
            try {
                val transaction = supportFragmentManager.beginTransaction()
                mLeftFragment = LeftFragment()
                transaction.replace(R.id.navigationView, mLeftFragment!!)
                // Commits allowing state loss, so a call after state saving still replaces the
                // menu; any exception is only recorded.
                transaction.commitAllowingStateLoss()
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            if (mDrawerLayout != null) {
                mDrawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
    }

    /**
     * Second press inside the window: stores the last visit time, marks the exit as a back-press
     * exit, finishes every activity of the task and stops session tracking. First press: shows the
     * prompt and arms the window.
     */
    private fun handleDoubleBackpress() {

        if (doubleBackToExitPressedOnce) {
            Utils.writeLongToUserSettingsPreferences(ETApplication.getInstance().applicationContext,
                    "PREFF_LAST_VISITED_DATE", System.currentTimeMillis())
            ETApplication.getInstance().setAppExitingViaBackPress(true)
            ETApplication.getInstance().sendAppExitAnalytics("double_back_exit")
            finishAffinity()
            TalsanoHelper.sessionEnd()
            SeldeLixHelper.getInstance().stopTracker()
            return
        }
        val decorView = decorView
        // With the login-limit blocker on screen and a decor view supplied, the prompt is anchored
        // there and to the bottom navigation container; otherwise the activity form is used.
        if (isLoginLimitBreachedBlockerVisible() && decorView != null) {
            dismissToolTip()
            Utils.showMessageSnackBar("Press again to Exit...", decorView, bottomNavigationContainerView)
        } else {
            dismissToolTip()
            Utils.showMessageSnackBar("Press again to Exit...", this,
                    isBottomNavigationVisibileInFragment())
        }

        doubleBackToExitPressedOnce = true

        // Handler() binds to the calling thread's looper, the main one for back presses; after
        // 2000 ms a single press no longer exits.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    /**
     * Copies the tabbed screen's GA4 map to the new article holder only when it is non-empty. Both
     * casts assume an ETActivity host with a current fragment; a missing fragment throws at !!.
     */
    private fun setGa4CustomProperties(mHolder: ArticleHolderFragment) {
        val activity = mContext as ETActivity
        val fragment = activity.getCurrentFragment()!!
        if (fragment is TabbedFragment) {
            fragment.mapPropertiesGA4?.let {
                if (it.isNotEmpty()) {
                    mHolder.ga4CustomProperties = fragment.mapPropertiesGA4
                }
            }
        }
    }

    /**
     * Home form of the toolbar: search and notification icons are shown and the subscribe CTA
     * prepared.
     */
    private fun setHomePageToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        actionBarForET = supportActionBar
        showSearchIcon(true)
        showNotificationAlertIcon(true)
        toolbarOld?.visibility = View.VISIBLE
        initializeSubscribeCTA()
    }

    /**
     * Nothing changes when toolbarOld was not found.
     */
    private fun setOtherPageToolbar() {
        toolbarOld?.let {
            showNotificationAlertIcon(false)
            it.visibility = View.VISIBLE
        }
    }

    private fun setSearchClickListener() {
        actionSearch?.setOnClickListener { handleSearchClick() }
    }

    /**
     * Skips buttons that are missing or have no CTA text. The content description is set through a
     * main-dispatcher coroutine rather than in line; text and the deeplink click are set at once.
     */
    private fun setupAtfActionButton(button: TextView?, ctaData: DynamicBlockerData) {
        if (button != null && !TextUtils.isEmpty(ctaData.ctaText)) {
            MainScope().launch {
                button.contentDescription = ctaData.ctaText
            }
            button.text = ctaData.ctaText
            button.setOnClickListener {
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(this, ctaData.ctaDeeplink)
            }
        }
    }

    private fun showBehindViews(): Boolean {
        return this is ETActivity
    }

    /**
     * 30 dp minimum height with rounding: at density 3, 30 × 3 + 0.5 = 90.5, so 90 px. The plain
     * title, edition date and subscribe CTA are hidden while the logo bar shows.
     */
    private fun showCustomToolbar() {
        mToolBarLayout?.apply {
            val elevationValue = (this@BaseActivity.resources.displayMetrics.density * 30 + 0.5f).toInt()
            this.visibility = View.VISIBLE
            mToolBarLayout!!.visibility = View.VISIBLE
            titleTextView!!.visibility = View.GONE
            handleActionBarSubscribeCTA(false)
            dateTextView!!.visibility = View.GONE
            minimumHeight = elevationValue
            toolbar!!.invalidate()
        }
    }

    /**
     * A non-empty variantName is turned into the experiment value by
     * freeTrialVariantNameWithPostValue; otherwise the current experiment variant is used. The
     * label gets a "|Free Trial" suffix, e.g. "home" becomes "home|Free Trial"; with no label it
     * is "Free Trial|Free Trial" for an eligible user and "Free Trial" otherwise. Auto-activation
     * users are logged under the category Free Trial_Auto.
     */
    fun trackEvent(action: String, label: String?, variantName: String = "") {
        val experimentCheckValue: String =
            if (variantName.isNotEmpty()) FirebaseAnalyticsManager.getInstance().freeTrialVariantNameWithPostValue(variantName)
            else FirebaseAnalyticsManager.getInstance().experimentVariantName

        val freeTrialLabel: String =
            if (!label.isNullOrEmpty()) "$label|Free Trial"
            else if (SubscriptionTrialManager.eligibleForFreeTrial()) "Free Trial|Free Trial"
            else "Free Trial"

        val category: String = if (ETApp.getEligibleForFreeTrialAutoActivation()) "Free Trial_Auto"
        else "Free Trial"

        val dimension: HashMap<String, String> = HashMap()

        dimension["experiment_variant_name"] = experimentCheckValue

        val model = GaModel(category, action, freeTrialLabel, null, null, null, null,dimension)
        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Waits for the next layout pass of the toolbar and then updates the layout of its actions.
     **/
    private fun updateToolbarActionsLayoutMargin() {
        toolbarOld?.let {
            it.viewTreeObserver?.apply {
                this
                        .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // Remove the listener so that it runs only once
                                toolbarOld?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                                // The coroutine starts on IO and switches to Main at once, because
                                // requestLayout must run on the UI thread.
                                ioScope.launch {
                                    withContext(Dispatchers.Main) {
                                        toolbarOld?.requestLayout()
                                    }
                                }
                            }
                        })
            }
        }
    }

    /**
     * User data is refreshed in every case; only when the refresh finds a subscription is the
     * progress dialog hidden and the success screen shown, in place inside FreeTrialActivity or by
     * starting it with request 3101.
     */
    internal fun updateUserDataAndShowSuccessDialog() {
        setUserData()
        if (PrimeHelper.getInstance().isUserSubscribed) {
            hideProgressDialog()
            if (this is FreeTrialActivity) {
                (this as FreeTrialActivity).showResultScreen(true)
            } else {
                val freeTrialIntent = Intent(this, FreeTrialActivity::class.java)
                freeTrialIntent.putExtra("is_success", true)
                freeTrialIntent.putExtra("show_response", true)
                startActivityForResult(freeTrialIntent, 3101)
            }
        }
    }

    /**
     * Replaces whatever the ad container holds. The ad and its RemoveAdView are attached only when
     * the container's tag still equals the hash loadFooterAd stored for the showing screen;
     * otherwise it returns with the container empty. The attached ad then flips in and, when
     * isViewAdded is true, flips out afterwards.
     */
    fun animateView(
            context: Context,
            mView: View?,
            duration: Int,
            isViewAdded: Boolean,
            container: ViewGroup,
            removeAdContainer: ViewGroup?,
            adWidth: Float
    ) {
        container.removeAllViews()
        val removeAdView = RemoveAdView(context)
        removeAdView.layoutWidth(adWidth)
        removeAdView.hideHeader(true)
        val fragment = getCurrentFragment()
        val view = removeAdView.getPopulatedView(null, removeAdContainer, BusinessObject())

        if (context is VideoDetailActivity) {
            // In VideoDetailActivity the tag is the activity's own hash, as loadFooterAd stores it
            // there; a fragment hash is checked as a second chance.
            if (container.getTag(R.id.ad_tag) == (context.hashCode())) {
                removeAdContainer!!.addView(view)
                container.addView(mView)
            } else {
                if (fragment != null && container.getTag(R.id.ad_tag) == (fragment.hashCode())) {
                    removeAdContainer!!.addView(view)
                    container.addView(mView)
                } else {
                    return
                }
            }
        } else {
            if (fragment != null && container.getTag(R.id.ad_tag) == (fragment.hashCode())) {
                removeAdContainer!!.addView(view)
                container.addView(mView)
            } else {
                return
            }
        }

        // Both flips come from animator resources and target the ad view with the caller's
        // duration, 400 ms from loadFooterAd.
        val starterAnimator = AnimatorInflater.loadAnimator(applicationContext, R.animator.ad_flipping_in) as ObjectAnimator
        starterAnimator.apply {
            target = mView
            this.duration = duration.toLong()
        }
        val finisherAnimator = AnimatorInflater.loadAnimator(applicationContext, R.animator.ad_flipping_out) as ObjectAnimator
        finisherAnimator.apply {
            target = mView
            this.duration = duration.toLong()
        }
        val alphaAnimatorSet = AnimatorSet().apply {
            val fadeOutDelay = ObjectAnimator.ofFloat(mView, "alpha", 1f, 0.2f)
            fadeOutDelay.duration = duration.toLong()
            play(starterAnimator)
        }

        val alphaAnimatorSet1 = AnimatorSet().apply {
            val fadeOutDelay = ObjectAnimator.ofFloat(mView, "alpha", 1f)
            fadeOutDelay.duration = duration.toLong()
            play(finisherAnimator)
        }

        alphaAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // isViewAdded is passed in as whether the container was already taller than 10 px
                // when the ad loaded.
                if (isViewAdded) {
                    alphaAnimatorSet1.start()
                }
            }
        })
        alphaAnimatorSet.start()
    }

    /**
     * A free-trial-eligible user gets the trial flow with source "atf_cta - " plus the CTA text,
     * e.g. "atf_cta - Get offer". Otherwise the static subscription label and dimensions are set,
     * the select-item event sent, the GA4 bundles stored on ETApp and the CTA deeplink opened.
     */
    fun atfPlanPage(ctaData: DynamicBlockerData, analyticsData: AnalyticsData) {

        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            generateUserTrial("atf_cta - ${ctaData.ctaText}", null, null, null)
        } else {

            val dimensions = GADimensions.getETProductContentType(null)
            SubscriptionHelper.gaLabelReference = "ATF"
            SubscriptionHelper.googleAnalyticsDimensions =
                GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    dimensions, "homepage", "ATF"
                )

            val ga4ImpSelect = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                "atf", "atf_cta", "product_interventions",
                "atf_offer_cta", "atf_offer"
            )

            val ga4ItemSelBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                "atf_cta", ctaData.ctaText, "",
                ga4ImpSelect
            )

            val ga4PageView = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                "ATF - ET Home", "deeplink",
                "deeplink", analyticsData
            )

            val model =
                GaModel(FirebaseAnalyticsManager.getInstance().getSelectItemMap(ga4ItemSelBundle, ga4PageView))

            AnalyticsTracker.getInstance()
                .trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

            // Kept on ETApp for later steps of the purchase flow to read.
            ETApp.setGa4ItemSelectBundle(ga4ItemSelBundle)
            ETApp.setGa4PageViewBundle(ga4PageView)

            DeepLinkingManager.getInstance()
                .handleDeepLinkingSupport(this, ctaData.ctaDeeplink)
        }
    }

    /**
     * Reads two header CTAs from the dynamic discount blockers. Both valid fill buttons 1 and 2;
     * exactly one valid goes into button 3, whichever it is; none hides all three.
     */
    fun atfToolbarCTA() {
        val dynamicDataCta1 = DynamicDiscountManager.getBlocker(
            "other",
            "homeHeaderCta1",
            false
        )

        val dynamicDataCta2 = DynamicDiscountManager.getBlocker(
            "other",
            "homeHeaderCta2",
            false
        )

        val validCta1 = validAtfCta(dynamicDataCta1)
        val validCta2 = validAtfCta(dynamicDataCta2)

        if (validCta1 && validCta2) {
            enableActionButton(2)
            setupAtfActionButton(mActionButton1, dynamicDataCta1)
            setupAtfActionButton(mActionButton2, dynamicDataCta2)
        } else if (validCta1 || validCta2) {
            enableActionButton(1)
            setupAtfActionButton(
                mActionButton3,
                if (validCta1) dynamicDataCta1 else dynamicDataCta2
            )
        } else {
            enableActionButton(0)
        }
    }

    /**
     * False with no current fragment; otherwise the fragment decides.
     */
    fun canShowFooterAd(): Boolean {
        return if (mFragment != null) {
            (mFragment as BaseFragment).showFooterAd()
        } else false
    }

    //Checkpoint to check Is Logged in

    fun checkAndDoLogin(
        titleMessage: String?, loginListener: OnLoginListener,
        label: String?, analyticsData: AnalyticsData
    ) {
        // A user with a session is reported logged in at once and any stored listener dropped.
        // Otherwise the listener is kept for onActivityResult, a sign-in event logged and
        // LoginActivity opened with the portfolio flag, the message and the label.
        if (TILSDKSSOManager.getInstance().currentUserDetails != null && TILSDKSSOManager.getInstance().currentUserDetails?.userSession  != null) {
            this.onLoginListener = null
            loginListener.loginStatus(true)
            return
        }
        this.onLoginListener = loginListener
        AnalyticsTracker.getInstance()
            .trackEvent(
                "ET Login",
                "Sign in",
                label,
                null,
                null
                ,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

        // The GA4 login model uses the same fixed portfolio and watchlist values for every caller.
        val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            "portfolio", "watchlist", "portfolio",
            "portfolio",
            "portfolio", "portfolio", "portfolio"
        )

        val loginIntent = Intent(this@BaseActivity, LoginActivity::class.java)

        loginIntent.putExtra(
            "IS_LOGIN_CALL_FROM_PORTFOLIO",
            true
        )
        loginIntent.putExtra(
            "INTENT_EXTRA_LOGIN_GA4",
            loginFlowGa4Model
        )
        loginIntent.putExtra("LOGIN_MESSAGE", titleMessage)
        loginIntent.putExtra("LABEL_LOGIN_POSITION", label)

        // 9001 is the request code onActivityResult reads to tell the stored listener about a
        // successful login.
        startActivityForResult(
            loginIntent,
            9001
        )
    }

    /**
     * Unlike hideFooterAd this tears the ads down: each BaseAdView child is destroyed to release
     * its resources before the views are removed, and both strips are hidden.
     */
    fun clearFooterAd() {
        if ((mLLFooterAD != null) && (mLLRemoveFooterAD != null)) {
            mLLFooterAD!!.visibility = View.GONE
            for (i in 0 until mLLFooterAD!!.childCount) {
                val child = mLLFooterAD!!.getChildAt(i)
                if (child is BaseAdView) {
                    child.destroy()
                }
            }
            mLLFooterAD!!.removeAllViews()

            mLLRemoveFooterAD!!.visibility = View.GONE
            mLLRemoveFooterAD!!.removeAllViews()
        }
    }


    /**
     * Reads the category from the screen types that provide one; any other screen, or none, gives
     * an empty string.
     */
    fun getGaCategory(): String? {
        val fragment = getCurrentFragment()
        return when (fragment) {
            is TabbedFragment -> fragment.getGaCategory()
            is ArticleHolderFragment -> fragment.getGaCategoryForArticleShowWidget()
            is ForYouFragment -> fragment.getGaCategory()
            is PrintEditionFragment -> fragment.gaCategory
            is NewsListFragment -> fragment.getGaCategory()
            else -> ""
        }
    }

    /**
     * Shell layout used by setContentView and setContentViewAsFragment; a subclass returning
     * another layout must keep every view id that initUI looks up.
     */
    open fun getLayoutId(): Int {
        return R.layout.activity_base
    }

    open fun dismissToolTip() {
        // Does nothing outside ETActivity.
        if (this !is ETActivity) {
            return
        }
        (this as ETActivity).dismissToolTip()
    }

    /**
     * A String response is treated as a server failure; anything else, null included, as being
     * offline.
     */
    fun feedErrorMsg(response: Any?) {
        showMessageSnackbar(
            if (response is String) "Oops, something went wrong. Please try after sometime."
            else "Seems you are offline. Please check your network connection."
        )
    }

    fun handleBannerVisibility(showBanner: Boolean) {
        homeBannerVisibility(showBanner)
    }

    /**
     * A logged-in subscriber gets the new home UI, its bottom bar theme and the subscriber home
     * screen; everyone else gets the default UI and the fragment passed in, unchanged.
     */
    fun getHomeFragment(baseFragment: BaseFragment?): BaseFragment? {
        if (Utils.isUserLoggedIn() && PrimeHelper.getInstance().isUserSubscribed()) {
            ETApp.setHomePageUI(HomePageUI.NEW_UI)
            setNewUIBottomNavigationTheme()
            return getSubscriberFragment(baseFragment)
        } else {
            ETApp.setHomePageUI(HomePageUI.DEFAULT)
            resetBottomNavigationTheme()
        }
        return baseFragment
    }

    /**
     * With subscriber top tabs on, a TabbedFragment argument is reused and anything else replaced
     * by a new one. With them off the showing PrimeHomeFragment is reused, or a new one made.
     */
    fun getSubscriberFragment(baseFragment: BaseFragment?): BaseFragment? {
        return if (Utils.isSubscriberTopTabsEnabled()) {
            if (baseFragment is TabbedFragment) {
                baseFragment
            } else {
                TabbedFragment()
            }
        } else {
            if (mFragment is com.et.reader.primehome.view.PrimeHomeFragment) mFragment else PrimeHomeFragment()
        }
    }

    /**
     * Ads are hidden in the immersive web view for subscribers.
     */
    fun getImmersiveFragment(webUrl: String?, navigationControl: NavigationControl?): BaseFragment {
        val fragment = CustomWebViewFragment()
        fragment.setNavigationControl(navigationControl)
        fragment.setWebUrl(webUrl)
        fragment.setCookies(Utility.getImmersiveStoryCookies())
        fragment.setForImmersiveView(true)
        fragment.hideAd(PrimeHelper.getInstance().isUserSubscribed())
        return fragment
    }

    /**
     * Returns at once before initUI has found the logo view. The first matching rule sets the logo
     * and hides the actions; otherwise the standard logo shows, and the action buttons appear only
     * on a device whose size value is above 4.5 with internet and a home header, where
     * updateToolbar fills them.
     */
    fun handleActionBarOnSignIn(isSignedIn: Boolean, homeHeader: HomeHeader?) {
        if (mLogoImageView == null) {
            return
        }
        val shownFragment = mFragment
        // The create-screener button shows only on the screener overview and collection list
        // screens.
        showCreateScreener(
            shownFragment != null && (shownFragment is ScreenerOverviewFragment
                    || shownFragment is ScreenerCollectionListFragment)
        )
        val logoFragment = mFragment
        if (logoFragment != null && logoFragment.getToolbarLogo() != -1) {
            mLogoImageView!!.setImageResource(logoFragment.getToolbarLogo())
            hideActionButtons()
            return
        }
        val fragment = mFragment
        if (fragment is EditionContainerFragment) {
            hideActionButtons()
            return
        }
        if (fragment is TopicsFragment) {
            setMyETLogo()
            hideActionButtons()
            return
        }
        if (fragment is TRBottomTabFragment) {
            setBottomAlphaTradesLogo()
            hideActionButtons()
            return
        }
        if (fragment != null && fragment.showPrintEditionLogo()) {
            mLogoImageView!!.setImageResource(R.drawable.ic_logo_print_edition)
            hideActionButtons()
            return
        }
        val webFragment = mFragment
        if (webFragment is CustomWebViewFragment && webFragment.isAthenaFragment) {
            mLogoImageView!!.setImageResource(R.drawable.ic_group_61__5_)
            mToolBarActionsLayout?.visibility = View.GONE
            setToolbarLogo(true)
            hideActionButtonsForAthena()
            return
        }
        if (mFragment is WealthEditionPDFFragment) {
            hideActionButtons()
            return
        }
        mLogoImageView!!.setImageResource(R.drawable.ic_logo_actionbar)
        if (com.et.reader.quickReads.utils.Utils.getDeviceSize(this) > 4.5 && Utils.hasInternetAccess(getMContext())) {
            mToolBarActionsLayout!!.visibility = View.VISIBLE
            if (homeHeader == null) {
                mToolBarActionsLayout!!.visibility = View.GONE
                return
            }
            updateToolbar()
            return
        }
        mToolBarActionsLayout!!.visibility = View.GONE
    }

    /**
     * The CTA view becomes visible only when toShow is true, the user is not subscribed and the
     * blocker has text; an empty text leaves visibility as it was. In every other case it is
     * hidden. The impression event is sent whenever toShow is true for a non-subscriber, even
     * without the view.
     */
    fun handleActionBarSubscribeCTA(toShow: Boolean) {
        if (titleSubscribeCta != null) {
            if (toShow && !PrimeHelper.getInstance().isUserSubscribed()) {
                if (toShow) {
                    val blocker: DynamicBlockerData =
                        DynamicDiscountManager.getBlocker("other", "subscribeActionBar", false)
                    if (!TextUtils.isEmpty(blocker.ctaText)) {
                        titleSubscribeCta!!.text = blocker.ctaText
                        titleSubscribeCta!!.visibility = View.VISIBLE
                    }
                }
            } else {
                titleSubscribeCta!!.visibility = View.GONE
            }
        }
        if (toShow && !PrimeHelper.getInstance().isUserSubscribed()) {
            val currentFragment = getCurrentFragment()
            // Only the markets home switches the header to MarketsTabHeader; the GA4 label then
            // reads "HomePage MarketsTabHeader", and "HomePage ETPTabHeader" otherwise.
            var tabHeader = "ETPTabHeader"
            val tabName: String
            if (currentFragment != null) {
                if (currentFragment is MarketHomeFragment) {
                    tabHeader = "MarketsTabHeader"
                    tabName = "Markets"
                } else if (currentFragment is HomePrimeTabFragment) {
                    tabName = "ET Prime"
                } else {
                    tabName = ""
                }
            } else {
                tabName = ""
            }
            val data = AnalyticsData("PPL_Nudges", "HomePage $tabHeader", "PPL")
            val model = GaModel(
                "PPL_impression_AOS", tabHeader, tabName,
                GADimensions.getPrimeL2ProductGaDimension(getMContext(), "PPL_New_Nudges"), null, null, null,
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(data)
            )
            AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }

    /**
     * Counts other than 0, 1 and 2 leave the buttons unchanged.
     */
    fun enableActionButton(ctaCount: Int) {
        when (ctaCount) {
            0 -> {
                mActionButton1?.visibility = View.GONE
                mActionButton2?.visibility = View.GONE
                mActionButton3?.visibility = View.GONE
            }
            1 -> {
                mActionButton1?.visibility = View.GONE
                mActionButton2?.visibility = View.GONE
                mActionButton3?.visibility = View.VISIBLE
            }
            2 -> {
                mActionButton1?.visibility = View.VISIBLE
                mActionButton2?.visibility = View.VISIBLE
                mActionButton3?.visibility = View.GONE
            }
        }
    }

    open fun dismissRatingDialog() {

    }

    /**
     * Runs the setup that setContentViewAsFragment and initUI skip on a home launch: cube start,
     * drawer menu and drawer toggle, then the delayed email and mobile check.
     */
    fun handleAsyncPageElements() {
        checkFreshInstallAndInitCube()
        setBehindViews()
        setDrawerToggleProperties()
        launchMobileEmailCollection()
    }


    open fun handleBackPressForBottomNavigation() {
    }

    /**
     * Fetches and stores login data, pushes the subscription config to the SDK and refetches the
     * prime token. When the callback finds a subscription lost, offline content is cleared; with
     * loginFlow true, a newly gained subscription shows the prime login dialog for source.
     * Exceptions in the callback are only printed.
     */
    fun forceFetchToken(context: Context, loginFlow: Boolean, source: String) {
        TILSDKSSOManager.getInstance().fetchAndSetDataAfterLogin(this)
        SubscriptionHelper.updateSubscriptionConfigInSubscriptionSDK()
        PrimeHelper.getInstance().forceFetchPrimeToken(object : IFetchResponseCallback {
            override fun onRequestCompleted(reasonCode: Int, status: Boolean, result: String?) {

                try {
                    val thisPrimeStatus: Boolean = PrimeHelper.getInstance().isPreviouslySubscribed
                    val nowPrimeStatus: Boolean = PrimeHelper.getInstance().isUserSubscribed()
                    if (thisPrimeStatus && !nowPrimeStatus) {
                        PrimeHelper.getInstance().checkAndClearOfflineContent()
                    }
                    if (!loginFlow) {
                        return
                    }
                    if (nowPrimeStatus && !thisPrimeStatus) {
                        PrimeHelper.getInstance().showPrimeLoginDialog(source)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Free trial eligibility wins over paid trial; a user eligible for neither gets nothing.
     */
    fun generateUserTrial(
        source: String,
        category3: String?,
        ctaText: String?,
        itemBrand: String?
    ) {
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            checkLoginAndCallFreeTrialAPI("free_trial", "free_trial", source)
        } else if (SubscriptionTrialManager.eligibleForPaidTrial()) {
            launchSubscriptionForPaidTrial(source, category3, ctaText, itemBrand)
        }
    }

    /**
     * label is used as the level1 value for the login analytics.
     */
    fun generateFreeTrial(featureName: String, source: String, label: String) {
        checkLoginAndCallFreeTrialAPI(featureName, label, source)
    }

    /*--------------------------------------------PRIME MAPPING--------------------------------------------*/

    fun fetchReceiptAndMapSSOWithDeviceId() {
        // A mapping result of any code stops further SSO mapping nudges before handleMappingStatus
        // acts on it; a failure is ignored.
        GuestPurchaseManager.fetchReceiptAndMapSSOWithDeviceId(
            applicationContext,
            object : Interfaces.GuestUserSSOMappingListener {
                override fun onGuestUserSSOMapping(statusCode: Int) {
                    GuestPurchaseManager.showNudgeForSSOMapping = false
                    handleMappingStatus(statusCode)
                }

                override fun onGuestUserSSOMappingFailure(exception: Exception) {
                }
            })
    }

    fun dismissPrimeLoginMappingSheet() {
        primeMappingBottomSheet?.dismissAllowingStateLoss()
    }

    fun closeDrawerImmidiate() {
        mDrawerLayout?.closeDrawers()
    }

    /**
     * 200 counts as success only inside ETActivity; 4525 shows the failure sheet; any other code
     * does nothing.
     */
    fun handleMappingStatus(statusCode: Int) {
        if (statusCode == 200) {
            if (this is ETActivity) {
                onGuestMappingWithEmailSuccessful()
            }
        } else if (statusCode == 4525) {
            launchGuestMappingFailedResponse()
        }
    }

    /**
     * Waits for the root feed; non-subscribers get the full sign-in logo logic, subscribers only
     * the ATF toolbar CTAs.
     */
    fun handleProfileUpdateCTAVisibility() {
        if (RootFeedManager.getInstance().rootFeedItems != null) {
            showActionButtons()
            if (!PrimeHelper.getInstance().isUserSubscribed()) {
                handleActionBarOnSignIn(
                    Utils.isUserLoggedIn(),
                    RootFeedManager.getInstance().rootFeedItems?.homeHeader
                )
            } else {
                updateToolbar()
            }
        }
    }

    override fun handleProgressBarVisibility(showProgress: Boolean) {
        if (showProgress) {
            showProgressBar()
        } else {
            hideProgressBar()
        }
    }

    /**
     * Opens search for result 133, which onActivityResult uses to rebuild the home screen for
     * subscriber-eligible users. The current screen's navigation control is passed along, and each
     * search also counts towards the rating prompt.
     */
    fun handleSearchClick() {
        Utils.initEtSearch()
        AnalyticsTracker.getInstance().trackEvent(
            "General",
            "Click",
            "Search",
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        SearchManager.getInstance().updateSubscriberHomeEligibility(
            ETApp.getSubscriberHomepageEligible()
        )
        val searchIntent = Intent(mContext, SearchActivity::class.java)
        searchIntent.putExtra("SearchNaviagtionControlBundle", currentFragment?.mNavigationControl)

        if (mContext is BaseActivity) {
            (mContext as BaseActivity).startActivityForResult(searchIntent, 133)
        } else {
            startActivity(searchIntent)
        }
        RatingManager.getInstance().incrementRatingCount(mContext, RatingManager.RATING_COUNT.SEARCH_RATING_COUNT)
    }

    open fun hideQuickReadNudgeIcon() {

    }

    open fun hideNudgeIconOnMyETTab() {
        // Stub method
    }

    /**
     * Only hides the strips; the ad views stay attached, unlike clearFooterAd.
     */
    fun hideFooterAd() {
        if (mLLFooterAD != null && mLLRemoveFooterAD != null) {
            mLLFooterAD?.visibility = View.GONE
            mLLRemoveFooterAD?.visibility = View.GONE
        }
    }

    /**
     * Dismissing a dialog whose window is already gone throws IllegalArgumentException, which is
     * ignored; the reference is dropped only after a successful dismiss.
     */
    fun hideLoginProgressDialog() {
        try {
            val loginProgressDialog = mLoginProgressDialog
            loginProgressDialog?.apply {
                if (isShowing) {
                    dismiss()
                    mLoginProgressDialog = null
                }
            }
        } catch (ex: IllegalArgumentException) {
        }
    }

    fun hideProgressDialog() {
        try {
            val progressDialog = mProgressDialog
            progressDialog?.apply {
                if (isShowing) {
                    dismiss()
                }
            }
        } catch (ex: IllegalArgumentException) {
        }
    }

    /**
     * Zeroes the logo margins as well; showActionButtons sets a 14 dp top margin again.
     */
    fun hideActionButtons() {
        mToolBarActionsLayout?.visibility = View.GONE
        val layoutParams = mLogoImageView!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        mLogoImageView!!.layoutParams = layoutParams
    }

    /**
     * Margins here are raw pixels: 100 on the right and 10 at the bottom.
     */
    fun hideActionButtonsForAthena() {
        mToolBarActionsLayout?.visibility = View.GONE
        val layoutParams = mLogoImageView!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, 0, 100, 10)
        mLogoImageView!!.layoutParams = layoutParams
    }

    fun hideToolbar() {
        toolbar!!.visibility = View.GONE
    }

    fun hideProgressBar() {
        mProgressBar?.visibility = View.GONE
    }

    fun hideWatchlistDropDown() {
        titleWLTextView?.visibility = View.GONE
    }

    fun hideBottomBanner() {
    }

    fun isAppLaunchFromDeeplink(): Boolean {
        return isAppLaunchFromDeeplink
    }

    open fun isFreshInstall(): Boolean {
       return false
    }

    open fun isHomePageLaunch(): Boolean {
        return false
    }

    open fun isLoginLimitBreachedBlockerVisible(): Boolean {
        return false
    }

    open fun handleBottomNavigation(showBottomNavigationView: Boolean) {

    }

    /**
     * Starts the cube only in activities that opt in, while the user has not closed it this
     * session and the pager exists.
     */
    fun initCube() {
        if (isCubeShownInActivity()) {
            if (!CubeManager.isCubeCancelledByUserForSession(mContext) && mCubePager != null) {
                CubeManager.init(mContext, mCubePager!!)
            }
        }
    }

    /**
     * Views fetched with an explicit cast throw at once if the getLayoutId layout lacks them,
     * while the typed findViewById calls may leave their fields null. The cube starts here except
     * on a home launch, where handleAsyncPageElements does it later, and the home toolbar is set
     * up last.
     */
    open fun initUI() {
        mProgressBar = findViewById<View>(R.id.progressDialog) as ProgressBar
        appBarLayout = findViewById<View>(R.id.appbar) as AppBarLayout
        coordinatorLayout = findViewById<View>(R.id.main_content) as CoordinatorLayout
        txtNoContentHere = findViewById<View>(R.id.noContentTextView) as TextView
        txtNoContentHere!!.textSize = Utils.getSelectedFontSizeTitle().toFloat()
        mDrawerLayout = findViewById<View>(R.id.DrawerLayout) as DrawerLayout
        mLLFooterAD = findViewById<View>(R.id.llParentAdBottom) as LinearLayout
        mLLRemoveFooterAD = findViewById<View>(R.id.llParentRemoveAd) as LinearLayout
        mLLTopAD = findViewById<View>(R.id.llParentAdTop) as LinearLayout
        cubeContainer = findViewById<View>(R.id.cube_container) as FrameLayout
        mCubePager = findViewById<View>(R.id.cube_viewpager) as ViewPager
        mCubeClose = findViewById<View>(R.id.iv_cube_close) as ImageView
        fl_container = findViewById<FrameLayout>(R.id.content_frame)
        mCubeClose!!.setOnClickListener(this)
        subscribeFooterContainer = findViewById<RelativeLayout>(R.id.subscribe_footer_container)
        mToolBarActionsLayout = findViewById<LinearLayout>(R.id.layout_toolbar_actions)
        mToolBarLayout = findViewById<RelativeLayout>(R.id.toolbar_layout)
        mLogoImageView = findViewById<ImageView>(R.id.title_imageView)
        mLogoTitle = findViewById<ImageView>(R.id.title_image)
        mActionButton1 = findViewById<TextView>(R.id.tv_action_1)
        mActionButton2 = findViewById<TextView>(R.id.tv_action_2)
        mActionButton3 = findViewById<TextView>(R.id.tv_action_3)
        titleTextView = findViewById<TextView>(R.id.titleTextView)
        titleSubscribeCta = findViewById<TextView>(R.id.title_subscribe_cta)
        listContainer = findViewById<LinearLayout>(R.id.ll_container)
        dateTextView = findViewById<MontserratMediumTextView>(R.id.toolbar_date)
        titleScreener = findViewById<AppCompatTextView>(R.id.tv_create_screener)
        titleWLTextView = findViewById<AppCompatTextView>(R.id.titleWLTextView)
        toolbarOld = findViewById<RelativeLayout>(R.id.toolbarOld)
        actionSearch = findViewById<View>(R.id.search_icon)
        if (!isHomePageLaunch()) {
            checkFreshInstallAndInitCube()
        }
        setHomePageToolbar()
        setSearchClickListener()
    }

    open fun isCubeShownInActivity(): Boolean {
         return false
    }

    open fun homeBannerVisibility(toShow: Boolean) {
    }

    /**
     * True while the start drawer is visible at all, including while it slides.
     */
    fun isDrawerOpen(): Boolean {
        return !(mDrawerLayout == null || !mDrawerLayout!!.isDrawerVisible(GravityCompat.START))
    }

    /**
     * False with no current fragment.
     */
    fun isBottomNavigationVisibileInFragment(): Boolean = mFragment?.isBottomNavigationVisible() ?: false

    open fun hideSoftKeyBoard() {
        val input = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only when the input method is active and a view has focus.
        if (input.isActive && currentFocus != null) input.hideSoftInputFromWindow(
            currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * Stops further mapping nudges and shows the guest login response sheet with an empty tag.
     */
    fun launchGuestMappingFailedResponse() {
        GuestPurchaseManager.showNudgeForSSOMapping = false
        PrimeGuestLoginResponseSheet(mContext).show(supportFragmentManager, "")
    }

    /**
     * Shown only while a guest purchase still needs the login nudge and the manager can still take
     * a transaction; onlaunch tells the sheet whether it opened at app launch.
     */
    fun launchGuestPrimeMappingSheet(onlaunch : Boolean) {
        if (GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase()) {
            val fm: FragmentManager = supportFragmentManager
            val addNudgeBottomSheetFragment = GuestPrimeMappingBottomSheet(
            )
            addNudgeBottomSheetFragment.onAppLaunch = onlaunch
            if (!addNudgeBottomSheetFragment.isAdded && !addNudgeBottomSheetFragment.isVisible && !fm.isStateSaved && !fm.isDestroyed) {
                addNudgeBottomSheetFragment.show(fm, "guest_prime_login_mappinig")
            }
        }
    }


    /**
     * A remote flag chooses the modular HomePrimeTabFragment or PrimeTabbedFragment; either is
     * added to the back stack.
     */
    fun launchHomePrimeTab(
        sectionItem: SectionItem?,
        mNavigationControl: NavigationControl?,
        showBottomNavigation: Boolean,
        clearStack: Boolean,
    ) {
        if (RemoteConfigHelper.getInstance().getBooleanValue("is_prime_modular_enabled")) {
            val homePrimeTabFragment = HomePrimeTabFragment().apply {
                this.sectionItem = sectionItem
                setNavigationControl(mNavigationControl)
                setBottomNavigationVisible(true)
            }
            changeFragment(
                homePrimeTabFragment,
                null,
                clearStack,
                true,
                showBottomNavigation
            )
        } else {
            val primeTabbedFragment = PrimeTabbedFragment().apply {
                this.sectionItem = sectionItem
            }
            changeFragment(
                primeTabbedFragment,
                null,
                clearStack,
                true,
                showBottomNavigation
            )
        }
    }

    /**
     * Marks the login as coming from prime and carries the label, GA dimensions and GA4 model; the
     * result arrives under the caller's request code.
     */
    fun launchLoginPageForPrime(
        gaLabel: String?,
        gaDimensions: HashMap<String, String>?,
        requestCode: Int,
        loginFlowGa4Model: LoginFlowGa4Model?,
    ) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("login_flow_ga_dimension", gaDimensions)
        intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true)
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        intent.putExtra("LABEL_LOGIN_POSITION", gaLabel)
        startActivityForResult(intent, requestCode.toInt())
    }

    /**
     * Uses request 9001, so a listener stored by checkAndDoLogin is told about a successful login
     * from here too.
     */
    fun showSignInScreen() {
        startActivityForResult(Intent(this, LoginActivity::class.java), 9001)
    }

    /**
     * After 3000 ms on the main dispatcher, a free-trial user missing a verified mobile or email
     * and eligible for the post-trial flow gets the verification sheet, if the manager can still
     * take a transaction at that moment.
     */
    fun launchMobileEmailCollection() {
        MainScope().launch {
            delay(3000L)
            if (SubscriptionTrialManager.isFreeTrialActivatedUser) {
                if (TILSDKSSOManager.getInstance().verifiedMobileNo.isEmpty() || TILSDKSSOManager.getInstance().verifiedEmailId.isEmpty()) {
                    if (SubscriptionTrialManager.eligiblePostFreeTrialFlow(mContext)) {
                        //showVerificationBottomSheet
                        supportFragmentManager.let {
                            val verificationBottomSheet = VerificationBottomSheet()
                            if(!verificationBottomSheet.isAdded && !verificationBottomSheet.isVisible)
                            {
                                if (it.isStateSaved.not() && it.isDestroyed.not() ) {
                                    verificationBottomSheet.show(supportFragmentManager, "")
                                }
                            }
                        };
                    }
                }
            }
        }
    }

    fun launchMyETPage(
        sectionItem: SectionItem?,
        mNavigationControl: NavigationControl?,
        showBottomNavigation: Boolean,
        clearStack: Boolean,
        showImplicitFeed: Boolean,
    ) {
        // Opening My ET clears its new tag in the footer first.
        if (this is ETActivity) {
            (this as ETActivity).removeNewTagFromMyTimesIconInFooter()
        }
        //If USER_ONBOARDED_ON_MY_ET pref is true, directly open myET else open Onboarding
        val fragment: BaseFragment
        //if true then open the implicit feed fragment [MyETFragment]
        //else show user the topic onboarding page
        if (Utils.getBooleanFromUserSettingsPreferences(
                mContext,
                "user_onboarded_on_my_et",
                false
            ) || showImplicitFeed
        ) {
            fragment = MyETFragment()
            fragment.sectionItem = sectionItem
            fragment.setNavigationControl(mNavigationControl)
            fragment.setBottomNavigationVisible(showBottomNavigation)
            fragment.initialFeedCount = myETFeedCount
        } else {
            fragment = TopicsFragment()
            fragment.isOnboarding = true
            fragment.sectionItem = sectionItem
            fragment.setNavigationControl(mNavigationControl)
            fragment.setBottomNavigationVisible(showBottomNavigation)
        }

        // The stack is cleared only when the caller asks.
        changeFragment(fragment, null, clearStack, true, showBottomNavigation)
    }

    fun launchStoryPageWithNewsItems(
        id: String?,
        navigationControl: NavigationControl?,
        newsItemsList: ArrayList<NewsItem?>?,
        removeLastItem: Boolean,
    ) {
        // The whole list is passed so the holder can page through neighbouring stories;
        // removeLastItem is handed on as is.
        val articleHolderFragment = ArticleHolderFragment()
        articleHolderFragment.setNavigationControl(navigationControl)
        articleHolderFragment.setClickedNewsItemId(id)
        articleHolderFragment.setNewsItems(newsItemsList, removeLastItem)
        (mContext as BaseActivity).changeFragment(articleHolderFragment)
    }

    fun launchSubscriptionForPaidTrial(
        source: String?,
        category3: String?,
        ctaText: String?,
        itemBrand: String?,
    ) {

        // Defaults when empty: category3 becomes paywall_blocker_other_cta, the CTA text comes
        // from the root feed, and the item brand becomes product_interventions. source must be
        // non-null.
        var category3 = category3
        if (TextUtils.isEmpty(category3)) {
            category3 = "paywall_blocker_other_cta"
        }

        var mInterventionCTAText = ctaText
        if(TextUtils.isEmpty(ctaText))
        {
            mInterventionCTAText = RootFeedManager.getInstance().paidTrialCtaText
        }

        var mItemBrand = itemBrand
        if (TextUtils.isEmpty(itemBrand)) {
            mItemBrand = "product_interventions"
        }
        val contentType = GADimensions.getETProductContentType(null)

        val analyticsData = AnalyticsData("Paid Trial", source, contentType)

        val viewItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            source!!,
            "Paid Trial",
            mItemBrand.orEmpty(),
            "Paid Trial",
            "Paid Trial"
        )

        val gaBundle = FirebaseAnalyticsManager.getInstance()
            .getSelectItemBundle(category3, mInterventionCTAText, "", viewItemBundle)

        val ga4Bundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(source, source, "Paid Trial", analyticsData)

        val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(contentType, "homepage", source)

        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                source,
                "Click",
                source,
                gaDimensions.filterNotNullValues(),
                null,
                null,
                FirebaseAnalyticsManager.getInstance()
                    .getViewItemListMap(viewItemBundle, ga4Bundle),
                FirebaseAnalyticsManager.getInstance()
                    .getGA4MandatoryMap(analyticsData),
            ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )

        // Acquisition source and sub-source are set on SubscriptionHelper before the flow starts.
        SubscriptionHelper.acqSubSource = source
        SubscriptionHelper.acqSource = "paid_trial"
        SubscriptionHelper.launchSubscriptionFlow(
            mContext,
            "",
            source,
            gaDimensions,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(mInterventionCTAText, "action_bar", null),
            gaBundle,
            ga4Bundle,
            false
        )

    }

    fun launchVideoScreen(
        newsItem: NewsItem,
        navigationControl: NavigationControl?
    ) {
        // A remote flag picks the revamped video screen or the older one; both get the same
        // extras.
        if (showRevampVideoShow()) {
            val newIntent = Intent(mContext, VideoDetailActivity::class.java)
            newIntent.putExtra("VideoDetailUrl", newsItem.videoUrl)
            newIntent.putExtra("VIDEO_NEWS_ITEM", newsItem)
            newIntent.putExtra("navigationIntent", navigationControl)
            newIntent.putExtra("SlikePageTemplate", "video")
            mContext.startActivity(newIntent)
        } else {
            val newIntent = Intent(mContext, VideoViewActivity::class.java)
            newIntent.putExtra("VideoDetailUrl", newsItem.videoUrl)
            newIntent.putExtra("VIDEO_NEWS_ITEM", newsItem)
            newIntent.putExtra("SlikePageTemplate", "video")
            newIntent.putExtra("navigationIntent", navigationControl)
            mContext.startActivity(newIntent)
        }
    }

    fun launchVideoScreenForDeepLink(
        videoWebUrl : String?,
        videoUrl: String?,
        navigationControl: NavigationControl?
    ) {
        // The deeplink form passes the web URL too and no news item.
        if (showRevampVideoShow()) {
            val newIntent = Intent(mContext, VideoDetailActivity::class.java)
            newIntent.putExtra("VideoWebURL", videoWebUrl)
            newIntent.putExtra("VideoDetailUrl", videoUrl)
            newIntent.putExtra("SlikePageTemplate", "video")
            newIntent.putExtra("navigationIntent", navigationControl)
            mContext.startActivity(newIntent)
        } else {
            val newIntent = Intent(mContext, VideoViewActivity::class.java)
            newIntent.putExtra("VideoWebURL", videoWebUrl)
            newIntent.putExtra("VideoDetailUrl", videoUrl)
            newIntent.putExtra("navigationIntent", navigationControl)
            newIntent.putExtra("SlikePageTemplate", "video")
            mContext.startActivity(newIntent)
        }
    }


    /**
     * Empty ad unit or footer ads switched off: logs an NA call if allowed and hides the strips.
     * Otherwise the container is tagged with the showing screen, the width taken from the first ad
     * size or 320, and the ad loaded; on load it shows only while footer ads are still allowed and
     * the screen is not a daily brief tab, and is placed by animateView.
     */
    fun loadFooterAd(
        footerAdUrl: String?,
        adConfigItem: AdConfigItem
    ) {

        if (TextUtils.isEmpty(footerAdUrl) || RootFeedManager.getInstance().isFooterAdEnabled() == false) {
            if (RootFeedManager.getInstance().isShowGaAd()) {
                AnalyticsTracker.getInstance().trackEvent(
                    "Ad Call",
                    "Bottom Banner",
                    "NA",
                    null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }
            hideFooterAd()
            return
        }

        if (RootFeedManager.getInstance().isShowGaAd()) {
            AnalyticsTracker.getInstance().trackEvent(
                "Ad Call",
                "Bottom Banner",
                footerAdUrl,
                null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }


        // The tag is what animateView compares with; inside VideoDetailActivity the activity hash
        // is used, elsewhere the fragment hash, or 0 with none.
        if (this is VideoDetailActivity) {
            mLLFooterAD!!.setTag(R.id.ad_tag, hashCode())
        } else {
            mLLFooterAD!!.setTag(R.id.ad_tag, mFragment?.hashCode() ?: 0)
        }

        val adNode = RemoveAdView(mContext)
        var adWidth = 320F
        if (adConfigItem.adsizeArray.isNotEmpty()) {
            val size = adConfigItem.adsizeArray!![0]
            adNode.layoutWidth(size.width.toFloat())
            adWidth = size.width.toFloat()
            // Ads under 100 high hide the header: a 320×50 banner hides it, a 300×250 one shows
            // it.
            if (size.height < 100) {
                adNode.hideHeader(true)
            } else {
                adNode.hideHeader(false)
            }
        } else {
            adNode.layoutWidth(adWidth)
            adNode.hideHeader(true)
        }
        val finalAdWidth = adWidth
        AdHelper().loadAd(adConfigItem, colombiaAdManager, object : AdViewListener {
            override fun onAdLoaded(adNode: View?) {
                // Visibility is checked again on arrival, since footer ads may have been turned
                // off while the request was in flight.
                if (!ETApp.isFooterAdVisible() || !RootFeedManager.getInstance().isFooterAdEnabled()) {
                    hideFooterAd()
                } else {
                    val mCurrentFragment = currentFragment
                    if (mCurrentFragment != null && mCurrentFragment is TabbedFragment) {
                        if (mCurrentFragment.isDailyBriefView) {
                            hideFooterAd()
                            return
                        }
                    }
                    if (mLLFooterAD != null) {
                        mLLFooterAD!!.visibility = View.VISIBLE
                        mLLRemoveFooterAD!!.visibility = View.VISIBLE
                        mLLFooterAD!!.clearAnimation()
                        // isViewAdded is true when the strip already measures more than 10 px.
                        animateView(
                            mContext,
                            adNode,
                            400,
                            mLLFooterAD!!.measuredHeight > 10,
                            mLLFooterAD!!,
                            mLLRemoveFooterAD, finalAdWidth
                        )
                        if (RootFeedManager.getInstance().isShowGaAd()) {
                            AnalyticsTracker.getInstance().trackEvent(
                                "Ad Response",
                                "Bottom Banner",
                                "Success",
                                null,
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                            )
                        }
                    }
                }
            }

            override fun onAdFailed(error: String) {
                // A failure hides the strips only when footer ads are no longer allowed; otherwise
                // they keep their state and the failure is logged.
                if (!ETApp.isFooterAdVisible() || !RootFeedManager.getInstance().isFooterAdEnabled()) {
                    hideFooterAd()
                } else if (RootFeedManager.getInstance().isShowGaAd()) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "Ad Response",
                        "Bottom Banner",
                        "Fail",
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }
            }
        })
    }

    fun lockDrawer() {
        if (null != mDrawerLayout)
            mDrawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Clears the stored podcast and forwards the stop to a tabbed or article screen, the only two
     * types told here.
     */
    open fun notifyPodcastStopped() {
        currentPodcastPlayable = null
        currentPodcastState = PodcastService.State.Stopped
        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        if (fragment is TabbedFragment) {
            fragment.notifyPodcastStopped()
        } else if (fragment is ArticleHolderFragment) {
            fragment.notifyPodcastStopped()
        }
    }

    
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Search result: a subscriber-eligible user still on the default home UI gets the home
            // screen rebuilt with the stack cleared and the bottom tabs moved to home.
            133 -> {
                if (ETApp.getSubscriberHomepageEligible()) {
                    if (ETApp.getHomePageUI() == HomePageUI.DEFAULT) {
                        (mContext as BaseActivity).changeFragment((mContext as BaseActivity).getHomeFragment(TabbedFragment()), null, true, true)
                        (mContext as BaseActivity).setBottomTabsPositionToHome()
                    }
                }
            }
            9001 -> {
                // A cancelled or failed login leaves the listener stored.
                if (resultCode == RESULT_OK) {
                    // The listener registered earlier is told about this login and then cleared.
                    onLoginListener?.loginStatus(true)
                    onLoginListener = null
                }
            }
            // Request 251 reports the outcome either way, then drops the listener.
            251 -> {
                if (onLoginListener != null) {
                    onLoginListener?.loginStatus(resultCode == RESULT_OK)
                    onLoginListener = null
                }

            }
        }

    }
    
    /**
     * Runs the platform back press, then lets a subclass update its bottom navigation.
     */
    open fun onBackPressTaskCompleted() {
        super.onBackPressed()
        handleBackPressForBottomNavigation()
    }

    /**
     * Routes a back press by the screen in content_frame; the first rule that applies handles it
     * and returns.
     */
    override fun onBackPressed() {
        // The drawer is closed on every back press before any rule runs.
        mDrawerLayout?.closeDrawers()

        if (isDeeplinkFromModule) {
            isDeeplinkFromModule = false
            super.onBackPressed()
            return
        }
        // Re-read so the rules follow what is really on screen; the cast expects content_frame to
        // hold a BaseFragment or nothing.
        mFragment = supportFragmentManager.findFragmentById(R.id.content_frame) as BaseFragment?
        if (Utils.isBottomTabsEnabled() && this is ETActivity) {
            val etActivity = this as ETActivity
            val tilBottomNavigation = etActivity.getBottomNavigationView()
            if (tilBottomNavigation != null) {
                // On a bottom tab other than the first, with a single back stack entry, back
                // returns to the first tab unless the screen consumes it in its web view or quick
                // reads.
                if (etActivity.getBottomNavigationView()!!.getCurrentItem() != 0 && supportFragmentManager.backStackEntryCount == 1) {
                    // If the custom web view can go back, move one web page back
                    if (mFragment is TabbedFragment && ((mFragment as TabbedFragment))?.canCustomWebViewCanGoBack() == true) {
                        ((mFragment as TabbedFragment?))?.onBackPressed()
                        return
                    }
                    if (mFragment is QRNewsFragment) {
                        if ((mFragment as QRNewsFragment)?.handleBackIconPress() == true) return
                        unLockDrawer()
                    }
                    if (mFragment != null && mFragment is MyETFragment) {
                        if ((mFragment as MyETFragment)?.canGoBackInWebView() == true) {
                            (mFragment as MyETFragment?)?.onBackPressed()
                            return
                        }
                    }
                    etActivity.setTabPosition(0)
                    return
                }
            }
        }
        
        if (mFragment is QRNewsFragment) {
            if ((mFragment as QRNewsFragment)?.handleBackIconPress() == true) return
            unLockDrawer()
        }
        // Two-factor screens always handle back themselves.
        if (mFragment is TwoFactorAuthFragment) {
            (mFragment as TwoFactorAuthFragment)?.onBackPressed()
            return
        }

        if (mFragment is ScreenerParticularsFragment) {
            if ((mFragment as ScreenerParticularsFragment)?.canHandleBack() == true) {
                (mFragment as ScreenerParticularsFragment?)?.handleBackPressed()
                return
            }
        }

        // On the home tab: quick reads close first, then web history goes back, and only then does
        // the double-press exit apply.
        if (mFragment != null && mFragment is TabbedFragment && (( mFragment as TabbedFragment?))?.isHomeFragment() == true) {
            if ((( mFragment as TabbedFragment?))?.isQuickReadVisibleNew() == true) {
                (mFragment as TabbedFragment?)?.closeQuickReads()
                return
            }

            // If the custom web view can go back, move one web page back
            if ((mFragment as TabbedFragment?)?.canCustomWebViewCanGoBack() == true) {
                (mFragment as TabbedFragment?)?.onBackPressed()
                return
            }
            handleDoubleBackpress()
            return
        }
        // The prime home screen exits through the double press too.
        if (mFragment != null && mFragment is PrimeHomeFragment) {
            handleDoubleBackpress()
            return
        }


        // If the custom web view can go back, move one web page back
        if (mFragment != null && mFragment is TabbedFragment && (( mFragment as TabbedFragment?))?.canCustomWebViewCanGoBack() == true) {
            (mFragment as TabbedFragment?)?.onBackPressed()
            return
        }

        if (mFragment != null && mFragment is MyETFragment) {
            if ((mFragment as MyETFragment?)?.canGoBackInWebView() == true) {
                (mFragment as MyETFragment?)?.onBackPressed()
                return
            }
        }
        // Deep-linked launches and screens whose shouldGoBack is true get the rules below, unless
        // an internal deeplink is active.
        if (mFragment != null && (isFromDeeplinking || shouldGoBack()) && !isInternalDeeplink) {
            // Back from the very fragment a deeplink opened rebuilds home with the stack cleared
            // instead of leaving the app.
            if (isFromDeeplinking && isFromDeeplinkPath == (if (mFragment != null) mFragment.hashCode() else 0)) {
                isFromDeeplinking = false
                isFromDeeplinkPath = -1
                if (ETApp.getSubscriberHomepageEligible()) {
                    changeFragment(getSubscriberFragment(TabbedFragment()), null, true, true)
                } else
                    changeFragment(getHomeFragment(TabbedFragment()), null, true, true)
            } else if ((mFragment is ArticleHolderFragment) || (mFragment is CustomWebViewFragment)
                || (mFragment is GenericWebViewFragment) || (mFragment is EditionContainerFragment) || (mFragment is StockReportFragment)
                || (mFragment is SlideshowFragment) || (mFragment is QRNewsFragment) || (mFragment is MarketBreadthFragment)
                || (mFragment is TRBottomTabFragment) || (mFragment is StockReportPlusFragment ||(mFragment is SharkPortfolioFragment) || (mFragment is SPInvestorDetailFragment))
            ) {
                // With more than one entry the screen handles back itself; a subscriber-eligible
                // user not yet on the new UI is then switched to it, and the home tab rebuilt if
                // that is what shows.
                if (supportFragmentManager != null && supportFragmentManager.backStackEntryCount > 1) { //redirect the user to calling screen
                    mFragment?.onBackPressed()
                    if (ETApp.getSubscriberHomepageEligible() && ETApp.getHomePageUI() != HomePageUI.NEW_UI) {
                        ETApp.setHomePageUI(HomePageUI.NEW_UI)
                        setNewUIBottomNavigationTheme()
                        val fragmentForTabClick = supportFragmentManager.findFragmentById(R.id.content_frame) as BaseFragment?
                        if (fragmentForTabClick is TabbedFragment) {
                            if (fragmentForTabClick.isHomeFragment())
                                changeFragment(getSubscriberFragment(TabbedFragment()), null, true, true)
                        }
                    }
                }
                else { // else redirect the user to the home fragment
                    // At the bottom of the stack these screens go to home rather than closing the
                    // activity.
                    if (ETApp.getSubscriberHomepageEligible() && ETApp.getHomePageUI() != HomePageUI.NEW_UI) {

                        changeFragment(getSubscriberFragment(TabbedFragment()), null, true, true)
                        (mContext as BaseActivity).setBottomTabsPositionToHome()
                        ETApp.setHomePageUI(HomePageUI.NEW_UI)
                        setNewUIBottomNavigationTheme()

                    } else {
                        changeFragment(getSubscriberFragment(TabbedFragment()), null, true, true)
                        (mContext as BaseActivity).setBottomTabsPositionToHome()
                    }
                }
            } else if (mNavigationControl != null && mNavigationControl?.isFromModuleSdk == true) {
                // A screen opened from a module SDK closes the activity.
                finish()
            } else {
                if (mFragment != null) {
                    mFragment?.onBackPressed()
                }

            }
            handleBackPressForBottomNavigation()
        } else if (mFragment is EmailMappingAfterPaymentFragment) {
            // The email mapping screen cannot be left by back; the user is asked for an email
            // instead.
            showMessageSnackbar(getString(R.string.enter_email_text))
        } else {
            // With one entry left, finishing the activity avoids popping to an empty content
            // frame; otherwise the platform pops the stack.
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                super.onBackPressed()
                handleBackPressForBottomNavigation()
            }
        }
    }

    /**
     * Closing the cube stops it and marks it cancelled for the session, so initCube will not start
     * it again.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_cube_close -> {
                CubeManager.stopCube(mContext)
                CubeManager.setCubeCancelledByUserForSession(mContext, true)
            }
        }
    }

    



    /**
     * The listener is set again each time the button is shown; it opens ETActivity on the screener
     * module with the alert flag.
     */
    fun onClickCreateScreener() {
        titleScreener!!.setOnClickListener { view: View? ->
            val intent = Intent(this@BaseActivity, ETActivity::class.java)
            intent.putExtra("module", CommonConstants.MF_CALCULATORS_SCREENER)
            intent.putExtra("open_alert", true)
            startActivity(intent)
        }
    }

    /**
     * The ad manager and footer ads are released before super.onDestroy; the app-state receiver
     * registered in onCreate is removed last.
     */
    public override fun onDestroy() {
        colombiaAdManager!!.destroy()
        clearFooterAd()
        super.onDestroy()
        val i = Intent(this, ETMarketRadioService::class.java)
        i.putExtra("EXTRA_PLAYER_COMMAND", 2)
        appStateReceiver?.let { LocalBroadcastManager.getInstance(mContext).unregisterReceiver(it) }
    }

    override fun onSaveInstanceState(
            outState: Bundle, outPersistentState: PersistableBundle
    ) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Reset Font Size
     */
    fun resetFontSize() {
        // Throws if txtNoContentHere has not been assigned.
        mTitleText?.textSize = Utils.getSelectedFontSizeTitle().toFloat()
        txtNoContentHere!!.textSize = Utils.getSelectedFontSizeTitle().toFloat()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
    }

    /**
     * The navigation bar and status bar share the second colour.
     */
    fun resetColor(selectedColor: Int, selectedColorNavColor: Int) {
        toolbar!!.setBackgroundColor(selectedColor)
        window.navigationBarColor = selectedColorNavColor
        window.statusBarColor = selectedColorNavColor
    }

    /**
     * Handles only the toolbar home button and returns true for it; other items return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // An internal deeplink routes the home press through onBackPressed.
            if (isInternalDeeplink) {
                onBackPressed()
            } else if (shouldGoBack()) {
                isFromAppIndexing = false
                if (isDeeplinkFromModule) {
                    isDeeplinkFromModule = false
                    super@BaseActivity.onBackPressed()
                } else if (isFromDeeplinking && isFromDeeplinkPath == mFragment.hashCode()) {
                    isFromDeeplinking = false
                    isFromDeeplinkPath = -1
                    if (ETApp.getSubscriberHomepageEligible()) {
                        changeFragment(getSubscriberFragment(TabbedFragment()), null, true, true)
                    } else {
                        changeFragment(getHomeFragment(TabbedFragment()), null, true, true)
                    }
                    return true
                } else {
                    isFromAppIndexing = false
                    // Athena web screens, and screener particulars screens that can handle back,
                    // are closed here before the generic back press.
                    if (mFragment is CustomWebViewFragment) {
                        if (((mFragment as CustomWebViewFragment).isAthenaFragment())) {
                            onBackPressTaskCompleted()
                            handleBackPressForBottomNavigation()
                            return true
                        }
                    }
                    if (mFragment is ScreenerParticularsFragment) {
                        if ((mFragment as ScreenerParticularsFragment).canHandleBack()) {
                            (mFragment as ScreenerParticularsFragment).handleBackPressed()
                            return true
                        }
                    }

                    onBackPressed()

                }
            } else if (mDrawerLayout != null) {
                // When shouldGoBack is false the home button acts as the hamburger: it logs a
                // click and opens the left drawer if it is closed.
                if (!mDrawerLayout!!.isDrawerOpen(Gravity.LEFT)) {
                    AnalyticsTracker.getInstance().trackEvent(
                            "General", "Click", "Hamburger menu", null, null,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    try {
                        mDrawerLayout?.openDrawer(Gravity.LEFT)
                    } catch (e: Exception) {
                    }
                }

            }
            return true
        }
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        Trace.beginSection("BaseActivity_onStart")
        AppIndexingManager.getInstance().connectAppIndexing()
        // Paired with the unregister in onStop.
        registerReceiver(
                networkConnectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        Trace.endSection()
    }

    override fun onStop() {
        super.onStop()
        AppIndexingManager.getInstance().disconnectAppIndexing()
        unregisterReceiver(networkConnectivityReceiver)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Drops this activity's observers on the offline bookmarks data when memory runs low.
        BookmarkManager.getInstance().fetchBookmarksOffline().removeObservers(this)
    }

    /**
     * Reset Left Fragment Child Click
     */
    fun resetLeftFragmentChildClick() {
        if (mLeftFragment != null) {
            mLeftFragment?.resetSubChildClickExpandableAdapter()
        }
    }

    /**
     * Opens the login screen for a result: source is the login position label, flowType (when
     * set) is passed as a true flag extra, and the GA4 model describes the login journey.
     */
    fun openLogin(source: String?, flowType: String?, requestCode: Int, loginFlowGa4Model: LoginFlowGa4Model?) {
        val loginIntent = Intent(this, LoginActivity::class.java)
        if (!flowType.isNullOrEmpty()) {
            loginIntent.putExtra(flowType, true)
        }
        loginIntent.putExtra("LABEL_LOGIN_POSITION", source)
        loginIntent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        startActivityForResult(loginIntent, requestCode)
    }

    /**
     * Method description:This method opens new LoginActivity.java
     */
    fun openLoginPage(
            analyticsData: AnalyticsData,
            level1: String,
            flowType: String?,
            source: String?,
    ) {

        // flowType, when set, becomes a true flag extra; the analytics data rides along, and
        // request 9001 lets a stored login listener hear of a success.
        val loginFlowGa4Model = getLoginFlowGa4Bundle(analyticsData.featureName.toString(), level1)
        val mIntent = Intent(this, LoginActivity::class.java)
        if (!flowType.isNullOrEmpty()) {
            mIntent.putExtra(flowType, true)
        }
        mIntent.putExtra("LABEL_LOGIN_POSITION", source)
        mIntent.putExtra("analytics_data", analyticsData)
        mIntent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        startActivityForResult(mIntent, 9001)
    }

    /**
     * While the guest-purchase nudge is due, this sheet is dismissed rather than shown. Otherwise
     * a sheet already added under the tag is reused and shown only when the manager can take a
     * transaction; null ids throw at !!, which the catch records.
     */
    fun openPrimeLoginMappingBottomSheet(popUpInitiatedPageName: String?, primeUserId: String?) {
        if (GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase()) {
            primeMappingBottomSheet?.dismissAllowingStateLoss()
            return
        }

        try {
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag("prime_login_mapping")
            if (fragment == null) {
                if (primeMappingBottomSheet == null) {
                    primeMappingBottomSheet = PrimeMappingBottomSheet()
                }
            } else {
                primeMappingBottomSheet = fragment as PrimeMappingBottomSheet?
            }
            if (primeMappingBottomSheet?.isAdded == false && primeMappingBottomSheet?.isVisible == false && !supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed) {
                PrimeMappingBottomSheet.setBottomSheetArguments(primeMappingBottomSheet!!, primeUserId!!, popUpInitiatedPageName!!)
                primeMappingBottomSheet?.show(supportFragmentManager, "prime_login_mapping")
                // Marks the sheet visible app-wide and records the show through PrimeMappingUtils.
                ETApp.setPrimeMappingBottomSheetVisible(true)
                PrimeMappingUtils.updateDateToShowPrimeMapping()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * A new sheet is built on each call but shown only if none is already under restore_failure; a
     * null featureName throws at !! and is recorded.
     */
    fun openRestoreFailureBottomSheet(featureName: String?) {
        try {
            val restoreFailureBottomSheet = RestoreFailureBottomSheetFragment().apply {
                this.featureName = featureName!!
            }
            if (!supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed && supportFragmentManager.findFragmentByTag(
                    "restore_failure"
                ) == null
            ) {
                restoreFailureBottomSheet.show(supportFragmentManager, "restore_failure")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun openRestoreSuccessBottomSheet(featureName: String?) {
        // The toolbar colour is refreshed before the sheet is considered.
        setToolbarColor()
        try {
            val restoreSuccessBottomSheet = RestoreSuccessBottomSheetFragment()
            if (!supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed && supportFragmentManager.findFragmentByTag(
                    "restore_success"
                ) == null
            ) {
                restoreSuccessBottomSheet.show(supportFragmentManager, "restore_success")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Subscriber-eligible users get the subscriber home, the home tab position and the new UI
     * theme; others the regular home choice and the home tab position.
     */
    fun relaunchHomeFragment() {
        if (ETApp.getSubscriberHomepageEligible()) {
            changeFragment(getSubscriberFragment(TabbedFragment()), null, true, true)
            (getMContext() as BaseActivity).setBottomTabsPositionToHome()
            ETApp.setHomePageUI(HomePageUI.NEW_UI)
            setNewUIBottomNavigationTheme()
        } else {
            changeFragment(getHomeFragment(TabbedFragment()), null, true, true)
            (getMContext() as BaseActivity).setBottomTabsPositionToHome()
        }
    }


    /**
     * Hides the My ET nudge, resets app data and the profile CTA, then the SDK login state. In an
     * ETActivity the footer returns to its default tab and is refetched; finally the guest login
     * sheet count and the nudge date are reset and My Times data cleaned up.
     */
    fun resetDataOnLogout() {
        hideNudgeIconOnMyETTab()
        ETApp.resetDataOnLogout(
            getMContext()
        )
        ETApp.setShowProfileUpdateCta(false)
        handleProfileUpdateCTAVisibility()

        // Rest Reader Login state at SDK level when user logout.
        Utility.updateSdkLoginState()
        if (getMContext() is ETActivity) {
            (getMContext() as ETActivity).setSelectDefaultFooterTab(true)
            (getMContext() as ETActivity).fetchFooterFeed(false)
            (getMContext() as ETActivity).removeNewTagFromMyTimesIconInFooter()
            (getMContext() as ETActivity).handleSilentMappingOrUnmappedGuestPurchaseReceipt()
        }
        Utils.writeToPreferences(getApplicationContext(), "prime_guest_launch_login_sheet_count", 0)
        Utils.writeToUserSettingsPreferencesWithApply(
            ETApplication.getInstance(),
            "PLATFORM_GENERIC_NUDGE_SHOW_LATER_CLICK_DATE",
            ""
        )
        ETApp.setMyTimesDisplayInfo(null)
        MyTimesManager.getInstance().cleanup()
    }

    /**
     * Does nothing outside ETActivity.
     */
    open fun removeBottomBanner() {
        if (this is ETActivity) {
            this.removeBottomBanner()
        }
    }

    open fun resetBottomNavigationTheme() {
        // Stub Method
    }

    open fun setNewUIBottomNavigationTheme() {
        // Stub Method
    }

    /**
     * Both removal forms act only when both footer strips exist; they differ only in which
     * AdManager method receives the views.
     */
    fun removeBottomAds() {
        if (mLLFooterAD != null && mLLRemoveFooterAD != null)
            AdManager.getInstance().removeTopAds(mLLFooterAD!!, mLLRemoveFooterAD!!, fl_container)
    }

    fun removeBottomAdsWithBottomTabs() {
        if (mLLFooterAD != null && mLLRemoveFooterAD != null)
            AdManager.getInstance().removeAd(mLLFooterAD!!, mLLRemoveFooterAD!!, fl_container)
    }

    /**
     * The cube handler pauses with the activity, and any quick-read timer is cancelled.
     */
    override fun onPause() {
        super.onPause()
        ETApplication.activityPaused()
        if (isCubeShownInActivity()) {
            CubeManager.pauseCubeHandler()
        }

        if (quickReadTimer != null) {
            quickReadTimer?.cancel()
        }
    }


    override fun onResume() {
        super.onResume()
        Trace.beginSection("BaseActivity_onResume")
        ETApplication.activityResumed()
        // Footer strips start hidden on every resume; the next successful footer ad load makes
        // them visible.
        if (mLLFooterAD != null && mLLRemoveFooterAD != null) {
            mLLFooterAD!!.visibility = View.GONE
            mLLRemoveFooterAD!!.visibility = View.GONE
        }
        if (isCubeShownInActivity()) {
            CubeManager.resumeCubeHandler()
        }
        Utils.getBooleanFromUserSettingsPreferences(getMContext(), "isQuickReadToolTipShown", false)
        Trace.endSection()
    }

    /**
     * Keeps the latest state for later screens and forwards it to a tabbed, article, prime home or
     * My ET screen in content_frame.
     */
    override fun onSongUpdated(playable: PodcastPlayable, state: PodcastService.State) {
        currentPodcastPlayable = playable
        currentPodcastState = state
        val fragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.content_frame)
        if (fragment is TabbedFragment) {
            fragment.onSongUpdated(playable, state)
        } else if(fragment is ArticleHolderFragment){
            (fragment).onSongUpdated(playable, state)
        } else if(fragment is PrimeHomeFragment){
            (fragment).onSongUpdated(playable, state)
        }
        else if(fragment is MyETFragment){
            (fragment).onSongUpdated(playable, state)
        }
    }

    fun setInternalDeeplink(internalDeeplink: Boolean) {
        isInternalDeeplink = internalDeeplink
    }

    /* Sets the activity title and mirrors it in the toolbar title view */
    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        titleTextView?.text = title
    }

    /**
     * The property's JVM setter is named setViewModelProperty so this open method can keep the
     * setViewModel name.
     */
    open fun setViewModel(viewModel: ETActivityViewModel?) {
        this.viewModel = viewModel
    }

    /**
     * Callers pass the hashCode of the fragment the deeplink opened; back and home presses compare
     * it with the current fragment.
     */
    fun setFromDeeplinkPath(fromDeeplinkPath: Int) {
        isFromDeeplinkPath = fromDeeplinkPath
    }

    fun setNotificationRequestPopupShowing(notificationRequestPopupFirstCall: Boolean) {
        isNotificationRequestPopupShowing = notificationRequestPopupFirstCall
    }

    fun setTitleWLTextView(titleWLTextView: AppCompatTextView?) {
        this.titleWLTextView = titleWLTextView
    }

    fun setCubeContainer(cubeContainer: FrameLayout?) {
        this.cubeContainer = cubeContainer
    }

    /**
     * The cube container shows only when asked and CubeManager has face data; otherwise it is
     * hidden.
     */
    fun setCubeVisibility(isVisible: Boolean) {
        if (cubeContainer != null) {
            if (isVisible && CubeManager.isCubeFacesDataAvailable()) {
                cubeContainer!!.visibility = View.VISIBLE
            } else {
                cubeContainer!!.visibility = View.GONE
            }
        }
    }

    fun setSubscriptionFetchListener(currentFragment: Interfaces.ISubscriptionFetchListener?) {
        iSubscriptionFetchListener = currentFragment
    }

    fun setMNavigationControl(mNavigationControl: NavigationControl?) {
        this.mNavigationControl = mNavigationControl
    }

    fun setCoordinatorLayout(coordinatorLayout: CoordinatorLayout?) {
        this.coordinatorLayout = coordinatorLayout
    }

    fun setToolbarState(isExpand: Boolean) {
        if (appBarLayout != null)
            appBarLayout!!.setExpanded(isExpand, true)
    }

    /**
     * Builds the shell without inflating a layout into content_frame. On a home launch the drawer
     * menu and toggle are skipped here and set later by handleAsyncPageElements.
     */
    fun setContentViewAsFragment() {
        super.setContentView(getLayoutId())
        setWindowInsets()
        Trace.beginSection("BaseActivity_setContentViewAsFragment")
        initUI()
        if (!isHomePageLaunch()) {
            setBehindViews()
            setDrawerToggleProperties()
        }
        Trace.endSection()
    }

    /**
     * The id must resolve to a drawable, since a null one throws at !!; it is tinted with the
     * action bar logo colour before becoming the up indicator.
     */
    fun setHomeUpDrawable(drawableId: Int) {
        val drawable: Drawable? = ContextCompat.getDrawable(this, drawableId)
        drawable!!.setColorFilter(ContextCompat.getColor(this, R.color.color_logo_actionbar), PorterDuff.Mode.SRC_ATOP)
        mDrawerToggle?.setHomeAsUpIndicator(drawable)
    }

    /**
     * Home, prime home and edition or portfolio screens keep the logo bar; others show a title.
     * The drawer indicator is turned off so the chosen icon, menu when disabled and back when
     * enabled, is used, and the action bar is set again before syncing.
     */
    fun setToolbarBackButtonEnabled(enabled: Boolean) {
        supportActionBar!!.setDisplayHomeAsUpEnabled(enabled)
        if (mFragment is PrimeHomeFragment) {
            setToolbarLogo(true)
        } else if (mFragment is TabbedFragment && (mFragment as TabbedFragment).isHomeFragment()) {
            setToolbarLogo(true)
        } else if (mFragment is PrintEditionFragment || mFragment is EditionContainerFragment
            || mFragment is StockReportFragment
            || mFragment is StockReportPlusFragment
            || mFragment is StockReportPDFFragment
            || mFragment is SharkPortfolioFragment
            || mFragment is SPInvestorDetailFragment || mFragment is TopicsFragment
            || mFragment is WealthEditionPDFFragment
        ) {
            setToolbarLogo(true)
        } else {
            setToolbarLogo(false)
        }
        mDrawerToggle?.isDrawerIndicatorEnabled = false
        if (!enabled) {
            setHomeUpDrawable(R.drawable.ic_menu_icon)
            toolbar?.setNavigationContentDescription("navigation_drawer")
        } else {
            setHomeUpDrawable(R.drawable.ic_back)
            toolbar?.setNavigationContentDescription("navigation_back")
        }
        setSupportActionBar(toolbar)
        syncState()
    }

    /**
     * Subscriber-eligible users get one colour for app bar, toolbar and status bar; others the
     * toolbar and status defaults. Nothing happens before initUI.
     */
    fun setToolbarColor() {
        if (appBarLayout == null) return
        if (ETApp.getSubscriberHomepageEligible()) {
            appBarLayout!!.setBackgroundColor(resources.getColor(R.color.color_ffded4_352a2a))
            toolbar!!.setBackgroundColor(resources.getColor(R.color.color_ffded4_352a2a))
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_ffded4_352a2a)
        } else {
            appBarLayout!!.setBackgroundColor(resources.getColor(R.color.color_toolbar_bg))
            toolbar!!.setBackgroundColor(resources.getColor(R.color.color_toolbar_bg))
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_status_bg)
        }
    }

    /**
     * true shows the logo bar and false the plain title, with the action bar's use-logo flag
     * matched.
     */
    fun setToolbarLogo(logo: Boolean) {
        if (logo) {
            showCustomToolbar()
        } else {
            hideCustomToolbar()
        }
        supportActionBar?.setDisplayUseLogoEnabled(logo)
    }

    fun setToolbarTitleColor(resId: Int) {
        toolbar?.setTitleTextColor(ContextCompat.getColor(this, resId))
    }

    fun setToolbarTitleWithPrimeLogo(toolbarTitle: String?) {
        setToolbarTitle(toolbarTitle, false)
        titleTextView!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_et_prime_icon, 0, 0, 0)
    }

    /**
     * Stops the cube for the user, refreshes session-level analytics and pushes subscription
     * status to the SDK and tags.
     */
    fun setUserData() {
        CubeManager.stopCubeForUser(mContext)
        AnalyticsTracker.getInstance().trackSessionLevelData(true)
        SubscriptionHelper.updateSubscriptionConfigInSubscriptionSDK()
        SubscriptionStatusUAManager.getInstance().setSubscriptionStatusUATags()
    }

    /**
     * Logo bar with the wealth edition logo and the given date; action buttons, screener,
     * notification and search are hidden.
     */
    fun setWealthEditionToolbar(date: String?) {
        showCustomToolbar()
        supportActionBar?.setDisplayUseLogoEnabled(true)
        mLogoImageView!!.setImageResource(R.drawable.ic_logo_wealth_ed)
        dateTextView!!.text = date
        dateTextView!!.visibility = View.VISIBLE
        hideActionButtons()
        showCreateScreener(false)
        showNotificationAlertIcon(false)
        showSearchIcon(false)
    }

    fun setSharkPortfolioLogo() {
        showCustomToolbar()
        supportActionBar?.setDisplayUseLogoEnabled(true)
        mLogoImageView!!.setImageResource(R.drawable.logo_bigbull)
        hideActionButtons()
        showCreateScreener(false)
        showNotificationAlertIcon(false)
    }

    fun setMyETLogo() {
        showCustomToolbar()
        supportActionBar?.setDisplayUseLogoEnabled(true)
        mLogoImageView!!.setImageResource(R.drawable.my_times_logo)
        hideActionButtons()
        showCreateScreener(false)
        showNotificationAlertIcon(false)
        showSearchIcon(false)
    }

    fun setBottomAlphaTradesLogo() {
        showCustomToolbar()
        supportActionBar?.setDisplayUseLogoEnabled(true)
        mLogoImageView!!.setImageResource(R.drawable.alpha_trades_logo)
        hideActionButtons()
        showCreateScreener(false)
        showNotificationAlertIcon(false)
        showSearchIcon(false)
    }

    fun setBottomTabsPositionToHome() {
        if(this is ETActivity) {
            this.setTabPositionWithoutCallback(0)
        }
    }

    // Style resource id of the theme applied by setUserTheme.
    private var mTheme: Int = 0

    /**
     * The status bar colour follows the three known themes; any other theme keeps the current
     * colour. setTheme runs last.
     */
    open fun setUserTheme() {
        mTheme = AppThemeChanger.getCurrentTheme(this)
        if (mTheme == R.style.DefaultTheme) {
            window.statusBarColor = ContextCompat.getColor(mContext, android.R.color.white)
        }
        if (mTheme == R.style.NightModeTheme) {
            window.statusBarColor = ContextCompat.getColor(mContext, R.color.statusbar_dark)
        }
        if (mTheme == R.style.SepiaTheme) {
            window.statusBarColor = ContextCompat.getColor(mContext, R.color.statusbar_sepia)
        }
        setTheme(mTheme)
    }

    fun sendDMPEvent() {
        val userDetails: User? = TILSDKSSOManager.getInstance().currentUserDetails
        // Only a user with a session is sent.
        if (userDetails != null && userDetails.userSession != null) {
            val calendarToday = Calendar.getInstance()
            calendarToday.timeInMillis = System.currentTimeMillis()
            val calendarCheck = Calendar.getInstance()
            calendarCheck.timeInMillis = Utils.getlongPreferences(this, "DMP_PUSHED_LAST_TIME", 0L)
            // Only the day-of-month fields are compared: a stored push on the 5th and today the
            // 6th differ, so the events go out and the stored time moves to now.
            if (calendarToday[Calendar.DAY_OF_MONTH] != calendarCheck[Calendar.DAY_OF_MONTH]) {
                if (!TextUtils.isEmpty(userDetails.dob)) (mContext as BaseActivity).sendLotameEvents("DOB", Utils.formatDateForDMP(userDetails.dob))
                if (!TextUtils.isEmpty(userDetails.gender)) (mContext as BaseActivity).sendLotameEvents("Gender", Utils.formatGenderForDMP(userDetails.gender))
                val loginSource = Utils.getStringPreferences(this, "LOGIN_SOURCE", "")
                if (!TextUtils.isEmpty(loginSource)) (mContext as BaseActivity).sendLotameEvents("Login", loginSource)
                Utils.writeToPreferences(mContext, "DMP_PUSHED_LAST_TIME", System.currentTimeMillis())
                TILSDKSSOManager.getInstance().completeDMPSession()
            }
        }
    }

    /**
     * Answers whether the showing screen has its own back handling. Screens in the !is chains
     * return true at once; screens with their own shouldGoBackOnBackPress return true when it does
     * and otherwise fall through; anything reaching the end returns false. E.g. SettingsFragment
     * gives true, a TabbedFragment whose own check is false gives false, and a null mFragment
     * passes every !is test and gives false.
     */
    fun shouldGoBack(): Boolean {
        if (mFragment !is TopicPageFragment) {
            if (mFragment is GenericWebViewFragment) {
                if ((mFragment as GenericWebViewFragment).shouldGoBackOnBackPress()) {
                    return true
                }
            }
            if (mFragment !is GiftSubscriptionFullPageFragment) {
                if (mFragment is QRNewsFragment) {
                    if ((mFragment as QRNewsFragment).shouldGoBackOnBackPress()) {
                        return true
                    }
                }
                if (mFragment !is ShowCaseFragment && mFragment !is SettingsFragment
                    && mFragment !is NotificationHubFragment && mFragment !is BookmarkFragment
                    && mFragment !is CommodityCategoryFragment && mFragment !is CommodityDetailFragment
                    && mFragment !is CurrencyDetailFragment){
                    if (mFragment is CustomWebViewFragment){
                        if ((mFragment as CustomWebViewFragment).shouldGoBackOnBackPress()){
                            return true
                        }
                    }
                    if (mFragment !is LiveBlogFragment && mFragment !is SearchListFragment
                        && mFragment !is MutualFundDetailFragment
                        && mFragment !is SlideshowFragment && mFragment !is SlideshowSubGroupFragment
                        && mFragment !is ListYourBusinessFragment && mFragment !is ListYourBusinessDetailsFragment
                        && mFragment !is CommentFragment && mFragment !is ImageDetailFragment
                        && mFragment !is LoginFragment && mFragment !is SignupFragment
                        && mFragment !is MyLibraryFragment && mFragment !is ForgotPasswordFragment
                        && mFragment !is ResetPasswordFragment&& mFragment !is RestorePurchaseLoginFragment
                        && mFragment !is ArticleHolderFragment&&mFragment !is MMSectionFragment
                        &&mFragment !is DnsmiFragment&&mFragment !is StockReportFragment
                        &&mFragment !is StockReportPDFFragment&&mFragment !is WealthEditionPDFFragment) {
                        if (mFragment is StockReportPlusFragment){
                            if ((mFragment as StockReportPlusFragment).shouldGoBackOnBackPress()){
                                return true
                            }
                        }
                        if (mFragment  !is StockReportDetailFragment) {
                            if (mFragment is ScreenerOverviewFragment) {
                                if ((mFragment as ScreenerOverviewFragment).shouldGoBackOnBackPress()) {
                                    return true
                                }
                            }
                            if (mFragment !is ScreenerParticularsFragment
                                && mFragment !is ScreenerCollectionListFragment ){
                                if (mFragment is CorporateActionsFragment){
                                    if ((mFragment as CorporateActionsFragment).shouldGoBackOnBackPress()){
                                        return true
                                    }
                                }
                                if (mFragment  !is ScripViewSettingsFragment && mFragment !is ScreenerQueryFragment){
                                    if (mFragment is BrokerRecosFragment){
                                        if ((mFragment as BrokerRecosFragment).shouldGoBackOnBackPress()) return true
                                    }
                                    if (mFragment !is BRFundHouseDetailsFragment){
                                        if (mFragment is MoversFragmentNew){
                                            if ((mFragment as MoversFragmentNew).shouldGoBackOnBackPress()){
                                                return true
                                            }
                                        }
                                        if (mFragment !is NewCompanyDetailFragment){
                                            if (mFragment is CommodityFragment){
                                                if ((mFragment as CommodityFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if((mFragment is SharkPortfolioFragment)){
                                                if ((mFragment as SharkPortfolioFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment is SPInvestorDetailFragment){
                                                if ((mFragment as SPInvestorDetailFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment is SPOvEntryExitFragment){
                                                if ((mFragment as SPOvEntryExitFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment is InvestorSeeMoreTabFragment)
                                            {
                                                if ((mFragment as InvestorSeeMoreTabFragment).shouldGoBackOnBackPress())
                                                    return true
                                            }
                                            if (mFragment is MarketBreadthFragment){
                                                if ((mFragment as  MarketBreadthFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment is TRBottomTabFragment){
                                                if ((mFragment as  TRBottomTabFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment is ForexFragment){
                                                if ((mFragment as  ForexFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment is TabbedFragment){
                                                if ((mFragment as  TabbedFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment is NewsListFragment){
                                                if ((mFragment as NewsListFragment).shouldGoBackOnBackPress()){
                                                    return true
                                                }
                                            }
                                            if (mFragment !is WatchlistEditFragment
                                                && mFragment !is EditionContainerFragment
                                                && mFragment !is MoreAppsFragment){
                                                if (mFragment is PrimeTabbedFragment) {
                                                    if ((mFragment as PrimeTabbedFragment).shouldGoBackOnBackPress()) {
                                                        return true
                                                    }
                                                }
                                                if (mFragment is WatchlistMainFragment) {
                                                    if ((mFragment as WatchlistMainFragment).shouldGoBackOnBackPress()) {
                                                        return true
                                                    }
                                                }
                                                return false
                                            }else return true
                                        }else return true
                                    }else return true
                                }else return true
                            }else return true
                        }else return true
                    }else return true
                }else return true
            }else return true
        }else return true
    }

    /**
     * The do-while(false) block lets the first matching logo rule break out. The default shows the
     * action buttons only when online. Whatever branch ran, the logo ends with a 14 dp top margin,
     * including after hideActionButtons zeroed it.
     */
    fun showActionButtons() {
        if (mToolBarActionsLayout == null) return
        mLogoTitle!!.visibility = View.GONE
        mLogoImageView!!.visibility = View.VISIBLE

        do {
            if (mFragment != null) {
                if (mFragment!!.getToolbarLogo() != -1) {
                    mLogoImageView!!.setImageResource(
                        mFragment!!.getToolbarLogo()
                    )
                    hideActionButtons()
                    break
                }
            }

            if (mFragment != null && mFragment!!.showEditionContainerLogo()) {
                hideActionButtons()
                mLogoImageView!!.visibility = View.GONE
                mLogoTitle!!.setImageResource(R.drawable.toolbar_epaper_logo)
                mLogoTitle!!.visibility = View.VISIBLE
                break
            }

            if (mFragment != null && mFragment!!.showSharkPortFolioLogo()) {
                mLogoImageView!!.setImageResource(R.drawable.logo_bigbull)
                hideActionButtons()
                break
            }

            if (mFragment != null && mFragment!!.showBottomAlphaTradesLogo()) {
                mLogoImageView!!.setImageResource(R.drawable.alpha_trades_logo)
                hideActionButtons()
                break
            }

            if (mFragment != null && mFragment!!.showWealthEditionLogo()) {
                mLogoImageView!!.setImageResource(R.drawable.ic_logo_wealth_ed)
                hideActionButtons()
                break
            }

            if (mFragment != null && mFragment!!.showPrintEditionLogo()) {
                mLogoImageView!!.setImageResource(R.drawable.ic_logo_print_edition)
                hideActionButtons()
                break
            }

            if (mFragment is CustomWebViewFragment && (mFragment as CustomWebViewFragment).isAthenaFragment) {
                mLogoImageView!!.setImageResource(R.drawable.ic_group_61__5_)
                mToolBarActionsLayout?.visibility = View.GONE
                setToolbarLogo(true)
                hideActionButtonsForAthena()
                break
            }

            // Default
            if (mToolBarActionsLayout != null) {
                if (Utils.hasInternetAccess(mContext)) {
                    mToolBarActionsLayout!!.visibility = View.VISIBLE
                }
            }
            mLogoImageView!!.setImageResource(R.drawable.ic_logo_actionbar)
        } while (false)

        val params = mLogoImageView!!.layoutParams as RelativeLayout.LayoutParams
        val margins = Utils.convertDpToPixelInt(14f, this)
        val top = margins
        params.setMargins(0, top, 0, 0)
        mLogoImageView!!.layoutParams = params
    }

    /**
     * Shows the benefits sheet when the config has a non-empty list; with no manager, config or
     * items the listener is told the flow is complete. With items but a manager that cannot take a
     * transaction, it returns without showing or completing.
     */
    fun showAvailBenefitsBottomSheet(
        fragmentManager: FragmentManager?,
        appEventListener: AppEventListener?,
        whiteListedTypes: ArrayList<String>?
    ) {
        try {
            val complementaryBenefitsConfig: ComplementaryBenefitsConfig? =
                RootFeedManager.getInstance().complementaryBenefitsConfig
            if (fragmentManager != null && complementaryBenefitsConfig != null
                && complementaryBenefitsConfig.benefitsList != null
            ) {
                val benefitsList: List<BenefitListItem>? = complementaryBenefitsConfig.benefitsList
                if (!benefitsList!!.isEmpty()) {
                    val sheet = AvailBenefitsBottomSheet()
                    sheet.whiteListedTypes = whiteListedTypes
                    sheet.appEventListener = appEventListener
                    if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed
                        && fragmentManager.findFragmentByTag("avail_benefits_sheet") == null
                    ) {
                        sheet.show(fragmentManager, "avail_benefits_sheet")
                    }
                    return
                }
            }
            // Nothing to show, so the benefit flow ends here
            appEventListener?.onBenefitFlowCompleted()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun showBottomBanner() {
    }

    /** Shows the footer banner over the topic onboarding page (subject to the activity's banner-hidden state). */
    fun showOnboardingBanner() = handleBannerVisibility(true)

    /** Hides or restores the system status bar for screens shown full screen. */
    fun setStatusBarHidden(hidden: Boolean) {
        if (hidden) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) else window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun showCreateScreener(toShow: Boolean) {
        val titleScreener = titleScreener ?: return

        if (toShow) {
            titleScreener.visibility = View.VISIBLE
            onClickCreateScreener()
        } else {
            titleScreener.visibility = View.GONE
        }
    }

    fun showCustomToolBarLogo() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(false)
            setToolbarLogo(true)
        }
        setSupportActionBar(toolbar)
    }

    fun showFooterAd() {
        if (mLLFooterAD != null && mLLRemoveFooterAD != null) {
            mLLFooterAD!!.visibility = View.VISIBLE
            mLLRemoveFooterAD!!.visibility = View.VISIBLE
        }
    }

    open fun showInterstitialAds(): Boolean = true

    /**
     * true shows the toolbar; the argument is inverted for showHideToolbar.
     */
    open fun setToolbarVisibility(visible: Boolean) {
        showHideToolbar(!visible)
    }

    fun showHideToolbar(toHideToolbar: Boolean) {
        if (toHideToolbar) {
            toolbar!!.visibility = View.GONE
        } else {
            toolbar!!.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing while the activity finishes or a login dialog already shows; otherwise a new
     * dialog replaces the old reference. Failures to show are ignored.
     */
    fun showLoginProgressDialog(cancelable: Boolean, title: String?) {
        if (!(mContext as Activity).isFinishing) {
            if (mLoginProgressDialog == null || !mLoginProgressDialog!!.isShowing) {
                try {
                    mLoginProgressDialog = ProgressDialogView(mContext, title)
                    mLoginProgressDialog!!.setCancelable(cancelable)
                    mLoginProgressDialog!!.show()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Setting a ViewStub visible inflates it and takes the stub out of the hierarchy, so the
     * inflated view is cached; if neither stub nor cached view is found, nothing happens.
     */
    fun showMarketGPTIcon(toShow: Boolean) {
        if (toShow) {
            if (actionMarketGPT == null){
                findViewById<ViewStub>(R.id.viewStubActionMarketsGpt)?.run {
                    visibility = View.VISIBLE
                    actionMarketGPT = this@BaseActivity.findViewById(R.id.action_market_gpt)
                } ?: return
            }
            actionMarketGPT?.run {
                visibility = View.VISIBLE
            }
            onClickMarketGPT()
        } else {
            actionMarketGPT?.run {
                visibility = View.GONE
            }
        }
    }

    /**
     * Empty messages are skipped; the snackbar goes on the coordinator layout.
     */
    open  fun showMessageSnackbar(message: String?) {
        if (TextUtils.isEmpty(message)) return
        Utils.showMessageSnackbar(message, coordinatorLayout)
    }

    /**
     * An empty message hides the view; nothing happens before initUI finds it.
     */
    fun showNoContentView(message: String?) {
        txtNoContentHere?.let {
            if (TextUtils.isEmpty(message)) {
                it.visibility = View.GONE
            } else {
                it.text = message
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same stub pattern as showMarketGPTIcon; the click handler is set again each time the icon is
     * shown.
     */
    fun showNotificationAlertIcon(toShow: Boolean) {
        if (toShow) {
            if (actionNotifications == null) {
                findViewById<ViewStub>(R.id.viewStubActionNotifications)?.run {
                    visibility = View.VISIBLE
                    actionNotifications = this@BaseActivity.findViewById(R.id.action_notifications)
                } ?: return
            }
            actionNotifications?.run {
                visibility = View.VISIBLE
            }
            onClickNotification()
        } else {
            actionNotifications?.run {
                visibility = View.GONE
            }
        }
    }

    /**
     * count here is the notifications view, inside which the animation is looked up. A count of
     * null or 0 hides the pulse; otherwise the stub is inflated once and the dark or light pulse
     * chosen by night mode.
     */
    fun showNotificationAlertIfAvailable() {
        val count = actionNotifications ?: return
        val countFromApp = ETApp.getNotificationCount()
        if (countFromApp == null || countFromApp == 0){
            lottieAnimationViewNotifications?.visibility = View.GONE
        }else{
            if (lottieAnimationViewNotifications == null) {
                findViewById<ViewStub>(R.id.viewStubLottieNotifications)?.run {
                    visibility = View.VISIBLE
                    lottieAnimationViewNotifications = count.findViewById(R.id.animation_View)
                } ?: return
            }
            lottieAnimationViewNotifications?.visibility = View.VISIBLE
            if (Utils.isNightMode(mContext)){
                lottieAnimationViewNotifications?.setAnimation("pulse_dark.json")
            }else{
                lottieAnimationViewNotifications?.setAnimation("pulse_light.json")
            }
        }
    }

    fun showProgressBar() {
        mProgressBar?.visibility = View.VISIBLE
    }

    /**
     * Show Progress Dialog
     *
     * @param cancelable : To set progress dialog is cancelable or not
     * @param title      : title of progress dialog
     */
    fun showProgressDialog(cancelable: Boolean, title: String?) {
        // A new dialog is made each time unless one is showing.
        if (!(mContext as Activity).isFinishing) {
            if (mProgressDialog == null || !mProgressDialog!!.isShowing) {
                try {
                    mProgressDialog = ProgressDialogView(mContext, title)
                    mProgressDialog!!.setCancelable(cancelable)
                    mProgressDialog!!.show()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    // ArticleShow : START
    fun showRevampArticleShow(): Boolean {
        return RemoteConfigHelper.getInstance().getBooleanValue("enable_revamp_article_show")
    }

    // ArticleShow : END

    // VideoShow : START
    fun showRevampVideoShow(): Boolean {
        return RemoteConfigHelper.getInstance().getBooleanValue("enable_revamp_video_show")
    }

    // VideoShow : END

    fun showSearchIcon(show: Boolean) {
        actionSearch?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Falls back to a Toast when there is no coordinator layout to hold a snackbar.
     */
    open fun showSnackBar(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            val coordinatorLayout = coordinatorLayout
            if (coordinatorLayout != null) {
                Snackbar.make(coordinatorLayout, message!!, Snackbar.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun syncState() {
        mDrawerToggle?.syncState()
    }

  

    /**
     * Without a configured event code nothing happens, not even the progress dialog. The
     * sub-source is the given source, or the stored free-trial source when empty. Code 7701 logs
     * success and refetches the prime token; 7700 and any other code hide progress and show the
     * failure message; a null code does nothing.
     */
    fun triggerFreeTrialApi(context: Context, source: String) {
        val freeTrialEventCode: String? = SubscriptionTrialManager.getFreeTrialEventCode()
        if (TextUtils.isEmpty(
                freeTrialEventCode
            )
        ) {
            return
        }
        showProgressDialog(false, context.getString(R.string.progress_bar_please_wait))
        trackEvent(
            "Activation API initiated",
            source,
            "Free Trial Activation API call initiated"
        )

        val trialSource =
            (if (ETApp.getEligibleForFreeTrialAutoActivation()) "free_trial|Auto" else "free_trial")
        var trialSubSource: String = "${if (source.isEmpty()) ETApp.getFreeTrialSource() else source}"

        //If free trial generated from deeplink so add extra params.
        var trialSourceFinal = trialSource
        if (SubscriptionTrialManager.isFreeTrialFromDeeplink()) {
            val trialSourceMedium = Utils.getStringPreferences(mContext, "ft_acq_source", "")
            val trialSubSourceDeeplink =
                Utils.getStringPreferences(mContext, "ft_acq_sub_source", "")

            // Deeplink trials append the stored medium and sub-source, e.g. free_trial with medium
            // push gives "free_trial| push".
            trialSourceFinal = "$trialSource| $trialSourceMedium"
            trialSubSource = "$trialSubSource| $trialSubSourceDeeplink"
        }
        val country = RootFeedManager.getInstance().countryFromAPI

        //Generates/activates the free trial access pass
        SubscriptionUISdk.generateAccessPass(freeTrialEventCode.orEmpty(),
            country,
            trialSourceFinal,
            trialSubSource, object : AccessPassGenerateResultCallback {

                override fun onSuccess(accessPassResponseModel: AccessPassFeed) {
                    accessPassResponseModel.code?.let { code ->
                        when {
                            code.equals(
                                "7701", true
                            ) -> {
                                //For free trial
                                AnalyticsTracker.getInstance().trackEvent(
                                    "Free Access_Activation",
                                    "Activation Success",
                                    "", null, GADimensions.getAccessPassGADimension(),
                                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                )
                                trackEvent(
                                    "Activation API Succesfull",
                                    "$source | $freeTrialEventCode",
                                    "Free Trial Activation API call Succesfull"
                                )
                                trackEvent("NA", "Free Trial Activated")

                                forceFetchToken(context, false, source)
                            }

                            code.equals(
                                "7700",
                                true
                            ) -> {
                                hideProgressDialog()
                                trackEvent(
                                    "Activation API Failed",
                                    " $freeTrialEventCode | ${accessPassResponseModel.msg}",
                                    "Free Trial Activation API call Failed"
                                )
                                AnalyticsTracker.getInstance().trackEvent(
                                    "Free Access_Activation Failure",
                                    "Activation Failed",
                                    accessPassResponseModel.msg, null,
                                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                )
                                SubscriptionTrialManager.showFailedResponse(context)
                            }

                            else -> {
                                hideProgressDialog()
                                trackEvent(
                                    "Activation API Failed",
                                    accessPassResponseModel.msg,
                                    "Free Trial Activation API call Failed"
                                )
                                SubscriptionTrialManager.showFailedResponse(context)
                            }
                        }
                    }
                }

                override fun onFailure(exception: Exception) {
                    hideProgressDialog()
                    trackEvent(
                        "Activation API Failed",
                        "$source | $freeTrialEventCode | ${exception.message}",
                        "Free Trial Activation API call Failed"
                    )
                    SubscriptionTrialManager.showFailedResponse(context)
                }
            })

    }


    /**
     * Generates the access pass of the configured access pass event for a logged-in user. From the
     * onboarding screen, a generated pass closes that screen with its result; the prime token is
     * refreshed after every successful generation.
     */
    fun triggerAccessPassApi(isFromOnboarding: Boolean, context: Context, loginFlow: Boolean, source: String) {
        val eventCode: String? = AccessPassManager.getAccessPassEventCode()
        // With no event code there is nothing to activate.
        if (TextUtils.isEmpty(eventCode)) {
            return
        }
        // Set before the request and cleared in both callbacks, so other code can see a generation
        // in progress.
        AccessPassManager.isAccessPassGenerationFlowActive = true
        showProgressDialog(false, context.getString(R.string.progress_bar_please_wait))
        val country = RootFeedManager.getInstance().countryFromAPI
        SubscriptionUISdk.generateAccessPass(eventCode.orEmpty(),
            country,
            "access_pass",
            source, object : AccessPassGenerateResultCallback {

                override fun onSuccess(accessPassResponseModel: AccessPassFeed) {
                    AccessPassManager.isAccessPassGenerationFlowActive = false
                    // "7701" is the success code; every other code is a failure.
                    if ("7701".equals(accessPassResponseModel.code, true)) {
                        AnalyticsTracker.getInstance().trackEvent(
                            "Free Access_Activation",
                            "Activation Success",
                            "", null, GADimensions.getAccessPassGADimension(AccessPassManager.customDimensionValue),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                        forceFetchToken(context, loginFlow, source)
                        if (isFromOnboarding && context is OBAccessPassActivity) {
                            context.setResult()
                            context.finish()
                        }
                    } else {
                        hideProgressDialog()
                        AnalyticsTracker.getInstance().trackEvent(
                            "Free Access_Activation Failure",
                            "Activation Failed",
                            accessPassResponseModel.msg, null,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                        SubscriptionTrialManager.showFailedResponse(context)
                    }
                }

                override fun onFailure(exception: Exception) {
                    AccessPassManager.isAccessPassGenerationFlowActive = false
                    hideProgressDialog()
                    SubscriptionTrialManager.showFailedResponse(context)
                }
            })
    }

    fun unLockDrawer() {
        mDrawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }


    /**
     * Updates the left fragment data
     */
    fun updateLeftFragment() {
        // Refreshes the left menu data and sends its drawer analytics; nothing happens without a
        // menu.
        if (mLeftFragment != null) {
            mLeftFragment!!.notifyDataSetChanged()
            mLeftFragment!!.sendAnalyticsOnDrawerToggle()
        }
    }

    /**
     * Updates login information
     */
    /** The login state last reported by a screen through setLoggedIn; null before the first. */
    private var lastReportedLogin: Boolean? = null

    /**
     * A screen reports the login state it shows on resume; when it differs from the last one
     * reported (a login or logout happened inside that screen), the login info is refreshed.
     */
    fun setLoggedIn(loggedIn: Boolean) {
        // E.g. reports of true, true, false refresh once, at the third; the first report only
        // records.
        if (lastReportedLogin != null && lastReportedLogin != loggedIn) updateLoginInfo()
        lastReportedLogin = loggedIn
    }

    /**
     * Tells the left menu to refresh its login display, then updates the SDK login state even
     * without a menu.
     */
    fun updateLoginInfo() {
        if (mLeftFragment != null) {
            mLeftFragment!!.updateLoginInfo(true)
        }

        //Update the SDK login state
        Utility.updateSdkLoginState()
    }


    /**
     * ATF toolbar CTAs appear only on the prime home or the home tab.
     */
    fun updateToolbar() {
        if (mFragment != null) {
            if (mFragment is PrimeHomeFragment) {
                atfToolbarCTA()
            } else if (mFragment is TabbedFragment) {
                if ((mFragment as TabbedFragment).isHomeFragment()) atfToolbarCTA()
            }
        }
    }

    /** The line under the toolbar title (the edition date), hidden on screens that set no subtitle. */
    val subtitleView: TextView?
        get() = dateTextView

    /** Whether the screen on top has loaded its data; set by each screen as it creates its view. */
    var isFragmentDataLoaded: Boolean = false
        private set

    fun setDataLoaded(loaded: Boolean) {
        isFragmentDataLoaded = loaded
    }

    /** The home header layout gets the home toolbar (search, notifications, subscribe CTA); other screens the plain one. */
    fun setHomeHeaderVisible(visible: Boolean) {
        if (visible) setHomePageToolbar() else setOtherPageToolbar()
    }

    /** Shows the home toolbar action buttons on home content and hides them elsewhere. */
    fun setHomeActionsVisible(visible: Boolean) {
        if (visible) showActionButtons() else hideActionButtons()
    }

    /** Story pages carry their headline on the page, so the toolbar title and subtitle are hidden there. */
    fun setStoryToolbar(isStory: Boolean) {
        // false leaves both views as they are; another toolbar call must show them again.
        if (isStory) {
            titleTextView?.visibility = View.GONE
            dateTextView?.visibility = View.GONE
        }
    }

    fun updateToolbarUI() {
        setOtherPageToolbar()
    }


    /**
     * Valid when the CTA text is non-empty and show equals true in any case: "TRUE" passes, "yes"
     * or an empty show fails.
     */
    fun validAtfCta(data: DynamicBlockerData): Boolean {
        return (!data.ctaText
            .isNullOrEmpty() && !data.show.isNullOrEmpty() && data.show.equals("true", true))
    }

    inner class BaseWifiConnectionReceiver : BroadcastReceiver() {

        /**
         * The is_offline preference filters repeats: online while it says online, or offline while
         * it says offline, returns at once, so only transitions act.
         */
        override fun onReceive(recContext: Context, intent: Intent) {
            if (Utils.hasInternetAccess(recContext)) {
                if (!Utils.getBooleanDataFromSharedPref(recContext, "is_offline")) {
                    // nothing changed
                    return
                }
            } else {
                if (Utils.getBooleanDataFromSharedPref(recContext, "is_offline")) {
                    return
                }
            }
            // Home screens in ETActivity are told about the new connection state.
            if (mContext is ETActivity) {
                if (mFragment is PrimeHomeFragment) {
                    (mContext as ETActivity).handleConnectionChange(
                        Utils.hasInternetAccess(
                            recContext
                        )
                    )
                } else if (mFragment is TabbedFragment
                    && (mFragment as TabbedFragment).isHomeFragment()
                ) (mContext as ETActivity).handleConnectionChange(
                    Utils.hasInternetAccess(recContext)
                )
            }
            if (mFragment != null) {
                mFragment!!.handleActionBarItemVisibility()
            }
            // The preference is written only while a tabbed or news list screen shows, so with
            // other screens the next broadcast is still seen as a change.
            if (mFragment is TabbedFragment || mFragment is NewsListFragment) {
                if (Utils.hasInternetAccess(recContext)) {
                    Utils.addBooleanToSharedPref(recContext, "is_offline", false)
                    if (mFragment is TabbedFragment) {
                        (mFragment as TabbedFragment).handleOfflineChanged()
                    } else if (mFragment is NewsListFragment) {
                        (mFragment as NewsListFragment).setListRefreshing(false)
                    }
                } else {
                    val strMsg = recContext.getString(R.string.no_connection_snackbar)
                    showSnackBar(strMsg)
                    Utils.addBooleanToSharedPref(recContext, "is_offline", true)
                    if (mFragment is TabbedFragment) {
                        (mFragment as TabbedFragment).handleOffline()
                    } else if (mFragment is NewsListFragment) {
                        (mFragment as NewsListFragment).setListRefreshing(true)
                    }
                }
            }
        }
    }


    companion object {
        private val ONE_DAY_MILLISECONDS = TimeUnit.DAYS.toMillis(1)
        private var mIconInitialVisibility = "show"
        var ctaText = ""
        var ctaHighlightText = ""
        var mIsDrawerOpen = false

        /** The Welraro OTP flow waiting on the SMS permission result: whether one is pending, its mobile and flag. */
        @JvmField var welraroPermissionPending = false
        @JvmField var welraroPendingMobileNo: String? = null
        @JvmField var welraroVerifyUnregisteredMobile = false

        @JvmStatic
        fun setWelraroHomeRelatedInstance(pending: Boolean, mobileNo: String?, isVerifyUnregisteredMobile: Boolean) {
            welraroPermissionPending = pending
            welraroPendingMobileNo = mobileNo
            welraroVerifyUnregisteredMobile = isVerifyUnregisteredMobile
        }
    }
}
