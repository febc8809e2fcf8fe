package com.et.reader.activities

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.drawerlayout.widget.DrawerLayout
import com.et.markets.traderecos.crash.CrashlyticsCustomKeySetter
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.TalsanoHelper
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.LeftFragment
import com.et.reader.fragments.NotificationHubFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.market.fragments.MarketHomeFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.HeaderBtnData
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.primeTab.view.HomePrimeTabFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.talrivo.view.PodcastPlayerFragment
import kotlin.jvm.JvmField

@StabilityInferred(parameters = 0)
open class BaseActivity : AppBaseActivity(), View.OnClickListener, PodcastPlayerFragment.ICallback {

    @JvmField
    protected var mFragment: BaseFragment? = null
    private var mDrawerToggle: ActionBarDrawerToggle? = null
    private var mDrawerLayout: DrawerLayout? = null

    private var mLeftFragment: LeftFragment? = null
    private var doubleBackToExitPressedOnce = false
    private var mToolBarLayout: RelativeLayout? = null
    private var titleTextView: TextView? = null
    private var toolbar: Toolbar? = null
    private var titleSubscribeCta: TextView? = null
    private var changeFragmentOnDrawerClose = false

    private var actionBarForET: ActionBar? = null

    private var actionMarketGPT: View? = null
    private var actionNotifications: View? = null

    private val mInflater: LayoutInflater by lazy {
        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    private fun onClickMarketGPT() {
        // If the view was never inflated, no listener is attached.
        if (actionMarketGPT == null) return
        // OnSingleClickListener keeps rapid repeat taps from opening the page more than once.
        actionMarketGPT?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                openMarketsGptPage()
            }
        })
    }

    private fun onClickNotification() {
        if (actionNotifications == null) return
        actionNotifications!!.setOnClickListener { v: View? ->
            AnalyticsTracker.getInstance().trackEvent("General", "Click",
                    "Notification bell", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

            // A new NotificationHubFragment is built on every tap. mContext must be a
            // BaseActivity, or the cast throws.
            val fragment = NotificationHubFragment()
            (mContext as BaseActivity).changeFragment(fragment)

        }
    }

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
        // headerBtnData must be non-null. Its dl link is routed with the default print tab in
        // extraParam1.
        deepLinkingManager.handleDeepLinkingSupport(this, headerBtnData!!.dl, controlModel)
    }

    private fun sendMarketGPTAnalytics() {
        val oAnalyticsData = AnalyticsData("MarketsGPT", "AOS Home Page",
                GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT))
        val model = GaModel("AOS Home Page", "market_gpt_star_click",
                "market_gpt_star", FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(oAnalyticsData), AnalyticsUtil.getSeldeLixProperties("AOS Home Page"))
        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun sendNewsClickAnalytics(newsItem: NewsItem?) {
        // Null items and items outside Prime investment or exclusive sections are not tracked.
        if (newsItem != null && newsItem.isPrimeInvestmentOrExclusiveParentSection()) {
            // For example, index 3 in section "Markets" gives "3 - Markets - " followed by
            // getGa().
            val label = "${newsItem.index} - ${newsItem.parentSectionName} - ${newsItem.getGa()}"
            val model = GaModel("Prime Story Click", newsItem.parentSectionName, label,
                    GADimensions.getPrimeL2TabGaDimension(mContext), null,
                    Utility.createMapForClickStream(newsItem.parentSectionName, "Prime-Home Page V2", newsItem.getGa(), null),
                    null)
            AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }

    private fun setDrawerToggleProperties() {
        toolbar = findViewById(R.id.toolbar) as Toolbar?
        setSupportActionBar(toolbar)
        actionBarForET = supportActionBar
        mDrawerToggle = object : ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                Utils.log("SeldeLixInAppCampaign", "Base Activity onDrawerClosed ::")
                SeldeLixHelper.getInstance().resetGrxInAppCampaignPopUp(mContext, true)

                // The flag is consumed once per close, so the toggle is only resynced after a
                // requested fragment change.
                if (changeFragmentOnDrawerClose) {
                    changeFragmentOnDrawerClose = false
                    mDrawerToggle?.syncState()
                }

                // The bottom-tab tooltip is only shown again when the drawer closes over a
                // TabbedFragment.
                if (mContext is ETActivity && (mContext as ETActivity?)!!.currentFragment is TabbedFragment) {
                    (mContext as ETActivity?)!!.showBottomTabToolTip()
                }
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                mDrawerToggle?.syncState()
                // Drawer contents are refreshed on every open, not only on first creation.
                updateLeftFragment()

                Utils.log("SeldeLixInAppCampaign", "Base Activity onDrawerOpened ::")
                SeldeLixHelper.getInstance().resetGrxInAppCampaignPopUp(mContext, true)
                dismissToolTip()

            }
        }
        // mDrawerLayout must already be set, or this throws. setDrawerListener replaces any
        // listener set earlier.
        mDrawerLayout!!.setDrawerListener((mDrawerToggle)!!)
    }

    private fun setActionBarSubscriptionCTA() {

        // True only when the current fragment is MarketHomeFragment or HomePrimeTabFragment.
        val isHomeOrPrimeTabOrMarketTab = if (mContext is BaseActivity) {
            (mContext as BaseActivity?)!!.currentFragment is MarketHomeFragment
                    || (mContext as BaseActivity?)!!.currentFragment is HomePrimeTabFragment
        } else {
            false
        };

        handleActionBarSubscribeCTA(isHomeOrPrimeTabOrMarketTab);


    }

    private fun initializeSubscribeCTA() {
        if (titleSubscribeCta != null) {
            val blockerDataActionBar = DynamicDiscountManager.getBlocker("other", "subscribeActionBar", false)
            if (!TextUtils.isEmpty(blockerDataActionBar.getCtaText())) {
                titleSubscribeCta!!.setText(blockerDataActionBar.getCtaText())
                // Text is filled in but the view stays GONE here; handleActionBarSubscribeCTA
                // decides when it becomes visible.
                titleSubscribeCta!!.visibility = View.GONE
            } else {
                // With no CTA text the action bar treats the screen as a non-Markets, non-Prime
                // tab.
                handleActionBarSubscribeCTA(false)
            }
            titleSubscribeCta!!.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {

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
                    // Any fragment other than Markets, including an empty name, falls back to
                    // "ETPTabHeader".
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

                    // Eligible users start a free trial; everyone else goes to the regular
                    // subscription flow with the same analytics bundles.
                    if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                        generateUserTrial(ctaPage, "paywall_blocker_other_cta", titleSubscribeCta!!.text.toString(), "PPL");
                    } else {
                        SubscriptionHelper.launchSubscriptionFlow(mContext, "", fragmentName, GADimensions.getPrimeL2ProductGaDimension(mContext, "PPL_New_Nudges"), ClickStreamCustomDimension.getCDPDataForSubsCTA(titleSubscribeCta!!.text.toString(), "action_bar", null), bundleSelectedItem, bundlePageView, false)
                    }
                }
            })
        }
    }

    private fun hideCustomToolbar() {
        mToolBarLayout!!.visibility = View.GONE
        titleTextView!!.visibility = View.VISIBLE
        // Converts 16dp to pixels and rounds to nearest, e.g. density 2.0 gives 16 * 2.0 + 0.5 =
        // 32.5, which truncates to 32 px.
        val margin_top = (16 * resources.displayMetrics.density + 0.5f).toInt()

        mToolBarLayout!!.minimumHeight = margin_top
        toolbar!!.invalidate()
    }

    private fun setBehindViews() {
        // When behind views are hidden the drawer is locked closed, so it cannot be swiped open.
        if (showBehindViews()) {
            if (mDrawerLayout != null) {
                mDrawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
            try {
                val transaction = supportFragmentManager.beginTransaction()
                mLeftFragment = LeftFragment()
                transaction.replace(R.id.navigationView, mLeftFragment!!)
                // commitAllowingStateLoss avoids an IllegalStateException when called after state
                // is saved, at the cost of the swap possibly being lost on restore.
                transaction.commitAllowingStateLoss()
            } catch (e: java.lang.Exception) {
                CrashlyticsCustomKeySetter.getInstance().recordException(e);
            }
        } else {
            if (mDrawerLayout != null) {
                mDrawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
    }

    private fun handleDoubleBackpress() {

        if (doubleBackToExitPressedOnce) {
            // The last-visit time, exit flag and exit analytics are recorded before
            // finishAffinity() so they are written while the app is still running. The return
            // skips showing the snackbar again.
            Utils.writeLongToUserSettingsPreferences(ETApplication.getInstance().applicationContext,
                    "PREFF_LAST_VISITED_DATE", System.currentTimeMillis())
            ETApplication.getInstance().setAppExitingViaBackPress(true)
            ETApplication.getInstance().sendAppExitAnalytics("double_back_exit")
            // Finishes this activity and every activity below it in the same task, not only the
            // current screen.
            finishAffinity()
            TalsanoHelper.sessionEnd()
            SeldeLixHelper.getInstance().stopTracker()
            return
        }
        val decorView = decorView
        // While the login-limit blocker is visible the snackbar anchors to the decor view;
        // otherwise it anchors to the activity.
        if (isLoginLimitBreachedBlockerVisible && decorView != null) {
            dismissToolTip()
            Utils.showMessageSnackBar("Press again to Exit...", decorView, bottomNavigationContainerView)
        } else {
            dismissToolTip()
            Utils.showMessageSnackBar("Press again to Exit...", this,
                    isBottomNavigationVisibileInFragment)
        }

        doubleBackToExitPressedOnce = true

        // Clears the flag after 2000 ms, so only a second back press within two seconds exits.
        // Handler() binds to the calling thread's looper.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    companion object
}
