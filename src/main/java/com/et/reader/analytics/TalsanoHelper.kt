/*
 * Wraps the Talsano survey SDK so that no screen, event, trait or init call reaches it unless
 * CompliancePolicyHelper reports consent, and so that SDK exceptions are logged instead of thrown.
 * The helper remembers one open screen in lastVisitedScreen, so entering a new screen first leaves
 * the old one, and every accepted entry is preceded by a "NoShowOnboarding" event. sendScreenView
 * combines a screen entry with a "screen_view" event that carries a running interaction count kept
 * in preferences. trackUserData gathers app, login, subscription, install and session data into a
 * list of user traits and sends it in a single call. initTalsanoSdk is the only place here that
 * calls Talsano.init.
 */
package com.et.reader.analytics

import android.app.Application
import android.text.TextUtils
import com.talsano.surveys.Talsano
import com.talsano.surveys.traits.UserTrait
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.manager.PersonalizationManager
import com.et.reader.util.DateUtil
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

/**
 * All Talsano specific functions.
 */
object TalsanoHelper {

    /**
     * Name of the screen currently entered, or null once it has been left. enterScreen,
     * leaveLastScreen and leavesScreen share it without a lock; only sendScreenView is
     * synchronized.
     */
    private var lastVisitedScreen: String? = null

    /**
     * It enters into a screen and leaves the last screen if not already.
     */
    @JvmStatic
    fun enterScreen(screenName: String) {
        // Without consent nothing is sent and lastVisitedScreen is left as it was.
        if (!CompliancePolicyHelper.instance.isTalsanoSdkConsentGiven) {
            return
        }

        //skip entry in same screen
        if (!TextUtils.isEmpty(screenName) && screenName == lastVisitedScreen) {
            return
        }
        // Example: entering "Home" and then "Markets" sends leaveScreen("Home") before
        // enterScreen("Markets"), while entering "Home" twice sends nothing the second time. An
        // empty name is never treated as a repeat, because the check above needs a non-empty name.
        if (!TextUtils.isEmpty(lastVisitedScreen)) {
            leavesScreen(lastVisitedScreen!!)
        }
        // Set before the SDK call, so the screen still counts as open, and will be left by the
        // next entry, even if Talsano.enterScreen throws.
        lastVisitedScreen = screenName

        Utils.log("TALSANO", "ENTER SCREEN :: $screenName")
        // Fires "NoShowOnboarding" before every accepted screen entry, so it reaches Talsano
        // ahead of enterScreen.
        sendEventWithScreenForOnBoardingAndIAM() //Send this event before screen enter

        try {
            // SDK failures are only logged; callers never see an exception from here.
            Talsano.enterScreen(screenName)
        } catch (e: Exception) {
            Utils.log("TALSANO", "caught exception while enterScreen :: $screenName")
        }
    }


    /**
     * @event :: Puts the event on talsano, with the screen map when one is given
     */
    @JvmStatic
    fun sendEvent(event: String, map: Map<String, String>? = null) {
        if (!CompliancePolicyHelper.instance.isTalsanoSdkConsentGiven) {
            return
        }
        try {
            Utils.log("TALSANO", "event :: $event")
            // A null or empty map sends the bare event name with no attributes.
            if (map == null || map.isEmpty()) {
                Talsano.invokeEvent(event)
            } else {
                // These two keys are read only for the log line; the whole map, including any
                // other keys, is passed to Talsano unchanged.
                val screenName = map["screen_name"]
                val screenInteractions = map["screen_interactions"]
                Utils.log(
                    "TALSANO",
                    "event map :: name = $screenName, interaction = $screenInteractions"
                )
                Talsano.invokeEvent(event, map)
            }
        } catch (e: Exception) {
            Utils.log("TALSANO", "caught exception while invoke event :: " + e.message)
        }
    }

    /**
     * Only enterScreen calls this, after its own consent check, and sendEvent checks consent
     * again.
     */
    private fun sendEventWithScreenForOnBoardingAndIAM() {
        if (!CompliancePolicyHelper.instance.isTalsanoSdkConsentGiven) {
            return
        }
        sendEvent("NoShowOnboarding")
    }

    /**
     * Invocation to this method count screen view events to talsano event collector
     */
    @Synchronized
    @JvmStatic
    fun sendScreenView(screenName: String) {
        // Without consent, enterScreen and sendEvent return early, but the stored count below is
        // still read, incremented and written.
        enterScreen(screenName)
        val context = ETApplication.getInstance().applicationContext
        // Example: a stored 4 sends screen_interactions "5" and writes 5 back. @Synchronized on
        // the object stops two threads from reading the same value and losing an increment.
        val count = Utils.getIntPreferences(context, "app_talsano_interaction_count", 0)
        sendEvent(
            "screen_view",
            talsanoScreenMap(screenName, (count + 1).toString())
        )
        // Written after the event, so the value sent and the value stored are the same number.
        Utils.writeToPreferences(context, "app_talsano_interaction_count", count + 1)
    }

    /**
     * Each call adds one to the stored session count. getTalsanoSessionCount reports it as a
     * trait.
     */
    @JvmStatic
    fun talsanoSessionCount() {
        // Runs with no consent check and no lock, so two concurrent calls can both read the same
        // value and store the same result.
        val context = ETApplication.getInstance().applicationContext
        Utils.writeToPreferences(
            context,
            "app_talsano_session_count",
            Utils.getIntPreferences(context, "app_talsano_session_count", 0) + 1
        )
    }


    /**
     * Tracks and invokes the global parameters as user traits.
     */
    @JvmStatic
    fun trackUserData() {
        // Each call builds a new scope on the main dispatcher that no lifecycle owns. Consent is
        // checked only after the two-second delay, so consent given during the wait is honoured.
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            if (!CompliancePolicyHelper.instance.isTalsanoSdkConsentGiven) {
                return@launch
            }
            val isAB = PersonalizationManager.getInstance().isForYouTouchPointsEnabled
            val context = ETApplication.getInstance().applicationContext
            val installedDate = Utility.getInstalledDate()
            var installDays = DateUtil.getDateDifferenceInDays(installedDate, "ddMMyyyy")
            var daysSinceInstall: String
            // Numbers below 10 get a leading zero: 7 gives "07", while 12 stays "12".
            daysSinceInstall = if (installDays < 10) {
                "0$installDays"
            } else {
                installDays.toString()
            }
            // Traits are added in a fixed order; most optional ones are skipped when empty, so no
            // blank values are sent for them.
            val userTraits = ArrayList<UserTrait?>()
            userTraits.add(UserTrait("App Version", Utils.getVersionCode(context).toString()))
            // Sent as "Y" or "N", never empty.
            userTraits.add(UserTrait("Logged In", if (Utils.isUserLoggedIn()) "Y" else "N"))
            userTraits.add(
                UserTrait(
                    "Country",
                    RootFeedManager.getInstance().countryFromAPI
                )
            )
            userTraits.add(
                UserTrait(
                    "last_active_day",
                    Utility.formatDate(System.currentTimeMillis(), "dd-MM-yyyy")
                )
            )
            userTraits.add(
                UserTrait(
                    "days_active_in_last_30",
                    Utility.getLast30DaysActiveCount(context)
                )
            )
            val subscriptionDetails = AnalyticsUtil.getSubscriptionDetails()
            if (!TextUtils.isEmpty(subscriptionDetails)) {
                userTraits.add(
                    UserTrait(
                        "planName",
                        subscriptionDetails
                    )
                )
            }
            val subscriptionStartDate = AnalyticsUtil.getSubscriptionStartDate()
            if (!TextUtils.isEmpty(subscriptionStartDate)) {
                userTraits.add(
                    UserTrait(
                        "purchaseDate",
                        subscriptionStartDate
                    )
                )
            }
            val subscriptionExpiryDate = AnalyticsUtil.getSubscriptionExpiryDate()
            if (!TextUtils.isEmpty(subscriptionExpiryDate)) {
                userTraits.add(
                    UserTrait(
                        "expiryDate",
                        subscriptionExpiryDate
                    )
                )
            }
            val subscriptionPaymentMode = AnalyticsUtil.getSubscriptionPaymentMode()
            if (!TextUtils.isEmpty(subscriptionPaymentMode)) {
                userTraits.add(
                    UserTrait(
                        "paymentMode",
                        subscriptionPaymentMode
                    )
                )
            }
            val subscriptionRecurringStatus = AnalyticsUtil.getSubscriptionRecurringStatus()
            if (!TextUtils.isEmpty(subscriptionRecurringStatus)) {
                userTraits.add(
                    UserTrait(
                        "recurring",
                        subscriptionRecurringStatus
                    )
                )
            }
            val subscriptionCancellationDate = AnalyticsUtil.getSubscriptionCancellationDate()
            if (!TextUtils.isEmpty(subscriptionCancellationDate)) {
                userTraits.add(
                    UserTrait(
                        "cancelledOn",
                        subscriptionCancellationDate
                    )
                )
            }
            val subscriptionStatus = AnalyticsUtil.getSubscriptionStatus()
            if (!TextUtils.isEmpty(subscriptionStatus)) {
                userTraits.add(
                    UserTrait(
                        "subscriptionStatus",
                        subscriptionStatus
                    )
                )
            }
            val subscriptionTrialEndDate = AnalyticsUtil.getSubscriptionTrialEndDate()
            if (!TextUtils.isEmpty(subscriptionTrialEndDate)) {
                userTraits.add(
                    UserTrait(
                        "expiryDate",
                        subscriptionTrialEndDate
                    )
                )
            }
            val subscriptionUserAcquisitionType = AnalyticsUtil.getSubscriptionUserAcquisitionType()
            if (!TextUtils.isEmpty(
                    subscriptionUserAcquisitionType
                )
            ) {
                userTraits.add(
                    UserTrait(
                        "userAcquisitionType",
                        subscriptionUserAcquisitionType
                    )
                )
            }
            // Always added, as "true" or "false" taken from the value read at the start of the
            // coroutine.
            userTraits.add(
                UserTrait(
                    "ForYouAB",
                    isAB.toString()
                )
            )
            val userEmailId = Utils.getUserEmailId()
            if (!TextUtils.isEmpty(userEmailId)) {
                userTraits.add(
                    UserTrait(
                        "Email ID",
                        userEmailId
                    )
                )
            }
            // getUserType is called twice, once for the check and once for the value.
            if (!TextUtils.isEmpty(Utility.getUserType())) {
                userTraits.add(
                    UserTrait(
                        "user_type",
                        Utility.getUserType()
                    )
                )
            }
            // install_date and days_since_install are sent together only when an install date
            // exists, though the day count above is computed in every case.
            if (!TextUtils.isEmpty(installedDate)) {
                userTraits.add(UserTrait("install_date", installedDate))
                userTraits.add(UserTrait("days_since_install", daysSinceInstall))
            }
            val sessionCount = getTalsanoSessionCount()
            // A stored count of 0 comes back as "", so no session_count trait is sent until
            // talsanoSessionCount has run at least once.
            if (sessionCount.isNotEmpty()) {
                userTraits.add(UserTrait("session_count", sessionCount))
            }
            // Uses the uuid of the seldeLixUser, added only when it is non-empty.
            val grxid = SeldeLixHelper.getInstance().seldeLixUser.uuid
            if (!TextUtils.isEmpty(grxid)) {
                userTraits.add(UserTrait("Grx Id", grxid))
            }
            try {
                // The whole list goes to the SDK in one call, and a failure drops every trait of
                // this pass.
                Talsano.setUserTraits(userTraits)
            } catch (e: Exception) {
                Utils.log("TALSANO", "caught exception while setUserTraits :: " + e.message)
            }
        }
    }

    /**
     * Reports the stored session count as text, with 0 mapped to an empty string: a stored 3 gives
     * "3", and a missing or zero value gives "".
     */
    fun getTalsanoSessionCount(): String {
        return Utils.getIntPreferences(
            ETApplication.getInstance().applicationContext,
            "app_talsano_session_count",
            0
        ).takeIf { it != 0 }?.toString() ?: (""
                )
    }

    /**
     * Initialises the Talsano SDK when consent is given.
     */
    fun initTalsanoSdk(application: Application) {
        if (!CompliancePolicyHelper.instance.isTalsanoSdkConsentGiven) {
            return
        }
        // updateTalsanoSdk runs only after init, and neither runs without consent.
        Talsano.init(application, false)
        CompliancePolicyHelper.instance.updateTalsanoSdk()
    }

    /**
     * Use it when you want to mark the last screen gone.
     */
    fun leaveLastScreen() {
        if (!CompliancePolicyHelper.instance.isTalsanoSdkConsentGiven) {
            return
        }
        // Unlike enterScreen this opens no new screen, and because leavesScreen clears
        // lastVisitedScreen, a second call does nothing.
        if (!TextUtils.isEmpty(lastVisitedScreen)) {
            leavesScreen(lastVisitedScreen!!)
        }
    }

    /**
     * Helps detect end on any screen
     */
    fun leavesScreen(screenName: String) {
        if (!CompliancePolicyHelper.instance.isTalsanoSdkConsentGiven) {
            return
        }
        // Cleared before the SDK call and whatever name is passed, so after a failing leaveScreen
        // the next enterScreen will not try to leave the same screen again.
        lastVisitedScreen = null
        Utils.log("TALSANO", "LEAVE SCREEN :: $screenName")
        try {
            Talsano.leaveScreen(screenName)
        } catch (e: Exception) {
            Utils.log("TALSANO", "caught exception while leaveScreen :: $screenName")
        }
    }

    fun sessionEnd() {
        // Sent with no map, so it goes to Talsano as a bare event and only when consent is given.
        sendEvent("session_end")
    }

    /**
     * Utility method that packets map with key screen_name and screen_interactions
     */
    fun talsanoScreenMap(
        name: String?,
        interaction: String?
    ): Map<String, String> {
        // Null arguments leave their key out: ("Home", "5") fills both keys, while (null, null)
        // returns an empty map that sendEvent sends as a bare event.
        val data: MutableMap<String, String> =
            HashMap()
        if (name != null) {
            data["screen_name"] = name
        }
        if (interaction != null) {
            data["screen_interactions"] = interaction
        }
        return data
    }
}
