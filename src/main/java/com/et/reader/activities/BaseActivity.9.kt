package com.et.reader.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.et.markets.traderecos.crashlytics.CrashlyticsCustomKeySetter
import com.et.markets.traderecos.tracing.PerfTrace
import com.et.reader.ETApp
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.bookmarks.managers.BookmarkManager
import com.et.reader.cube.CubeManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.LeftFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.manager.AdManager
import com.et.reader.manager.AppIndexingManager
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.primehome.view.HomePageUI
import com.et.reader.primehome.view.PrimeHomeFragment
import com.et.reader.restore.fragment.RestoreFailureBottomSheetFragment
import com.et.reader.restore.fragment.RestoreSuccessBottomSheetFragment
import com.et.reader.screener.fragment.ScreenerParticularsFragment
import com.et.reader.util.PrimeMappingUtils
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.PrimeMappingBottomSheet
import com.talrivo.service.PodcastPlayable
import com.talrivo.service.PodcastService
import com.talrivo.view.PodcastPlayerFragment
import `in`.til.mytimes.MyTimesManager
import java.util.Timer
import kotlin.jvm.JvmField

@Suppress("DEPRECATION")
open class BaseActivity : AppBaseActivity(), View.OnClickListener, PodcastPlayerFragment.ICallback {
    private var toolbar: Toolbar? = null
    @JvmField
    protected var mFragment: BaseFragment? = null
    private var mTitleText: TextView? = null
    private var txtNoContentHere: TextView? = null
    private var mDrawerLayout: DrawerLayout? = null
    private var mLeftFragment: LeftFragment? = null
    private var mLLFooterAD: LinearLayout? = null
    private var mLLRemoveFooterAD: LinearLayout? = null
    private var fl_container: FrameLayout? = null
    private var primeMappingBottomSheet: PrimeMappingBottomSheet? = null
    private var quickReadTimer: Timer? = null
    private var isFromAppIndexing = false
    private var isInternalDeeplink = false

    private var isFromDeeplinking = false
    /**
     * -1 means no deep-linked fragment is recorded. It is compared against mFragment.hashCode(),
     * and a null mFragment hashes to 0, never -1.
     */
    private var isFromDeeplinkPath = -1

    private var isDeeplinkFromModule = false

    private var currentPodcastState: PodcastService.State? = null
    private var currentPodcastPlayable: PodcastPlayable? = null
    override fun onSaveInstanceState(
            outState: Bundle, outPersistentState: PersistableBundle
    ) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Reset Font Size
     */
    fun resetFontSize() {
        // Throws if the title views have not been assigned.
        mTitleText!!.textSize = Utils.getSelectedFontSizeTitle()
        txtNoContentHere!!.textSize = Utils.getSelectedFontSizeTitle()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
    }

    fun resetColor(selectedColor: Int, selectedColorNavColor: Int) {
        toolbar!!.setBackgroundColor(selectedColor)
        window.navigationBarColor = selectedColorNavColor
        window.statusBarColor = selectedColorNavColor
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Goes through this class's onBackPressed, which also clears isInternalDeeplink.
            if (isInternalDeeplink) {
                onBackPressed()
            } else if (shouldGoBack()) {
                isFromAppIndexing = false
                if (isDeeplinkFromModule) {
                    isDeeplinkFromModule = false
                    // Calls the platform back directly, skipping this class's deep-link, cube and
                    // dialog handling, so a module deep link simply returns to the caller.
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
                // The up button opens the drawer only when it is closed. The click is tracked only
                // in that case, and a failure to open is ignored.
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
            // The home item is always reported as handled, even when no branch acted on it.
            return true
        }
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        PerfTrace.beginSection("BaseActivity_onStart")
        AppIndexingManager.getInstance().connectAppIndexing()
        // Registered in onStart and unregistered in onStop so the pair stays balanced.
        // Unregistering a receiver that is not registered throws IllegalArgumentException.
        registerReceiver(
                networkConnectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        PerfTrace.endSection()
    }

    override fun onStop() {
        super.onStop()
        AppIndexingManager.getInstance().disconnectAppIndexing()
        unregisterReceiver(networkConnectivityReceiver)
    }

    private val networkConnectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Detaches this activity's observers from the offline bookmark data when memory is
        // trimmed, so they stop receiving updates.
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
     * Method description:This method opens new LoginActivity.java
     */
    fun openLoginPage(
            analyticsData: AnalyticsData,
            level1: String,
            flowType: String?,
            source: String?,
    ) {

        val loginFlowGa4Model = getLoginFlowGa4Bundle(analyticsData.featureName.toString(), level1)
        val mIntent = Intent(this, LoginActivity::class.java)
        if (!flowType.isNullOrEmpty()) {
            // flowType itself is the extra's key, with the value true.
            mIntent.putExtra(flowType, true)
        }
        mIntent.putExtra("LABEL_LOGIN_POSITION", source)
        mIntent.putExtra("analytics_data", analyticsData)
        mIntent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        // Results for this login screen arrive with request code 9001, so onActivityResult must
        // match the same number.
        startActivityForResult(mIntent, 9001)
    }

    fun openPrimeLoginMappingBottomSheet(popUpInitiatedPageName: String?, primeUserId: String?) {
        // The guest-purchase login nudge takes priority: any mapping sheet is dismissed and none
        // is opened.
        if (GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase()) {
            primeMappingBottomSheet?.dismissAllowingStateLoss()
            return
        }

        try {
            // Reuses the sheet the fragment manager already holds under this tag, for example
            // after recreation, so a second copy is never created.
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag("prime_login_mapping")
            if (fragment == null) {
                if (primeMappingBottomSheet == null) {
                    primeMappingBottomSheet = PrimeMappingBottomSheet()
                }
            } else {
                primeMappingBottomSheet = fragment as PrimeMappingBottomSheet?
            }
            // A DialogFragment shown after state is saved throws IllegalStateException. The
            // isAdded and isVisible checks keep a sheet that is already attached from being shown
            // twice.
            if (primeMappingBottomSheet?.isAdded == false && primeMappingBottomSheet?.isVisible == false && !supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed) {
                // A null user id or page name throws here. The catch records it and the sheet is
                // not shown.
                PrimeMappingBottomSheet.setBottomSheetArguments(primeMappingBottomSheet!!, primeUserId!!, popUpInitiatedPageName!!)
                primeMappingBottomSheet?.show(supportFragmentManager, "prime_login_mapping")
                // The visible flag and the last-shown date are updated only when the sheet is
                // actually shown.
                ETApp.setPrimeMappingBottomSheetVisible(true)
                PrimeMappingUtils.updateDateToShowPrimeMapping()
            }
        } catch (e: Exception) {
            CrashlyticsCustomKeySetter.getInstance().recordException(e)
        }
    }

    fun openRestoreFailureBottomSheet(featureName: String?) {
        try {
            val restoreFailureBottomSheet = RestoreFailureBottomSheetFragment().apply {
                // A null feature name throws here and is recorded by the catch, so no sheet
                // appears.
                setFeatureName(featureName!!)
            }
            // The tag lookup keeps a second restore-failure sheet from stacking on one already
            // shown.
            if (!supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed && supportFragmentManager.findFragmentByTag(
                    "restore_failure"
                ) == null
            ) {
                restoreFailureBottomSheet.show(supportFragmentManager, "restore_failure")
            }
        } catch (e: Exception) {
            CrashlyticsCustomKeySetter.getInstance().recordException(e)
        }
    }

    fun openRestoreSuccessBottomSheet(featureName: String?) {
        // The toolbar colour is set even when the sheet itself is skipped or fails.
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
            CrashlyticsCustomKeySetter.getInstance().recordException(e)
        }
    }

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

    fun handleProfileUpdateCTAVisibility() {
        if (getMContext() is ETActivity)
            (getMContext() as ETActivity).handleProfileUpdateCtaVisibility()
    }


    fun resetDataOnLogout() {
        hideNudgeIconOnMyETTab()
        ETApp.resetDataOnLogout(
            getMContext()
        )
        ETApp.setShowProfileUpdateCta(false)
        handleProfileUpdateCTAVisibility()

        // Rest Reader Login state at SDK level when user logout.
        Utility.updateSdkLoginState()
        // Footer reset and receipt handling apply only when the context is an ETActivity.
        if (getMContext() is ETActivity) {
            (getMContext() as ETActivity).setSelectDefaultFooterTab(true)
            (getMContext() as ETActivity).fetchFooterFeed(false)
            (getMContext() as ETActivity).removeNewTagFromMyTimesIconInFooter()
            (getMContext() as ETActivity).handleSilentMappingOrUnmappedGuestPurchaseReceipt()
        }
        // Sets the guest login sheet count back to 0 on logout.
        Utils.writeToPreferences(getApplicationContext(), "prime_guest_launch_login_sheet_count", 0)
        Utils.writeToUserSettingsPreferencesWithApply(
            ETApplication.getInstance(),
            "PLATFORM_GENERIC_NUDGE_SHOW_LATER_CLICK_DATE",
            ""
        )
        ETApp.setMyTimesDisplayInfo(null)
        MyTimesManager.getInstance().cleanup()
    }



    override fun onBackPressed() {
        isInternalDeeplink = false
        // Pressing back on the fragment that a deep link opened does not pop the stack. It
        // replaces that fragment with the home fragment, so the user lands on home instead of
        // leaving the app. The hash match ties this rule to that single fragment instance, and
        // both flags are cleared so it fires only once.
        if (isFromDeeplinking && isFromDeeplinkPath == mFragment.hashCode()) {
            isFromDeeplinking = false
            isFromDeeplinkPath = -1

            if (ETApp.getSubscriberHomepageEligible()) {
                changeFragment(getSubscriberFragment(TabbedFragment()), null, true, true)
            } else {
                changeFragment(getHomeFragment(TabbedFragment()), null, true, true)
            }
        } else if (isDeeplinkFromModule) {
            isDeeplinkFromModule = false
            super@BaseActivity.onBackPressed()
        } else {
            // The cube may consume back only in the old home UI. Returning here also skips the
            // dialog dismissal below.
            if (isCubeShownInActivity() && ETApp.getHomePageUI() == HomePageUI.OLD_UI) {
                if (CubeManager.onBackPressed()) return
            }

            if (isFromAppIndexing) {
                isFromAppIndexing = false
                handleBackForAppIndexingDeeplink()
            } else {
                super@BaseActivity.onBackPressed()
            }

            // Dialog cleanup runs after the back navigation, on whatever fragment mFragment holds
            // at that point. Without one there is nothing to dismiss.
            val mFragment = mFragment ?: return
            if (mFragment.getDialogFragment() != null && mFragment.getDialogFragment().isVisible()) {
                mFragment.getDialogFragment().dismiss()
            }
            if (mFragment.shareDialogFragment != null && mFragment.shareDialogFragment.isVisible) {
                mFragment.shareDialogFragment.dismiss()
            }
        }
    }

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

    fun removeBottomAds() {
        // Ads are removed only when both footer containers exist. fl_container may still be null.
        if (mLLFooterAD != null && mLLRemoveFooterAD != null)
            AdManager.getInstance().removeTopAds(mLLFooterAD!!, mLLRemoveFooterAD!!, fl_container)
    }

    fun removeBottomAdsWithBottomTabs() {
        if (mLLFooterAD != null && mLLRemoveFooterAD != null)
            AdManager.getInstance().removeAd(mLLFooterAD!!, mLLRemoveFooterAD!!, fl_container)
    }

    override fun onPause() {
        super.onPause()
        ETApplication.activityPaused()
        if (isCubeShownInActivity()) {
            CubeManager.pauseCubeHandler()
        }

        // A cancelled java.util.Timer cannot schedule again, so a new Timer is needed after the
        // activity resumes.
        if (quickReadTimer != null) {
            quickReadTimer?.cancel()
        }
    }


    override fun onResume() {
        super.onResume()
        PerfTrace.beginSection("BaseActivity_onResume")
        ETApplication.activityResumed()
        // Both footer ad containers start hidden on every resume. Only an ad load is expected to
        // show them again.
        if (mLLFooterAD != null && mLLRemoveFooterAD != null) {
            mLLFooterAD!!.visibility = View.GONE
            mLLRemoveFooterAD!!.visibility = View.GONE
        }
        if (isCubeShownInActivity()) {
            CubeManager.resumeCubeHandler()
        }
        Utils.getBooleanFromUserSettingsPreferences(getMContext(), "isQuickReadToolTipShown", false)
        PerfTrace.endSection()
    }

    open fun isCubeShownInActivity(): Boolean {
        return false
    }

    open fun hideNudgeIconOnMyETTab() {
        // Stub method
    }

    /**
     * The latest playable and state are kept. They are forwarded only to these four fragment types
     * when one of them is in content_frame, and any other fragment gets nothing.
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

}
