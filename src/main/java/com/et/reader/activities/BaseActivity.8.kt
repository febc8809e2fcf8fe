package com.et.reader.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.drawerlayout.widget.DrawerLayout
import com.et.markets.traderecos.broadcast.TradeRecosBroadcastManager
import com.et.reader.ETApp
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.cube.CubeManager
import com.et.reader.edition.EditionContainerFragment
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.GenericWebViewFragment
import com.et.reader.fragments.SlideshowFragment
import com.et.reader.fragments.StockReportFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.framework.ETMarketRadioService
import com.et.reader.marketMood.views.MarketBreadthFragment
import com.et.reader.models.NavigationControl
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.primehome.view.HomePageUI
import com.et.reader.primehome.view.PrimeHomeFragment
import com.et.reader.proTrades.TRBottomTabFragment
import com.et.reader.quickReads.revamp.view.QRNewsFragment
import com.et.reader.screener.fragment.ScreenerParticularsFragment
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.stockreport.view.StockReportPlusFragment
import com.et.reader.twofactorauth.fragment.TwoFactorAuthFragment
import com.et.reader.util.Utils
import com.et.reader.views.EmailMappingAfterPaymentFragment
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import com.talrivo.view.PodcastPlayerFragment
import com.ixvevel.colombia.android.service.ColombiaAdManager
import kotlin.jvm.JvmField

/**
 * Base for the app's activities: routes back presses by the fragment in content_frame, passes on
 * login results and forwards podcast-stop events.
 */
open class BaseActivity : AppBaseActivity(), View.OnClickListener,
    PodcastPlayerFragment.ICallback {
    private var mDrawerLayout: DrawerLayout? = null

    @JvmField
    protected var mFragment: BaseFragment? = null
    

    @JvmField
    var colombiaAdManager: ColombiaAdManager? = null

    /**
     * Holds the hashCode of the fragment a deeplink opened; back press compares it to the current
     * fragment, and -1 marks it as used.
     */
    private var isFromDeeplinkPath: Int = 0
    private var isDeeplinkFromModule: Boolean = false
    private var isFromDeeplinking: Boolean = false
    private var isInternalDeeplink: Boolean = false
    private var mNavigationControl: NavigationControl? = null

    private var appStateReceiver: AppStateReceiver? = null

    private var titleScreener: AppCompatTextView? = null

    // Refreshes the current web view fragment when the app state broadcast arrives
    inner class AppStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only a GenericWebViewFragment is refreshed; any other current fragment ignores the
            // broadcast.
            if (this@BaseActivity.currentFragment is GenericWebViewFragment) {
                val fragment = this@BaseActivity.currentFragment as GenericWebViewFragment?
                fragment!!.refreshData()
            }
        }
    }

    interface OnLoginListener {
        fun loginStatus(isLoggedIn: Boolean)
    }

    private var onLoginListener: OnLoginListener? = null

    // Podcast
    private var currentPodcastState: PodcastService.State? = null
    private var currentPodcastPlayable: PodcastPlayable? = null

    /**
     * Resets the stored podcast state first; only a TabbedFragment or ArticleHolderFragment in
     * content_frame is told.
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
            133 -> {
                if (ETApp.getSubscriberHomepageEligible()) {
                    if (ETApp.getHomePageUI() == HomePageUI.DEFAULT) {
                        (mContext as BaseActivity).changeFragment((mContext as BaseActivity).getHomeFragment(TabbedFragment()), null, true, true)
                        (mContext as BaseActivity).setBottomTabsPositionToHome()
                    }
                }
            }
            9001 -> {
                if (resultCode == RESULT_OK) {
                    // Any listener registered earlier is replaced by a no-op here, so it is never
                    // told about this login.
                    onLoginListener = object : OnLoginListener {
                        override fun loginStatus(isLoggedIn: Boolean) {
                        }
                    }
                    onLoginListener?.loginStatus(true)
                    onLoginListener = null
                }
            }
            251 -> {
                // The pending listener gets the result once and is then cleared, so a repeated
                // result reaches nobody.
                if (onLoginListener != null) {
                    onLoginListener?.loginStatus(resultCode == RESULT_OK)
                    onLoginListener = null
                }

            }
        }

    }
    
    /**
     * Skips the fragment-specific routing in onBackPressed and goes straight to the default
     * handling.
     */
    open fun onBackPressTaskCompleted() {
        super.onBackPressed()
        handleBackPressForBottomNavigation()
    }

    override fun onBackPressed() {
        // Drawers close on every back press, even when a later step consumes it.
        mDrawerLayout?.closeDrawers()

        // A module deeplink gets one plain back press; the flag is cleared so later presses use
        // the full routing.
        if (isDeeplinkFromModule) {
            isDeeplinkFromModule = false
            super.onBackPressed()
            return
        }
        // Re-read on every press so the checks below see the fragment now in content_frame, not an
        // older one.
        mFragment = supportFragmentManager.findFragmentById(R.id.content_frame) as BaseFragment?
        if (Utils.isBottomTabsEnabled() && this is ETActivity) {
            val etActivity = this as ETActivity
            val tilBottomNavigation = etActivity.getBottomNavigationView()
            if (tilBottomNavigation != null) {
                // On a non-home tab with a single back stack entry, back goes to tab 0 unless the
                // fragment uses it first.
                if (etActivity.getBottomNavigationView()!!.getCurrentItem() != 0 && supportFragmentManager.backStackEntryCount == 1) {
                    // If the custom web view can go back, move one web page back
                    if (mFragment is TabbedFragment && ((mFragment as TabbedFragment))?.canCustomWebViewCanGoBack() == true) {
                        ((mFragment as TabbedFragment?))?.onBackPressed()
                        return
                    }
                    // The fragment may use the press itself; if not, the drawer is unlocked and
                    // routing goes on.
                    if (mFragment is QRNewsFragment) {
                        if ((mFragment as QRNewsFragment)?.handleBackIconPress() == true) return
                        unLockDrawer()
                    }
                    if (mFragment != null && mFragment is MyETFragment) {
                        if ((mFragment as MyETFragment)?.canGoBack() == true) {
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
        // This fragment always takes the back press itself.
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

        // On the home tab the order is: close quick reads, step back in the web view, then the
        // double-press exit.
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
        // Prime home leaves through the double-press check instead of popping.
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
            if ((mFragment as MyETFragment?)?.canGoBack() == true) {
                (mFragment as MyETFragment?)?.onBackPressed()
                return
            }
        }
        if (mFragment != null && (isFromDeeplinking || shouldGoBack()) && !isInternalDeeplink) {
            // Matches only while the deeplinked fragment is still showing; leaving it loads a home
            // fragment in place of popping.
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
                // With more than one entry, pop to the calling screen; an eligible subscriber
                // still off NEW_UI is then moved to it.
                if (supportFragmentManager != null && supportFragmentManager.backStackEntryCount > 1) { //redirect the user to calling screen
                    mFragment?.onBackPressed()
                    if (ETApp.getSubscriberHomepageEligible() && ETApp.getHomePageUI() != HomePageUI.NEW_UI) {
                        ETApp.setHomePageUI(HomePageUI.NEW_UI)
                        setNewUIBottomNavigationTheme()
                        val fragmentForTabClick = supportFragmentManager.findFragmentById(R.id.content_frame) as BaseFragment?
                        if (fragmentForTabClick is TabbedFragment) {
                            // Only a home TabbedFragment is replaced; other tabs stay as they are.
                            if (fragmentForTabClick.isHomeFragment())
                                changeFragment(getSubscriberFragment(TabbedFragment()), null, true, true)
                        }
                    }
                }
                else { // else redirect the user to the home fragment
                    // Both branches load the subscriber fragment and select the home tab; only the
                    // first switches to NEW_UI and its theme.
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
                // Navigation that came from the module SDK closes the activity rather than
                // stepping back.
                finish()
            } else {
                if (mFragment != null) {
                    mFragment?.onBackPressed()
                }

            }
            // Runs after every branch above, so the bottom navigation follows the fragment change.
            handleBackPressForBottomNavigation()
        } else if (mFragment is EmailMappingAfterPaymentFragment) {
            showMessageSnackbar(getString(R.string.enter_email_text))
        } else {
            // Popping the last entry would leave content_frame empty, so the activity finishes
            // instead.
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                super.onBackPressed()
                handleBackPressForBottomNavigation()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_cube_close -> {
                // Also marked as cancelled for the session, so the close lasts beyond this one
                // stop.
                CubeManager.stopCube(mContext)
                CubeManager.setCubeCancelledByUserForSession(mContext, true)
            }
        }
    }

    



    /**
     * titleScreener must be set before this call, or the !! throws.
     */
    fun onClickCreateScreener() {
        titleScreener!!.setOnClickListener { view: View? ->
            val intent = Intent(this@BaseActivity, ETActivity::class.java)
            intent.putExtra("module", CommonConstants.MF_CALCULATORS_SCREENER)
            intent.putExtra("open_alert", true)
            startActivity(intent)
        }
    }

    public override fun onDestroy() {
        // Throws if colombiaAdManager was never set.
        colombiaAdManager!!.destroy()
        clearFooterAd()
        super.onDestroy()
        val i = Intent(this, ETMarketRadioService::class.java)
        i.putExtra("EXTRA_PLAYER_COMMAND", 2)
        // Unregistered only if a receiver was created.
        appStateReceiver?.let { TradeRecosBroadcastManager.getInstance(mContext).unregisterReceiver(it) }
    }

}
