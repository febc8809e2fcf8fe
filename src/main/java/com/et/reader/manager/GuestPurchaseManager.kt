/*
 * Drives the Prime Guest launch flow. It queries Play Store purchases, uses the first purchase's
 * JSON as the receipt, and then either runs silent unified mapping or asks the server for the
 * guest subscription status. When a purchase mapped to this device turns up, or guest mapping
 * succeeds, handleUnmappedSubscriptionNudge logs an event, raises showNudgeForSSOMapping and
 * broadcasts a login-prompt action. The UI reads that flag through
 * shouldShowLoginNudgeForGuestPurchase and showGuestSubscriptionLoginBottomSheet, and reset clears
 * it. A separate path maps the receipt to the signed-in SSO account and hands the server status
 * code to a listener.
 */
package com.et.reader.manager

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.et.markets.traderecos.broadcast.TradeRecosBroadcastManager
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.GADimensions
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import `in`.til.subscription.interfaces.GuestUserSubscriptionStatusCallback
import `in`.til.subscription.interfaces.PlayStorePurchasesCallback
import `in`.til.subscription.interfaces.SilentMappingCallback
import `in`.til.subscription.interfaces.UserDeviceSSOMappingStatusCallback
import `in`.til.subscription.model.pojo.GuestUserSubscriptionDetails
import `in`.til.subscription.model.pojo.Token
import `in`.til.subscription.model.pojo.UserDeviceSSOMappingModel
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

/**
 * Manager for Prime Guest app launch flow.
 * 
 * Fetches the user's Google Play receipt, checks its guest subscription status
 * and shows a login nudge when a guest purchase is detected.
 */
object GuestPurchaseManager {

    /**
     * Set to true only by handleUnmappedSubscriptionNudge and back to false only by reset, so it
     * lasts for the process until reset is called.
     */
    var showNudgeForSSOMapping = false

    var showGuestMappingSuccess = false
    /**
     * When true, the launch login sheet is suppressed whatever the stored counter says; this
     * object only clears it.
     */
    var guestPurchaseDetectedBottomSheetShown = false

    /**
     * Checks whether guest subscription purchase is enabled via remote config.
     */
    @JvmStatic
    fun isGuestPurchaseEnabled(): Boolean {
        // Any exception from the remote config lookup counts as disabled, so the guest flow stays
        // off rather than crashing.
        return try {
            RemoteConfigHelper.getInstance().getBooleanValue("enable_guest_subscription_purchase")
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Reflects only the in-memory flag raised in this process, not any server-side mapping state.
     */
    @JvmStatic
    fun isGuestPurchaseMappingPending(): Boolean {
        return showNudgeForSSOMapping
    }

    /**
     * Entry point for app launch flow.
     * Fetches Google receipt and either runs the pending unified mapping or checks guest subscription status.
     */
    fun fetchReceiptAndShowNudgeIfNotLoggedIn(context: Context) {
        // A null or empty receipt, from no purchases or a failed query, ends the launch flow with
        // no nudge and no state change.
        fetchGoogleReceiptIfAvailable(context) { receipt ->
            if (!receipt.isNullOrEmpty()) {
                // A receipt awaiting unified mapping takes precedence and the status check is
                // skipped; in that branch the nudge can only come from onGuestMappingSuccess.
                if (SubscriptionUISdk.anyReceiptPendingForUnifiedMapping(ETApplication.getInstance())) {
                    handleUnifiedMapping(context)
                } else {
                    checkGuestSubscriptionStatus(receipt)
                }
            }
        }
    }

    /**
     * Checks guest subscription status.
     * Shows login nudge if status is SUBSCRIPTION_MAPPED and device ID matches current device.
     */
    private fun checkGuestSubscriptionStatus(receipt: String) {
        SubscriptionUISdk.fetchGuestUserSubscriptionStatus(
            RootFeedManager.getInstance().countryFromAPI, receipt, object : GuestUserSubscriptionStatusCallback {
                override fun onSuccess(details: GuestUserSubscriptionDetails) {
                    val status = details.appSubscriptionStatus
                    val deviceId = details.deviceId

                    // Both conditions must hold; the status match ignores case, so
                    // "subscription_mapped" also passes, while an empty deviceId skips the device
                    // comparison.
                    if ("SUBSCRIPTION_MAPPED".equals(status, ignoreCase = true) && !TextUtils.isEmpty(deviceId)) {
                        val currentDeviceId =
                                Utils.getDeviceId(ETApplication.getInstance().applicationContext)
                        // The nudge fires only on the device recorded for the mapping, so another
                        // device on the same Play account gets nothing.
                        if (currentDeviceId.equals(deviceId, ignoreCase = true)) {
                            handleUnmappedSubscriptionNudge()
                        }
                    }
                }

                // Failure leaves every flag untouched, so no nudge is shown for this launch.
                override fun onFailure(exception: Exception) {
                    "Failed to fetch guest subscription status: ${exception.message}"
                }
            })
    }

    fun handleUnifiedMapping(context: Context) {
        SubscriptionUISdk.performSilentReceiptMapping(context, RootFeedManager.getInstance().countryFromAPI, object : SilentMappingCallback {
            override fun onMappingSuccess(token: Token?) {
            }

            override fun onMappingFailure(errorMessage: String) {
                "Unified mapping failed: $errorMessage"
            }

            override fun onFailure(exception: Exception) {
                "Unified mapping exception: ${exception.message}"
            }

            // Of the four callbacks, only this one raises the pending flag and broadcasts the
            // prompt.
            override fun onGuestMappingSuccess() {
                handleUnmappedSubscriptionNudge()
            }
        })
    }

    @JvmStatic
    fun handleUnmappedSubscriptionNudge() {
        // The flag is set before the broadcast, so a receiver that calls
        // shouldShowLoginNudgeForGuestPurchase on receipt already sees it as pending.
        sendAnalytics()
        showNudgeForSSOMapping = true
        val broadcastManager = TradeRecosBroadcastManager.getInstance(ETApplication.getInstance().applicationContext)
        // Receivers must register for this exact action string to react to the prompt.
        val intent = Intent("PRIME_GUEST_LOGIN_PROMPT")
        broadcastManager.sendBroadcast(intent)
    }

    /**
     * Fetches Google Play receipt and maps it with user's SSO token.
     * Reports the result to [guestUserSSOMappingListener].
     */
    fun fetchReceiptAndMapSSOWithDeviceId(
        context: Context,
        guestUserSSOMappingListener: Interfaces.GuestUserSSOMappingListener
    ) {
        // An empty receipt is turned into an explicit failure, so each branch ends in one listener
        // call.
        fetchGoogleReceiptIfAvailable(context) { playReceipt ->
            if (!playReceipt.isNullOrEmpty()) {
                mapUserSSOWithDeviceId(playReceipt, guestUserSSOMappingListener)
            } else {
                guestUserSSOMappingListener.onGuestUserSSOMappingFailure(Exception("Receipt is empty"))
            }
        }
    }

    /**
     * Maps the Google Play receipt with the user's SSO token
     * @param playReceipt the Google Play receipt to map
     * @param guestUserSSOMappingListener listener for success/failure of the mapping
     */
    private fun mapUserSSOWithDeviceId(
        playReceipt: String,
        guestUserSSOMappingListener: Interfaces.GuestUserSSOMappingListener
    ) {
        SubscriptionUISdk.mapGuestUserDeviceIdAndSso(
            RootFeedManager.getInstance().countryFromAPI,
            playReceipt, object : UserDeviceSSOMappingStatusCallback {
                override fun onSuccess(userDeviceSSOMappingModel: UserDeviceSSOMappingModel) {
                    // A response without a status code is reported as a failure instead of being
                    // passed on as null.
                    val statusCode = userDeviceSSOMappingModel.statusCode
                    "SSO mapping response status code: $statusCode"
                    if (statusCode != null) {
                        // The raw code is forwarded unchanged; what it means is left to the
                        // listener.
                        guestUserSSOMappingListener.onGuestUserSSOMapping(statusCode)
                    } else {
                        guestUserSSOMappingListener.onGuestUserSSOMappingFailure(Exception("Status code is null"))
                    }
                }

                override fun onFailure(exception: Exception) {
                    "SSO mapping failed: ${exception.message}"
                    guestUserSSOMappingListener.onGuestUserSSOMappingFailure(exception)
                }
            })
    }

    private fun sendAnalytics() {
        // The event text is fixed; only the guest dimension and the tracking properties vary per
        // call.
        val model = GaModel(
            "Unmapped transaction found",
            "Device Linked",
            "Dont Show Login Screen",
            GADimensions.getPrimeGuestGaDimension(ETApplication.getInstance().applicationContext),
            AnalyticsUtil.getSeldeLixProperties(""),
            null,
            null
        )

        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Checks if the user should see the login nudge for Prime Guest flow.
     */
    @JvmStatic
    fun shouldShowLoginNudgeForGuestPurchase(): Boolean {
        // A signed-in user never gets the nudge: pending true and logged in gives false.
        val shouldShow = !Utils.isUserLoggedIn() && isGuestPurchaseMappingPending()
        "Should show login nudge: $shouldShow"
        return shouldShow
    }

    /**
     * Clears only the in-memory flags; the stored sheet counter is left alone, so the popup limit
     * still holds after a reset.
     */
    fun reset() {
        showNudgeForSSOMapping = false
        showGuestMappingSuccess = false
        guestPurchaseDetectedBottomSheetShown = false
    }

    /**
     * Fetches the first Google Play purchase receipt.
     * Passes an empty string to the listener when there is none or the query fails.
     */
    @JvmStatic
    fun fetchGoogleReceiptIfAvailable(context: Context, playReceiptListener: Interfaces.GooglePlayReceiptListener) {
        SubscriptionUISdk.queryPlayPurchases(context, object : PlayStorePurchasesCallback {
            override fun onSuccess(purchases: List<Purchase>) {
                // Only the first purchase is used and any later ones are ignored; an empty list
                // sends "".
                if (!purchases.isNullOrEmpty()) {
                    val firstPurchase = purchases[0]
                    val receipt = firstPurchase.originalJson
                    playReceiptListener.onGooglePlayReceipt(receipt)
                } else {
                    playReceiptListener.onGooglePlayReceipt("")
                }
            }

            override fun onFailure(exception: Exception) {
                "Failed to query Play Store purchases: ${exception.message}"
                // A failed query sends the same empty sentinel as "no purchases", so callers
                // cannot tell the two apart.
                playReceiptListener.onGooglePlayReceipt("")
            }
        })
    }

    /**
     * A true result also uses up one slot of the stored counter, so call it only when the sheet
     * will really be shown.
     */
    fun showGuestSubscriptionLoginBottomSheet(): Boolean {
        val shouldShow = isGuestPurchaseMappingPending() && !guestPurchaseDetectedBottomSheetShown
        return if (shouldShow) {
            val count = Utils.getIntPreferences(ETApplication.getInstance().applicationContext, "prime_guest_launch_login_sheet_count", 0)
            val maxCount = guestSubscriptionPopUpShownCount()
            // With maxCount 3, successive calls see counts 0, 1 and 2, return true and store 1, 2
            // and 3; the fourth sees 3 and returns false, and a maxCount of 0 blocks the sheet
            // entirely.
            if (count >= maxCount) {
                "Maximum popup count reached: $count"
                return false
            }
            // The incremented count is written before true is returned, so the limit still holds
            // if the sheet is never dismissed.
            Utils.writeToPreferences(ETApplication.getInstance().applicationContext, "prime_guest_launch_login_sheet_count", count + 1)
            "Showing login bottom sheet, count: ${count + 1}"
            true
        } else {
            false
        }
    }

    /**
     * Returns session-based popup shown count threshold from remote config.
     */
    @JvmStatic
    fun guestSubscriptionPopUpShownCount(): Int {
        return try {
            // The value is stored as a string; missing or non-numeric text throws and falls back
            // to 0, which turns off the login sheet.
            RemoteConfigHelper.getInstance().getStringValue("guest_subscription_home_popup_shown_session_count").toInt()
        } catch (e: Exception) {
            "Failed to get popup shown count: ${e.message}"
            0
        }
    }
}
