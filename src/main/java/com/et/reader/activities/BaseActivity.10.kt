package com.et.reader.activities

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.et.fonts.MontserratMediumTextView
import com.et.markets.traderecos.tracing.TraceSections
import com.et.reader.ETApp
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.cube.CubeManager
import com.et.reader.edition.EditionContainerFragment
import com.et.reader.edition.view.WealthEditionPDFFragment
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.StockReportFragment
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.AppThemeChanger
import com.et.reader.manager.Interfaces
import com.et.reader.models.NavigationControl
import com.et.reader.myet.view.fragments.TopicsFragment
import com.et.reader.primehome.view.PrimeHomeFragment
import com.et.reader.printEdition.view.PrintEditionFragment
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.sso.library.models.User
import com.et.reader.stockreport.view.StockReportPlusFragment
import com.et.reader.urbanairship.SubscriptionStatusUAManager
import com.et.reader.util.Utils
import com.et.reader.viewmodel.ETActivityViewModel
import com.google.android.material.appbar.AppBarLayout
import com.talrivo.view.PodcastPlayerFragment
import java.util.Calendar
import kotlin.jvm.JvmField

open class BaseActivity : AppBaseActivity(), View.OnClickListener, PodcastPlayerFragment.ICallback {
    @JvmField
    protected var mFragment: BaseFragment? = null
    private var actionBarForET: ActionBar? = null
    private var mDrawerToggle: ActionBarDrawerToggle? = null

    var isFromDeeplinking = false
    var isAppLaunchFromDeeplink = false
    var isDeeplinkFromModule = false
    var isFromAppIndexing = false
    private var isInternalDeeplink = false
    private var isNotificationRequestPopupShowing = false
    private var viewModel: ETActivityViewModel? = null
    fun setInternalDeeplink(internalDeeplink: Boolean) {
        isInternalDeeplink = internalDeeplink
    }

    fun setActionBarForET(actionBarForET: ActionBar?) {
        this.actionBarForET = actionBarForET
    }

    /* Sets the activity title and mirrors it in the toolbar title view */
    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        titleTextView?.text = title
    }

    private var isFromDeeplinkPath = 0
    open fun setViewModel(viewModel: ETActivityViewModel?) {
        this.viewModel = viewModel
    }

    fun setFromDeeplinkPath(fromDeeplinkPath: Int) {
        isFromDeeplinkPath = fromDeeplinkPath
    }

    fun setNotificationRequestPopupShowing(notificationRequestPopupFirstCall: Boolean) {
        isNotificationRequestPopupShowing = notificationRequestPopupFirstCall
    }

    private var titleWLTextView: AppCompatTextView? = null
    private var mNavigationControl: NavigationControl? = null
    private var mLogoImageView: ImageView? = null
    private var cubeContainer: FrameLayout? = null
    private var iSubscriptionFetchListener: Interfaces.ISubscriptionFetchListener? = null

    fun setTitleWLTextView(titleWLTextView: AppCompatTextView?) {
        this.titleWLTextView = titleWLTextView
    }

    fun setCubeContainer(cubeContainer: FrameLayout?) {
        this.cubeContainer = cubeContainer
    }

    fun setCubeVisibility(isVisible: Boolean) {
        if (cubeContainer != null) {
            // The cube is shown only when it is requested and its face data is available;
            // otherwise it is removed from layout with GONE.
            if (isVisible && CubeManager.isCubeFacesDataAvailable()) {
                cubeContainer!!.visibility = View.VISIBLE
            } else {
                cubeContainer!!.visibility = View.GONE
            }
        }
    }

    fun setCurrentFragment(baseFragment: BaseFragment?) {
        mFragment = baseFragment
    }

    fun setSubscriptionFetchListener(currentFragment: Interfaces.ISubscriptionFetchListener?) {
        iSubscriptionFetchListener = currentFragment
    }

    fun setMNavigationControl(mNavigationControl: NavigationControl?) {
        this.mNavigationControl = mNavigationControl
    }

    private var titleTextView: TextView? = null

    private var toolbar: Toolbar? = null
    fun getToolbar(): Toolbar? {
        return toolbar
    }

    private var appBarLayout: AppBarLayout? = null
    private var coordinatorLayout: CoordinatorLayout? = null

    fun setCoordinatorLayout(coordinatorLayout: CoordinatorLayout?) {
        this.coordinatorLayout = coordinatorLayout
    }
    fun setToolbarState(isExpand: Boolean) {
        if (appBarLayout != null)
            // Animates the collapse or expansion; does nothing before appBarLayout is set.
            appBarLayout!!.setExpanded(isExpand, true)
    }

    fun setContentViewAsFragment() {
        // The layout must be inflated before initUI so the views it looks up exist.
        super.setContentView(getLayoutId())
        setWindowInsets()
        TraceSections.beginSection("BaseActivity_setContentViewAsFragment")
        initUI()
        // Home page launches skip the behind views and drawer toggle setup.
        if (!isHomePageLaunch()) {
            setBehindViews()
            setDrawerToggleProperties()
        }
        TraceSections.endSection()
    }

    fun setHomeUpDrawable(drawableId: Int) {
        val drawable: Drawable? = ContextCompat.getDrawable(this, drawableId)
        // Throws if the resource does not resolve to a drawable. The icon is tinted with the
        // action bar logo colour using SRC_ATOP.
        drawable!!.setColorFilter(ContextCompat.getColor(this, R.color.color_logo_actionbar), PorterDuff.Mode.SRC_ATOP)
        // Does nothing to the icon when no drawer toggle has been created.
        mDrawerToggle?.setHomeAsUpIndicator(drawable)
    }

    fun setToolbarBackButtonEnabled(enabled: Boolean) {
        // Throws if no support action bar has been set yet, so this must run after the toolbar is
        // attached.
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
        // The drawer indicator is switched off so the home-up drawable set below shows instead of
        // the toggle's own icon.
        mDrawerToggle?.isDrawerIndicatorEnabled = false
        if (!enabled) {
            setHomeUpDrawable(R.drawable.ic_menu_icon)
            toolbar?.setNavigationContentDescription("navigation_drawer")
        } else {
            setHomeUpDrawable(R.drawable.ic_back)
            toolbar?.setNavigationContentDescription("navigation_back")
        }
        // The toolbar is re-attached and the toggle re-synced after the icon change so the new
        // navigation icon takes effect.
        setSupportActionBar(toolbar)
        syncState()
    }

    fun setToolbarColor() {
        // Assumes the toolbar is set whenever appBarLayout is, since it is dereferenced without a
        // check.
        if (appBarLayout == null) return
        // Eligible subscribers get the same colour on the app bar, toolbar and status bar;
        // everyone else gets separate toolbar and status bar colours.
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
        // Needs titleTextView to be set. The prime icon is placed on the left of the title.
        titleTextView!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_et_prime_icon, 0, 0, 0)
    }

    fun setUserData() {
        // The cube is stopped for the user before session analytics, subscription config and push
        // tags are refreshed.
        CubeManager.stopCubeForUser(mContext)
        AnalyticsTracker.getInstance().trackSessionLevelData(true, this)
        SubscriptionHelper.updateSubscriptionConfigInSubscriptionSDK()
        SubscriptionStatusUAManager.getInstance().setSubscriptionStatusUATags()
    }

    private var dateTextView: MontserratMediumTextView? = null

    fun setWealthEditionToolbar(date: String?) {
        showCustomToolbar()
        supportActionBar?.setDisplayUseLogoEnabled(true)
        // Needs mLogoImageView and dateTextView to be set, or this throws.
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
        // Unlike the other logo toolbars, this one leaves the search icon as it is.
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
            // Only ETActivity has bottom tabs; tab 0 is selected without firing the tab listener.
            this.setTabPositionWithoutCallback(0)
        }
    }

    open fun setNewUIBottomNavigationTheme() {}

    open fun setUserTheme() {
        // The status bar colour is chosen before setTheme is applied. Themes other than these
        // three leave the status bar colour unchanged.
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
        if (userDetails != null && userDetails.userSession != null) {
            val calendarToday = Calendar.getInstance()
            calendarToday.timeInMillis = System.currentTimeMillis()
            val calendarCheck = Calendar.getInstance()
            calendarCheck.timeInMillis = Utils.getlongPreferences(this, "DMP_PUSHED_LAST_TIME", System.currentTimeMillis())
            // Only the day of month is compared, so a run on the 5th after a push on the 5th of an
            // earlier month sends nothing.
            if (calendarToday[Calendar.DAY_OF_MONTH] != calendarCheck[Calendar.DAY_OF_MONTH]) {
                // Requires mContext to be a BaseActivity; any other context throws
                // ClassCastException here.
                if (!TextUtils.isEmpty(userDetails.dob)) (mContext as BaseActivity).sendLotameEvents("DOB", Utils.formatDateForDMP(userDetails.dob))
                if (!TextUtils.isEmpty(userDetails.gender)) (mContext as BaseActivity).sendLotameEvents("Gender", Utils.formatGenderForDMP(userDetails.gender))
                val loginSource = Utils.getStringPreferences(this, "LOGIN_SOURCE", "")
                if (!TextUtils.isEmpty(loginSource)) (mContext as BaseActivity).sendLotameEvents("Login", loginSource)
                // The timestamp is saved only after the events are sent, and the SSO DMP session
                // is then marked complete.
                Utils.writeToPreferences(mContext, "DMP_PUSHED_LAST_TIME", System.currentTimeMillis())
                TILSDKSSOManager.getInstance().completeDMPSession()
            }
        }
    }
    companion object
}
