/*
 * Single entry point from the app into the trade recommendations SDK. Each page-opening method
 * first binds a new TradeRecoEventHandler to the given activity, then opens the page, so SDK
 * events reach the activity that opened the latest page. The bottom-sheet helpers show the app's
 * own sheets on the fragment manager the SDK returns, and do nothing when it is null, its state is
 * saved or it is destroyed. updateLoginDetails and updateTheme push the app's current login
 * details and theme into the SDK.
 */
package com.et.reader.proTrades

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.repository.TradeRecoType
import com.et.reader.manager.GuestPurchaseManager
import com.et.reader.restore.fragment.RestoreFailureBottomSheetFragment
import com.et.reader.restore.fragment.RestoreSuccessBottomSheetFragment
import com.et.reader.util.Utility
import com.et.reader.views.GuestPrimeMappingBottomSheet
import com.et.reader.views.PrimeMappingBottomSheet

object TradeRecoManager {

    /**
     * Gives Java callers overloads that leave off trailing defaults; any null argument is passed
     * on to the SDK unchanged.
     */
    @JvmOverloads
    fun openTradeRecoScreen(
        activity: AppCompatActivity,
        tabType: String? = null,
        recoStatus: TradeRecoType? = null,
        requestCode: Int? = null
    ) {
        TradeRecoSdk.initEventListener(TradeRecoEventHandler(activity))
        TradeRecoSdk.openTradeRecoLandingPage(
            activity,
            tabType,
            recoStatus,
            requestCode
        )
    }

    /**
     * Shows nothing unless the guest-purchase login nudge applies and the SDK's fragment manager
     * can take a transaction.
     */
    fun launchGuestPrimeMappingSheet() {
        if (!GuestPurchaseManager.shouldShowLoginNudgeForGuestPurchase()) return

        val fragmentManager = TradeRecoSdk.getTradeRecoFragmentManager() ?: return

        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return

        val existingFragment =
            fragmentManager.findFragmentByTag("guest_prime_login_mapping")
        // Reuses a sheet already registered under the tag, so a second call does not stack another
        // copy.
        val bottomSheet =
            existingFragment as GuestPrimeMappingBottomSheet? ?: GuestPrimeMappingBottomSheet()

        // Set before the visibility check, so an existing sheet is marked as not shown at app
        // launch even when the method returns early.
        bottomSheet.onAppLaunch = false

        if (bottomSheet.isAdded || bottomSheet.isVisible || bottomSheet.isStateSaved) {
            return
        }

        bottomSheet.show(fragmentManager, "guest_prime_login_mapping")
    }

    fun openPrimeLoginMappingBottomSheet(
        popupInitiatedPageName: String, primeMappingEligibleUser: String
    ) {
        // The sheet is built before the manager is fetched; if the manager cannot take a
        // transaction, the sheet is simply dropped.
        try {

            val bottomSheetFragment = PrimeMappingBottomSheet()
            val bundle = Bundle()
            bundle.putString(
                PrimeMappingBottomSheet.BUNDLE_KEY_USERID,
                primeMappingEligibleUser
            )
            bundle.putString(
                PrimeMappingBottomSheet.BUNDLE_KEY_POPUP_INITIATED_PAGE_NAME,
                popupInitiatedPageName
            )
            bottomSheetFragment.arguments = bundle
            // Same guard as the other sheets: showing on a saved or destroyed manager would throw,
            // and the surrounding catch would then leave the sheet unshown.
            val fragmentManager = TradeRecoSdk.getTradeRecoFragmentManager()
            if(fragmentManager != null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                bottomSheetFragment.show(
                    fragmentManager,
                    "prime_mapping"
                )
            }
        } catch (e: Exception) {

        }
    }

    fun openRestoreFailureBottomSheet(featureName: String) {
        try {
            val restoreFailureBottomSheetFragment = RestoreFailureBottomSheetFragment()
            restoreFailureBottomSheetFragment.featureName = featureName
            val fragmentManager = TradeRecoSdk.getTradeRecoFragmentManager()
            if(fragmentManager != null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                restoreFailureBottomSheetFragment.show(
                    fragmentManager,
                    "restore_failure"
                )
            }
        } catch (e: Exception) {

        }
    }

    fun openRestoreSuccessBottomSheet() {
        try {
            val restoreSuccessBottomSheetFragment = RestoreSuccessBottomSheetFragment()
            val fragmentManager = TradeRecoSdk.getTradeRecoFragmentManager()
            if(fragmentManager != null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                restoreSuccessBottomSheetFragment.show(
                    fragmentManager,
                    "restore_success"
                )
            }
        } catch (e: Exception) {

        }
    }

    @JvmOverloads
    fun openTradeDetailPage(activity: AppCompatActivity, tabType: String?, recoId: String, recoStatus: String, alertActive: Boolean) {
        // Rebinding before opening sends events from the detail page to this activity rather than
        // to one bound earlier.
        TradeRecoSdk.initEventListener(TradeRecoEventHandler(activity))
        TradeRecoSdk.openTradeRecoDetailPage(activity, tabType, recoId, recoStatus, alertActive)
    }

    fun openTradeSearchPage(activity: AppCompatActivity) {
        TradeRecoSdk.initEventListener(TradeRecoEventHandler(activity))
        TradeRecoSdk.openTradeRecoSearchPage(activity)
    }

    fun openTradeViewAlertPage(activity: AppCompatActivity) {
        TradeRecoSdk.initEventListener(TradeRecoEventHandler(activity))
        TradeRecoSdk.openTradeRecoViewAlertPage(activity)
    }

    fun updateLoginDetails() {
        // Sends the app's current user detail to the SDK.
        TradeRecoSdk.updateLoginInfo(Utility.getTradeRecoUserDetail())
    }

    fun updateTheme(themeMode: String) {
        TradeRecoSdk.updateTheme(themeMode)
    }

}
