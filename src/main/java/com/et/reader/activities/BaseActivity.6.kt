package com.et.reader.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.et.fonts.MontserratMediumTextView
import com.et.reader.ETApp
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.cube.CubeManager
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.manager.RatingManager
import com.et.reader.models.NavigationControl
import com.et.reader.util.Utils
import com.et.reader.views.GuestPrimeMappingBottomSheet
import com.et.reader.views.PrimeGuestLoginResponseSheet
import com.et.reader.views.ProgressDialogView
import com.et.search.SearchManager
import com.et.search.view.SearchActivity
import com.google.android.material.appbar.AppBarLayout
import com.talrivo.view.PodcastPlayerFragment
import kotlin.jvm.JvmField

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
/**
 * Base for activities that share one layout with a toolbar, ad slots, a cube pager and progress
 * views, all bound in initUI. Hooks that return false or do nothing here are meant to be
 * overridden.
 */
open class BaseActivity : AppBaseActivity(), View.OnClickListener, PodcastPlayerFragment.ICallback {

    private var toolbar: Toolbar? = null
    private var appBarLayout: AppBarLayout? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    private var mProgressBar: ProgressBar? = null

    var isInternalDeeplink = false
    private var isAppLaunchFromDeeplink: Boolean = false
    var isFromDeeplinkPath: Int = 0
    var isFromAppIndexing = false
    var isDeeplinkFromModule = false
    private var mDrawerLayout: DrawerLayout? = null
    private var mCubePager: ViewPager? = null
    private var mCubeClose: ImageView? = null
    private var mLLFooterAD: LinearLayout? = null
    private var mLLRemoveFooterAD: LinearLayout? = null
    private var mLLTopAD: LinearLayout? = null
    private var txtNoContentHere: TextView? = null
    private var mLoginProgressDialog: ProgressDialogView? = null
    var isNotificationRequestPopupShowing = false

    private var mLogoImageView: ImageView? = null
    private var mLogoTitle: ImageView? = null
    private var mActionButton1: TextView? = null
    private var mActionButton2: TextView? = null
    private var mActionButton3: TextView? = null

    private var titleTextView: TextView? = null
    private var titleWLTextView: androidx.appcompat.widget.AppCompatTextView? = null
    private var titleSubscribeCta: TextView? = null
    private var mProgressDialog: ProgressDialogView? = null

    private var subscribeFooterContainer: RelativeLayout? = null

    private var mToolBarLayout: RelativeLayout? = null
    internal var mToolBarActionsLayout: LinearLayout? = null
    internal var toolbarOld: RelativeLayout? = null
    private var listContainer: LinearLayout? = null
    private var cubeContainer: FrameLayout? = null
    private var dateTextView: MontserratMediumTextView? = null
    private var titleScreener: androidx.appcompat.widget.AppCompatTextView? = null
    private var actionSearch: View? = null

    private var fl_container: FrameLayout? = null

    @JvmField
    protected var mFragment: BaseFragment? = null
    private var mNavigationControl: NavigationControl? = null

    private var isFromDeeplinking = false

    fun handleMappingStatus(statusCode: Int) {
        // Only 200 and 4525 are acted on; any other status code is ignored. A 200 does something
        // only in an ETActivity.
        if (statusCode == 200) {
            if (this is ETActivity) {
                onGuestMappingWithEmailSuccessful()
            }
        } else if (statusCode == 4525) {
            launchGuestMappingFailedResponse()
        }
    }

    fun handleProfileUpdateCTAVisibility() {
        // Does nothing until the root feed has loaded.
        if (RootFeedManager.getInstance().rootFeedItems != null) {
            showActionButtons()
            // Subscribed users get the plain toolbar update instead of the signed-in or signed-out
            // header.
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
        // The receiving side must read the navigation control under this exact key, spelling
        // included.
        searchIntent.putExtra("SearchNaviagtionControlBundle", currentFragment?.mNavigationControl)

        // If mContext is a BaseActivity, the search result comes back to it with request code 133.
        // Otherwise the search opens with no result expected.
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

    }

    fun hideFooterAd() {
        // The footer is hidden only when both views exist. If either is missing, neither is
        // changed.
        if (mLLFooterAD != null && mLLRemoveFooterAD != null) {
            mLLFooterAD?.visibility = View.GONE
            mLLRemoveFooterAD?.visibility = View.GONE
        }
    }

    fun hideLoginProgressDialog() {
        try {
            val loginProgressDialog = mLoginProgressDialog
            loginProgressDialog?.apply {
                if (isShowing) {
                    dismiss()
                    // The reference is dropped only after a dismiss. A dialog that is not showing
                    // is kept.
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
                // Unlike the login dialog, this reference is kept after dismiss.
                if (isShowing) {
                    dismiss()
                }
            }
        } catch (ex: IllegalArgumentException) {
        }
    }

    fun hideActionButtons() {
        mToolBarActionsLayout?.visibility = View.GONE
        // Requires initUI to have run and the logo to sit in a RelativeLayout; otherwise this
        // throws.
        val layoutParams = mLogoImageView!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        mLogoImageView!!.layoutParams = layoutParams
    }

    fun hideActionButtonsForAthena() {
        mToolBarActionsLayout?.visibility = View.GONE
        val layoutParams = mLogoImageView!!.layoutParams as RelativeLayout.LayoutParams
        // Margins are in pixels: right 100, bottom 10.
        layoutParams.setMargins(0, 0, 100, 10)
        mLogoImageView!!.layoutParams = layoutParams
    }

    fun hideToolbar() {
        // Throws if the toolbar field was never set.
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

    fun isFromDeeplinking(): Boolean {
        return isFromDeeplinking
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

    fun initCube() {
        if (isCubeShownInActivity()) {
            // Skipped if the user closed the cube earlier in this session, or if the layout has no
            // cube pager.
            if (!CubeManager.isCubeCancelledByUserForSession(mContext) && mCubePager != null) {
                CubeManager.init(mContext, mCubePager!!)
            }
        }
    }

    open fun initUI() {
        // These `as` casts throw if a view id is missing from the layout or has another type. The
        // typed findViewById calls from line 275 on just leave the field null.
        mProgressBar = findViewById<View>(R.id.progressDialog) as ProgressBar
        appBarLayout = findViewById<View>(R.id.appbar) as AppBarLayout
        coordinatorLayout = findViewById<View>(R.id.main_content) as CoordinatorLayout
        txtNoContentHere = findViewById<View>(R.id.noContentTextView) as TextView
        txtNoContentHere!!.textSize = Utils.getSelectedFontSizeTitle()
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
        // On a home-page launch the cube is not set up from here.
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

    fun isDrawerOpen(): Boolean {
        // True only when the start drawer is at least partly on screen. A missing drawer counts as
        // closed.
        return !(mDrawerLayout == null || !mDrawerLayout!!.isDrawerVisible(GravityCompat.START))
    }

    /**
     * False when there is no current fragment.
     */
    fun isBottomNavigationVisibileInFragment(): Boolean = mFragment?.isBottomNavigationVisible() ?: false

    open fun hideSoftKeyBoard() {
        val input = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only while the input method is active and some view has focus,
        // whose window token it needs.
        if (input.isActive && currentFocus != null) input.hideSoftInputFromWindow(
            currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    fun launchGuestMappingFailedResponse() {
        // The SSO mapping nudge is turned off before the failure sheet is shown.
        GuestPurchaseManager.setShowNudgeForSSOMapping(false)
        PrimeGuestLoginResponseSheet(mContext).show(supportFragmentManager, "")
    }

    fun launchGuestPrimeMappingSheet(onlaunch : Boolean) {
        // No sheet is built unless a guest purchase still needs a login nudge.
        if (GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase()) {
            val fm: FragmentManager = supportFragmentManager
            val addNudgeBottomSheetFragment = GuestPrimeMappingBottomSheet(
            )
            addNudgeBottomSheetFragment.setOnAppLaunch(onlaunch)
            // A newly built sheet is never added or visible. The check that matters is the manager
            // state, because showing after state is saved or after the manager is destroyed throws
            // IllegalStateException.
            if (!addNudgeBottomSheetFragment.isAdded && !addNudgeBottomSheetFragment.isVisible && !fm.isStateSaved && !fm.isDestroyed) {
                addNudgeBottomSheetFragment.show(fm, "guest_prime_login_mappinig")
            }
        }
    }

}
