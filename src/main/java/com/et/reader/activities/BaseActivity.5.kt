package com.et.reader.activities

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.et.reader.ETApp
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.edition.EditionContainerFragment
import com.et.reader.edition.view.WealthEditionPDFFragment
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.ForYouFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.manager.Interfaces
import com.et.reader.market.fragments.MarketHomeFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.HomeHeader
import com.et.reader.models.NavigationControl
import com.et.reader.myet.view.fragments.TopicsFragment
import com.et.reader.primeTab.view.HomePrimeTabFragment
import com.et.reader.primehome.view.HomePageUI
import com.et.reader.primehome.view.PrimeHomeFragment
import com.et.reader.printEdition.view.PrintEditionFragment
import com.et.reader.proTrades.TRBottomTabFragment
import com.et.reader.screener.fragment.ScreenerCollectionListFragment
import com.et.reader.screener.fragment.ScreenerOverviewFragment
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.viewmodel.ETActivityViewModel
import com.et.reader.views.PrimeMappingBottomSheet
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import com.talrivo.view.PodcastPlayerFragment

open class BaseActivity : AppBaseActivity(), View.OnClickListener, PodcastPlayerFragment.ICallback {
    var count: Int = 0
    open var viewModel: ETActivityViewModel? = null
    var actionBarForET: ActionBar? = null
        protected set
    var toolbar: Toolbar? = null
        protected set
    private var mLogoImageView: ImageView? = null
    internal var mToolBarActionsLayout: LinearLayout? = null
    private var mActionButton1: TextView? = null
    private var mActionButton2: TextView? = null
    private var mActionButton3: TextView? = null
    var mNavigationControl: NavigationControl? = null
        private set
    private var mDrawerLayout: DrawerLayout? = null
    @JvmField
    protected var mFragment: BaseFragment? = null
    var coordinatorLayout: CoordinatorLayout? = null
        private set
    var titleWLTextView: AppCompatTextView? = null
        private set

    private var titleSubscribeCta: TextView? = null
    val mInflater: LayoutInflater by lazy { LayoutInflater.from(this) }
    private var primeMappingBottomSheet: PrimeMappingBottomSheet? = null
    var cubeContainer: FrameLayout? = null
        private set
    var currentPodcastPlayable: PodcastPlayable? = null

    var currentPodcastState: PodcastService.State? = null
    var listContainer: LinearLayout? = null


    open val bottomNavigationContainerView: View?
        get() = null
    open val decorView: View?
        get() = null

    open val myETFeedCount: Int
        get() = 0


    fun getGaCategory(): String? {
        val fragment = getCurrentFragment()
        // A null fragment or an unlisted fragment type yields an empty string rather than null.
        return when (fragment) {
            is TabbedFragment -> fragment.getGaCategory()
            is ArticleHolderFragment -> fragment.getGaCategoryForArticleShowWidget()
            is ForYouFragment -> fragment.getGaCategory()
            is PrintEditionFragment -> fragment.getGaCategory()
            is NewsListFragment -> fragment.getGaCategory()
            else -> ""
        }
    }

    fun getCurrentFragment(): BaseFragment? {
        return mFragment
    }

    open fun getLayoutId(): Int {
        return R.layout.activity_base
    }

    open fun dismissToolTip() {
        // Only ETActivity has a tooltip to dismiss, so every other activity does nothing here.
        if (this !is ETActivity) {
            return
        }
        (this as ETActivity).dismissToolTip()
    }

    fun feedErrorMsg(response: Any?) {
        showMessageSnackbar(
            if (response is String) "Oops, something went wrong. Please try after sometime."
            else "Seems you are offline. Please check your network connection."
        )
    }

    fun handleBannerVisibility(showBanner: Boolean) {
        homeBannerVisibility(showBanner)
    }

    fun getHomeFragment(baseFragment: BaseFragment?): BaseFragment? {
        // The user must be both logged in and subscribed. Both branches also set the global home
        // page UI and the bottom navigation theme, so calling this has side effects even when
        // baseFragment comes back unchanged.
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

    fun getSubscriberFragment(baseFragment: BaseFragment?): BaseFragment? {
        return if (Utils.isSubscriberTopTabsEnabled()) {
            // A TabbedFragment passed in is reused as-is, and any other fragment is replaced by a
            // new TabbedFragment.
            if (baseFragment is TabbedFragment) {
                baseFragment
            } else {
                TabbedFragment()
            }
        } else {
            // This checks mFragment, not baseFragment, so a PrimeHomeFragment already on screen is
            // reused and a new one is created only otherwise.
            if (mFragment is com.et.reader.primehome.view.PrimeHomeFragment) mFragment else PrimeHomeFragment()
        }
    }

    fun getImmersiveFragment(webUrl: String?, navigationControl: NavigationControl?): BaseFragment {
        val fragment = CustomWebViewFragment()
        fragment.setNavigationControl(navigationControl)
        fragment.setWebUrl(webUrl)
        fragment.setCookies(Utility.getImmersiveStoryCookies())
        fragment.setForImmersiveView(true)
        fragment.hideAd(PrimeHelper.getInstance().isUserSubscribed())
        return fragment
    }

    fun handleActionBarOnSignIn(isSignedIn: Boolean, homeHeader: HomeHeader?) {
        if (mLogoImageView == null) {
            return
        }
        val shownFragment = mFragment
        // This runs before any of the early returns, so the create-screener control is updated for
        // every fragment. It is shown only for the two screener fragments.
        showCreateScreener(
            shownFragment != null && (shownFragment is ScreenerOverviewFragment
                    || shownFragment is ScreenerCollectionListFragment)
        )
        val logoFragment = mFragment
        // A toolbarLogo of -1 means the fragment has no logo of its own. Any other value is used
        // as a drawable resource and takes priority over every fragment-type check below, so keep
        // this check first.
        if (logoFragment != null && logoFragment.toolbarLogo != -1) {
            mLogoImageView!!.setImageResource(logoFragment.toolbarLogo)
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
        // Athena pages hide the action layout directly and switch the toolbar to its logo mode,
        // unlike the other branches, which only hide the buttons.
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
        // The action layout is shown only when getDeviceSize reports more than 4.5 and there is
        // internet access. Without a homeHeader it is hidden again before updateToolbar runs.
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

    fun handleActionBarSubscribeCTA(toShow: Boolean) {
        if (titleSubscribeCta != null) {
            // The CTA is shown only when the blocker has non-empty ctaText. If the text is empty,
            // the view keeps whatever visibility it had before.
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
        // The impression is tracked whenever toShow is set and the user is not subscribed, even
        // when titleSubscribeCta is null or no CTA text was shown. Fragments other than markets
        // and prime tab report the "ETPTabHeader" header with an empty tab name.
        if (toShow && !PrimeHelper.getInstance().isUserSubscribed()) {
            val currentFragment = getCurrentFragment()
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

    fun enableActionButton(ctaCount: Int) {
        // A count of 1 shows only the third button, and a count of 2 shows the first two. Any
        // other count leaves all three buttons as they were.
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

    fun handleAsyncPageElements() {
        checkFreshInstallAndInitCube()
        setBehindViews()
        setDrawerToggleProperties()
        launchMobileEmailCollection()
    }


    open fun handleBackPressForBottomNavigation() {
    }

    fun forceFetchToken(context: Context, loginFlow: Boolean, source: String) {
        TILSDKSSOManager.getInstance().fetchAndSetDataAfterLogin(this)
        SubscriptionHelper.updateSubscriptionConfigInSubscriptionSDK()
        PrimeHelper.getInstance().forceFetchPrimeToken(object : IFetchResponseCallback {
            override fun onRequestCompleted(reasonCode: Int, status: Boolean, result: String?) {

                // Errors in the callback are only logged and never reach the caller.
                try {
                    val thisPrimeStatus: Boolean = PrimeHelper.getInstance().isPreviouslySubscribed
                    val nowPrimeStatus: Boolean = PrimeHelper.getInstance().isUserSubscribed()
                    // A user who was subscribed before the refresh but is not now has offline
                    // content cleared. This happens even outside the login flow, because it runs
                    // before the loginFlow return.
                    if (thisPrimeStatus && !nowPrimeStatus) {
                        PrimeHelper.getInstance().checkAndClearOfflineContent()
                    }
                    if (!loginFlow) {
                        return
                    }
                    // The prime login dialog appears only on the login flow and only when this
                    // fetch moved the user from not subscribed to subscribed.
                    if (nowPrimeStatus && !thisPrimeStatus) {
                        PrimeHelper.getInstance().showPrimeLoginDialog(source)
                    }
                } catch (e: Exception) {
                    Utils.printStackTrace(e)
                }
            }
        })
    }

    fun generateUserTrial(
        source: String,
        category3: String?,
        ctaText: String?,
        itemBrand: String?
    ) {
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            // When the user is eligible for both, the free trial takes precedence over the paid
            // trial. If the user is eligible for neither, nothing happens.
            checkLoginAndCallFreeTrialAPI("free_trial", "free_trial", source)
        } else if (SubscriptionTrialManager.eligibleForPaidTrial()) {
            launchSubscriptionForPaidTrial(source, category3, ctaText, itemBrand)
        }
    }

    fun generateFreeTrial(featureName: String, source: String, label: String) {
        checkLoginAndCallFreeTrialAPI(featureName, label, source)
    }

    /*--------------------------------------------PRIME MAPPING--------------------------------------------*/

    fun fetchReceiptAndMapSSOWithDeviceId() {
        GuestPurchaseManager.fetchReceiptAndMapSSOWithDeviceId(
            applicationContext,
            object : Interfaces.GuestUserSSOMappingListener {
                override fun onGuestUserSSOMapping(statusCode: Int) {
                    // The SSO-mapping nudge is turned off for any status code before the status is
                    // handled. The failure callback leaves the nudge setting untouched.
                    GuestPurchaseManager.setShowNudgeForSSOMapping(false)
                    handleMappingStatus(statusCode)
                }

                override fun onGuestUserSSOMappingFailure(exception: Exception) {
                }
            })
    }

    fun dismissPrimeLoginMappingSheet() {
        // This is a no-op when no sheet has been created, and it is allowed after the activity
        // state has been saved.
        primeMappingBottomSheet?.dismissAllowingStateLoss()
    }

    fun closeDrawer() {
        // The drawer closes 200 ms later on the calling thread's looper. Use closeDrawerImmidiate
        // to close it without the delay.
        Handler().postDelayed({ closeDrawerImmidiate() }, 200L)
    }

    fun closeDrawerImmidiate() {
        mDrawerLayout?.closeDrawers()
    }
}
