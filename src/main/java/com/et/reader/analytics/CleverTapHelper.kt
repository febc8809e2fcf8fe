/*
 * Sends user profile data, events and screen views to the CleverTap SDK, with each call gated on a
 * feed flag combined with the user's prime status. The single instance comes from the synchronized
 * companion getter. initialize must run first: until it stores the default CleverTapAPI, every
 * push goes through a null reference and does nothing. Profile pushes read the current user record
 * from SeldeLixHelper, copy its non-empty fields into a string map and send it. Existing or old
 * prime users pass eligible(), while other users go through the one-time free-user path guarded by
 * profilePushedForFreeUser.
 */
package com.et.reader.analytics

import android.content.Context
import android.text.TextUtils
import com.clevertap.android.sdk.CleverTapAPI
import com.et.reader.activities.R
import com.et.reader.feed.RootFeedManager
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.helper.PrimeHelper
import com.et.reader.util.Utils

class CleverTapHelper private constructor() {
    private var clevertapDefaultInstance: CleverTapAPI? = null
    private val cleverTapEventName = "event"
    private val cleverTapPageView = "page_view"
    /**
     * Set once the free-user profile has been sent, so later calls skip it until
     * resetProfilePushedStatus clears it. It lives on the singleton, so it holds for the life of
     * the process.
     */
    private var profilePushedForFreeUser: Boolean = false
    val cleverTapEventHome = "Home"
    val cleverTapEventPlan = "Plans Page"
    val cleverTapEventArticleShow = "Article Show"
    val cleverTapEventListingPage = "Article Listing Page"
    val cleverTapEventPaymentSuccess = "Payment Successful page"

    fun clevertapEnableFromFeed(): Boolean = RootFeedManager.getInstance().clevertapEnabled()

    /**
     * This is the reverse of eligible() on the prime check: it is true only when the feed enables
     * CleverTap and the user is not an existing or old prime user, so the two gates never pass
     * together.
     */
    private val eligibleFreeUser: Boolean
        get() = clevertapEnableFromFeed() && !PrimeHelper.getInstance()
            .existingOrOldPrimeUser()

    /**
     * Both profile paths share this method, and the callers do the eligibility check. An empty
     * map, as when every user field is blank, is neither logged nor sent.
     */
    private fun push() {
        val profileMap = getUserProfile()

        if (profileMap.isNotEmpty()) {
            AnalyticsUtil.printTrackingDetails(profileMap, "=========   track clevertap user profile properties : push()  =========== ", CleverTapHelper::class.java.name)
            clevertapDefaultInstance?.pushProfile(profileMap as Map<String, Any>)
        }
    }

    /**
     * Null until initialize has stored an instance.
     */
    val clevertapId: String?
        get() = if (clevertapDefaultInstance != null) clevertapDefaultInstance!!.getCleverTapID() else null

    /**
     * Each field is copied only when TextUtils.isEmpty reports it non-empty, so blank values leave
     * their key absent rather than present and empty. Some values are written a second time under
     * reserved keys. Name joins the first and last names with a space, so first "X" with last "Y"
     * gives "X Y", and first "X" with an empty last gives "X".
     */
    private fun getUserProfile(): HashMap<String, String> {
        val profileMap = HashMap<String, String>()
        val seldeLixUser = SeldeLixHelper.getInstance().seldeLixUser

        if (!TextUtils.isEmpty(seldeLixUser.country)) profileMap["country"] = seldeLixUser.country

        if (!TextUtils.isEmpty(seldeLixUser.city)) profileMap["city"] = seldeLixUser.city

        if (!TextUtils.isEmpty(seldeLixUser.subscriptionStartDate)) profileMap["subscription_start_date"] = seldeLixUser.subscriptionStartDate

        if (!TextUtils.isEmpty(seldeLixUser.subscriptionCancellationDate)) profileMap["subscription_cancellation_date"] = seldeLixUser.subscriptionCancellationDate

        if (!TextUtils.isEmpty(seldeLixUser.subscriptionEndDate)) profileMap["subscription_end_date"] = seldeLixUser.subscriptionEndDate

        if (!TextUtils.isEmpty(seldeLixUser.trialEndDate)) profileMap["trial_end_date"] = seldeLixUser.trialEndDate

        if (!TextUtils.isEmpty(seldeLixUser.pastSubscription)) profileMap["past_subscription"] = seldeLixUser.pastSubscription

        if (!TextUtils.isEmpty(seldeLixUser.currentSubscriberStatus)) profileMap["current_subscriber_status"] = seldeLixUser.currentSubscriberStatus

        if (!TextUtils.isEmpty(seldeLixUser.convertedArticleMsid)) profileMap["converted_article_msid"] = seldeLixUser.convertedArticleMsid

        if (!TextUtils.isEmpty(seldeLixUser.primeUserAcquisitionType)) profileMap["prime_user_acquisition_type"] = seldeLixUser.primeUserAcquisitionType

        if (!TextUtils.isEmpty(seldeLixUser.loggedIn)) profileMap["logged_in"] = seldeLixUser.loggedIn

        if (!TextUtils.isEmpty(seldeLixUser.firstDateOnET)) profileMap["first_date_on_et"] = seldeLixUser.firstDateOnET

        if (!TextUtils.isEmpty(seldeLixUser.subscribedNewsletters)) profileMap["subscribed_newsletters"] = seldeLixUser.subscribedNewsletters

        if (!TextUtils.isEmpty(seldeLixUser.lastVisitedDate)) profileMap["last_visited_date"] = seldeLixUser.lastVisitedDate

        if (!TextUtils.isEmpty(seldeLixUser.etAppUser)) profileMap["et_app_user"] = seldeLixUser.etAppUser

        if (!TextUtils.isEmpty(seldeLixUser.appVersion)) profileMap["app_version"] = seldeLixUser.appVersion

        if (!TextUtils.isEmpty(seldeLixUser.uuid)) profileMap["uuid"] = seldeLixUser.uuid

        if (!TextUtils.isEmpty(seldeLixUser.firstName)) profileMap["first_name"] = seldeLixUser.firstName

        if (!TextUtils.isEmpty(seldeLixUser.lastName)) profileMap["last_name"] = seldeLixUser.lastName

        if (!TextUtils.isEmpty(seldeLixUser.nightMode)) profileMap["night_mode"] = seldeLixUser.nightMode

        if (!TextUtils.isEmpty(seldeLixUser.gender)) profileMap["gender"] = seldeLixUser.gender

        if (!TextUtils.isEmpty(seldeLixUser.emailId)) profileMap["emailId"] = seldeLixUser.emailId

        if (!TextUtils.isEmpty(seldeLixUser.userId)) profileMap["userId"] = seldeLixUser.userId

        if (!TextUtils.isEmpty(seldeLixUser.etUUid)) profileMap["et_uuid"] = seldeLixUser.etUUid

        if (!TextUtils.isEmpty(seldeLixUser.appSource)) profileMap["app_source"] = seldeLixUser.appSource

        if (!TextUtils.isEmpty(seldeLixUser.activeDay)) profileMap["active_day"] = seldeLixUser.activeDay

        if (!TextUtils.isEmpty(seldeLixUser.pushStatus)) profileMap["push_status"] = seldeLixUser.pushStatus

        if (!TextUtils.isEmpty(seldeLixUser.fcmToken)) profileMap["fcm_token"] = seldeLixUser.fcmToken

        if (!TextUtils.isEmpty(seldeLixUser.appInstallSource)) profileMap["app_install_source"] = seldeLixUser.appInstallSource

        if (!TextUtils.isEmpty(seldeLixUser.primeSlugIconDislpay)) profileMap["prime_slug_icon_display"] = seldeLixUser.primeSlugIconDislpay

        if (!TextUtils.isEmpty(seldeLixUser.paywallSignalling)) profileMap["prime_icon_with_title_display"] = seldeLixUser.paywallSignalling

        //clever tap reserved fields

        if (!TextUtils.isEmpty(seldeLixUser.firstName)) profileMap["Name"] = if (TextUtils.isEmpty(seldeLixUser.lastName)) seldeLixUser.firstName else seldeLixUser.firstName + " " + seldeLixUser.lastName

        //clever tap reserved fields

        if (!TextUtils.isEmpty(seldeLixUser.emailId)) profileMap["email"] = seldeLixUser.emailId

        if (!TextUtils.isEmpty(seldeLixUser.gender)) profileMap["gender"] = seldeLixUser.gender

        return profileMap
    }

    /**
     * True only when the feed flag is on and the user is an existing or old prime user. Every
     * public push except pushProfileForFreeUser checks this.
     */
    fun eligible(): Boolean = clevertapEnableFromFeed() && PrimeHelper.getInstance().existingOrOldPrimeUser()

    fun initialize(context: Context) {
        // Must run before any push, since the other methods reach the SDK through ?. on this field
        // and any earlier call is dropped without error.
        clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(context)
        Utils.log(CleverTapHelper::class.java.name, "initialize: ID : " + clevertapDefaultInstance?.getCleverTapID())
    }

    /**
     * Every event is sent under the one name "event", with the map carrying the details. Empty
     * maps are dropped.
     */
    fun pushEvent(mapEventProperties: HashMap<String, String>) {
        if (eligible() && !mapEventProperties.isEmpty()) {
            AnalyticsUtil.printTrackingDetails(mapEventProperties, "=========   track clevertap event properties  =========== ", CleverTapHelper::class.java.name)
            clevertapDefaultInstance?.pushEvent(cleverTapEventName, mapEventProperties as Map<String, Any>)
        }
    }

    fun pushProfile() {
        if (eligible()) push()
    }

    /**
     * For users who are not prime while the feed enables CleverTap, this sends the profile at most
     * once per reset. The flag is set before push(), so if push sends nothing because the map is
     * empty, later calls still skip.
     */
    fun pushProfileForFreeUser() {
        if (eligibleFreeUser) {
            if (!profilePushedForFreeUser) {
                profilePushedForFreeUser = true
                push()
            }
        }
    }

    fun pushScreenView(
        eventName: String,
        mapEventProperties: HashMap<String, String>,
    ) {

        if (eligible()) {
            // A blank eventName falls back to "page_view": pushScreenView("", map) records a
            // page_view event.
            val pageViewName = if (TextUtils.isEmpty(eventName)) cleverTapPageView else eventName
            // An empty map still records the view, through the SDK overload that takes no
            // properties.
            if (!mapEventProperties.isEmpty()) {
                AnalyticsUtil.printTrackingDetails(mapEventProperties, "=========   track clevertap Screen View properties  for Event :: $eventName  ============", CleverTapHelper::class.java.name)
                clevertapDefaultInstance?.pushEvent(pageViewName, mapEventProperties as Map<String, Any>)
            } else {
                clevertapDefaultInstance?.pushEvent(pageViewName)
            }
        }
    }

    fun setFCMRegistrationId(s: String?) {
        // Null or empty tokens are not sent.
        if ((eligible()) && !TextUtils.isEmpty(s)) clevertapDefaultInstance?.pushFcmRegistrationId(s, true)
    }

    fun setUpNotificationChannel(context: Context) {
        // The channel id comes from a string resource. The channel is created only for eligible
        // users.
        if (eligible()) CleverTapAPI.createNotificationChannel(context, context.resources.getString(R.string.channelID), "ET", "Clevertap_Notification", 5, true)
    }

    fun updateUserProfile(mapUserData: HashMap<String, String>) {
        // Hands the map to onUserLogin rather than pushProfile, so the SDK handles it as a user
        // login with these values.
        if (eligible()) clevertapDefaultInstance?.onUserLogin(mapUserData as Map<String, Any>)
    }

    /**
     * Unlike push(), this sends caller-built values of any type and does not read the user record.
     */
    fun pushProfile(mapProfileProperties: HashMap<String, Any>) {
        if (eligible() && !mapProfileProperties.isEmpty()) {
            AnalyticsUtil.printTrackingDetails(mapProfileProperties, "=========   track clevertap user profile properties  =========== ", CleverTapHelper::class.java.name)
            clevertapDefaultInstance?.pushProfile(mapProfileProperties)
        }
    }

    /**
     * Lets the next pushProfileForFreeUser call send the profile again.
     */
    fun resetProfilePushedStatus() {
        profilePushedForFreeUser = false
    }

    companion object {
        private var cleverTapHelperInstance: CleverTapHelper? = null

        @JvmStatic
        @get:Synchronized
        val instance: CleverTapHelper
            get() {
                if (cleverTapHelperInstance == null) {
                    cleverTapHelperInstance = CleverTapHelper()
                }
                return cleverTapHelperInstance!!
            }
    }
}
