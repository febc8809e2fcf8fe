/*
 * Collects page-view section data and device details and posts them to personalization endpoints
 * named in the root feed, through one shared instance. A caller passes a map of section values to
 * updatePersonalizedNotificationEvent. That call sends a slash-joined section path as a Lotame
 * event when the path has changed, then adds app and login fields and posts the map through a
 * PersonalizationViewModel. sendUserDeviceData follows a similar path at most once per first
 * launch of the day. Both network paths stop under CCPA or GDPR, and both need an authorization
 * UUID, either stored in preferences or fetched through FetchUUID, plus a LifecycleOwner context
 * to observe results.
 */
package com.et.reader.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.models.PostUserActivityModel
import com.et.reader.permissions.PermissionUtil
import com.et.reader.personalization.viewmodel.PersonalizationViewModel
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.FetchUUID
import com.et.reader.util.Utils

class PersonalizedNotificationManager {
    /**
     * Last section path passed to sendLotameEvents. The comparison ignores case, so repeated views
     * of the same sections in a row send one event. It starts empty, and an empty path is never
     * sent, so the first non-empty path always differs.
     */
    private var mPreviousDmpEvent = ""
    /**
     * Refreshed by isUserLogin and read by updateOptionalEvents straight after. If the current
     * user's ssoid is empty, the ssoid field keeps whatever value it had before.
     */
    private var acctoken: String? = null
    private var ssoid: String? = null
    private var IsUserLogin = false

    companion object {
        private var mInstance: PersonalizedNotificationManager? = null
        private val LOG_TAG = PersonalizedNotificationManager::class.java.name
        @JvmStatic
        val instance: PersonalizedNotificationManager
            get() {
                // Created on first access and reused afterward, so mPreviousDmpEvent carries over
                // between calls from any caller.
                if (mInstance == null) {
                    mInstance = PersonalizedNotificationManager()
                }
                return mInstance!!
            }
    }

    fun updatePersonalizedNotificationEvent() {
    }

    /**
     * Mutates the caller's map: it adds "refrer" when a BaseActivity was opened by a deeplink, and
     * later adds the mandatory and optional fields. The work goes through the shared instance
     * rather than this receiver, so the shared instance's stored state is the one used.
     */
    fun updatePersonalizedNotificationEvent(
        context: Context,
        hashMap: HashMap<String, String>
    ) {
        updatePersonalizedNotificationEvent()
        if (
            context is BaseActivity
            && (context as BaseActivity).isFromDeeplinking
        )
            hashMap["refrer"] = "notification"
        instance.updateEvents(context, hashMap)
    }

    /**
     * True only when the feed items exist and cfp_dl equals "1" or "true", ignoring case; null
     * items or any other value give false. This flag gates sendUserDeviceData. The context
     * parameter is not read.
     */
    private fun isPersonalizationDeviceLogEnabledFromFeed(context: Context): Boolean {
        val personalizationCheckFeedItems =
            RootFeedManager.instance.personalizationCheckFeedItems
        if (
            personalizationCheckFeedItems != null
            && ("1".equals(personalizationCheckFeedItems.cfp_dl, ignoreCase = true)
                    || "true".equals(personalizationCheckFeedItems.cfp_dl, ignoreCase = true))
        ) {
            return true
        }
        return false
    }

    /**
     * Same test on cfp. It gates the user activity post in updateEvents, but not the Lotame event.
     */
    private fun isPersonalizationEnabledFromFeed(context: Context): Boolean {
        val personalizationCheckFeedItems =
            RootFeedManager.instance.personalizationCheckFeedItems
        if (
            personalizationCheckFeedItems != null
            && ("1".equals(personalizationCheckFeedItems.cfp, ignoreCase = true)
                    || "true".equals(personalizationCheckFeedItems.cfp, ignoreCase = true))
        ) {
            return true
        }
        return false
    }

    /**
     * Same test on cfp_pb.
     */
    private fun isPersonalizationPostBackEnabledFromFeed(context: Context): Boolean {
        val personalizationCheckFeedItems =
            RootFeedManager.instance.personalizationCheckFeedItems
        if (
            personalizationCheckFeedItems != null
            && ("1".equals(personalizationCheckFeedItems.cfp_pb, ignoreCase = true)
                    || "true".equals(personalizationCheckFeedItems.cfp_pb, ignoreCase = true))
        ) {
            return true
        }
        return false
    }

    /**
     * A non-null current SSO user counts as logged in. In that case this also caches the ssoid and
     * the "Now_Auth_Code" preference for updateOptionalEvents.
     */
    private fun isUserLogin(context: Context): Boolean {
        if (TILSDKSSOManager.getInstance().currentUserDetails != null) {
            if (!TextUtils.isEmpty(TILSDKSSOManager.getInstance().currentUserDetails?.ssoid)) ssoid =
                TILSDKSSOManager.getInstance().currentUserDetails?.ssoid
            acctoken = Utils.getStringPreferences(context, "Now_Auth_Code")
            IsUserLogin = true
        } else IsUserLogin = false
        return IsUserLogin
    }

    /**
     * Sends the user activity events to [apiUrl], first fetching the UUID when none is stored.
     */
    private fun sendPostEventsNew(
        context: Context,
        mInfo: HashMap<String, String>,
        apiUrl: String,
    ) {
        // Sends nothing without internet access or when the URL does not start with "http";
        // "https" URLs pass this check.
        if (Utils.hasInternetAccess(context) && apiUrl.startsWith("http")) {
            // Under CCPA or GDPR the post is skipped entirely, including the UUID fetch.
            if (CompliancePolicyHelper.instance.ccpaOrGDPR()) {
                return
            }
            // The stored UUID becomes the Authorization header. When it is empty, it is fetched
            // below instead.
            val uuid = Utils.getUserSettingsPreferences(context, "prefernce_uuid")
            val hashMap = HashMap<String, String>()
            // Shared by both branches below. It runs at once when a UUID is stored, or later from
            // the FetchUUID observer. It returns without posting when the context is not a
            // LifecycleOwner, because the response is observed on that owner.
            fun onFetchUUID(uuid: String) {
                if (!TextUtils.isEmpty(uuid)) {
                    hashMap["Authorization"] = uuid
                    val viewModel = (context as? LifecycleOwner)?.let {
                        PersonalizationViewModel()
                    } ?: return
                    // Registered before postUserActivity so the response is caught. A fresh view
                    // model is made per call, so each call has its own observer.
                    viewModel.userActivityResponse
                        .observe(context as LifecycleOwner) { state: NetworkState<*> ->
                            when (state) {
                                is NetworkState.Loading -> {}
                                is NetworkState.Success -> {
                                    val bodyResponse = state.data as PostUserActivityModel?
                                    if (bodyResponse != null) {
                                        // The capture analytics below run only when GET_ACCOUNTS
                                        // is granted; otherwise a successful response has no
                                        // effect here.
                                        if (PermissionUtil.checkPermission(
                                                context,
                                                Manifest.permission.GET_ACCOUNTS
                                            ) == PackageManager.PERMISSION_GRANTED
                                        ) {
                                            // On the first "success" the USER_PROFILE_CAPTURED
                                            // flag is set and "API Success" is tracked, so later
                                            // successes track nothing. Any other status tracks
                                            // "API Fail" on each response until the flag is set.
                                            if ("success".equals(bodyResponse.status, true)) {
                                                if (!Utils.getBooleanDataFromSharedPref(
                                                        context,
                                                        "USER_PROFILE_CAPTURED",
                                                        false,
                                                    )
                                                ) {
                                                    Utils.addBooleanToSharedPref(
                                                        context,
                                                        "USER_PROFILE_CAPTURED",
                                                        true,
                                                    )
                                                    AnalyticsTracker
                                                        .getInstance()
                                                        .trackEvent(
                                                            "Capture",
                                                            "Email Response",
                                                            "API Success",
                                                            null,
                                                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX,
                                                        )
                                                }
                                            } else {
                                                if (!Utils.getBooleanDataFromSharedPref(
                                                        context,
                                                        "USER_PROFILE_CAPTURED",
                                                        false,
                                                    )
                                                ) {
                                                    AnalyticsTracker.getInstance().trackEvent("Capture",
                                                        "Email Response",
                                                        "API Fail",
                                                        null,
                                                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }

                                is NetworkState.Error -> {
                                    val msg = state.message
                                    " Post User Activity Failure: $msg"
                                }

                                is NetworkState.NoContent -> {}
                                is NetworkState.NoInternet -> {}
                            }
                        }
                    viewModel.postUserActivity(apiUrl, mInfo, hashMap)
                }
            }
            // With no stored UUID and a context that is not a LifecycleOwner, nothing is sent.
            if (TextUtils.isEmpty(uuid)) {
                if (context is LifecycleOwner) {
                    val owner = context as LifecycleOwner
                    FetchUUID.getInstance().getUuid(
                        owner,
                        object : Observer<String?> {
                            override fun onChanged(uuid: String?) {
                                if (!uuid.isNullOrEmpty()) {
                                    // The observer removes itself on the first non-empty UUID, so
                                    // each call posts once. Null or empty emissions keep it
                                    // waiting.
                                    FetchUUID.getInstance().getFetchUUIDResponse().removeObserver(this)
                                    onFetchUUID(uuid)
                                }
                            }
                        }
                    )
                }
            } else {
                onFetchUUID(uuid)
            }
        }
    }

    interface OnPostRequest {
        fun getResponse(response: String?)
    }

    /**
     * Joins non-empty section1 to section4 with "/". For example, section1 "news", section2 empty
     * and section3 "india" give "news/india". If section1 is empty and section2 is "markets", the
     * result is "/markets". The path is compared against mPreviousDmpEvent before quotes are
     * stripped, so the stored value keeps any quotes.
     */
    private fun updateEvents(context: Context, mInfo: HashMap<String, String>) {
        var dmpPageViewsEvent = ""
        if (!TextUtils.isEmpty(mInfo["section1"])) dmpPageViewsEvent = mInfo["section1"]!!
        if (!TextUtils.isEmpty(mInfo["section2"])) {
            dmpPageViewsEvent += "/" + mInfo["section2"]
        }
        if (!TextUtils.isEmpty(mInfo["section3"])) {
            dmpPageViewsEvent += "/" + mInfo["section3"]
        }
        if (!TextUtils.isEmpty(mInfo["section4"])) {
            dmpPageViewsEvent += "/" + mInfo["section4"]
        }
        if (!TextUtils.isEmpty(dmpPageViewsEvent) && !dmpPageViewsEvent.equals(
                mPreviousDmpEvent,
                ignoreCase = true
            )
        ) {
            // The event is sent only when the context is a BaseActivity.
            mPreviousDmpEvent = dmpPageViewsEvent
            // Removes every double quote. For example, a"b becomes ab.
            dmpPageViewsEvent = Regex("\"").replace(dmpPageViewsEvent, "")
            (context as? BaseActivity)?.sendLotameEvents("sxn:$dmpPageViewsEvent")
        }

        // The personalization post depends only on the feed flag, not on whether the section path
        // changed, so repeated page views are still posted.
        if (isPersonalizationEnabledFromFeed(context)) {
            // Both helpers mutate and return the same map, so the caller's map ends up holding
            // every added field.
            var hashMap = updateMandatoryEvents(context, mInfo)
            hashMap = updateOptionalEvents(context, hashMap)

            for (str in hashMap.keys){
                str
            }
            sendPostEventsNew(
                context,
                hashMap,
                RootFeedManager.instance.getUserActivityApi()
            )
        }
    }

    /**
     * These fixed values overwrite any same-named keys the caller supplied. versionNo is the
     * numeric version code turned into a string.
     */
    private fun updateMandatoryEvents(
        context: Context,
        mInfo: HashMap<String, String>,
    ): HashMap<String, String> {
        mInfo["versionNo"] = "" + Utils.getVersionCode(context)
        mInfo["source"] = "0"
        mInfo["deviceid"] = Utils.getDeviceId(context)
        mInfo["applicationname"] = "2"
        return mInfo
    }

    /**
     * Depends on isUserLogin running first to refresh ssoid and acctoken. Each key is added only
     * when the user is logged in and that value is non-empty.
     */
    private fun updateOptionalEvents(
        context: Context,
        mInfo: HashMap<String, String>,
    ): HashMap<String, String> {
        if (isUserLogin(context)) {
            if (!TextUtils.isEmpty(ssoid)) mInfo["ssouuid"] = ssoid ?: ""
            if (!TextUtils.isEmpty(acctoken)) mInfo["acctocken"] = acctoken ?: ""
        }
        return mInfo
    }

    /**
     * Reports the category, action and label that a personalized push carries as one GA event.
     */
    fun sendPersonalizedPushNotificationCategory(context: Context, category: String?, action: String?, label: String?) {
        AnalyticsTracker.getInstance().trackEvent(category, action, label, null, AnalyticsTracker.AnalyticsStrategy.GA)
    }

    /**
     * Checks compliance first, then the first-launch-of-the-day check, then the cfp_dl feed flag.
     * If any check fails, no UUID is fetched and nothing is sent.
     */
    fun sendUserDeviceData(context: Context) {
        if (CompliancePolicyHelper.instance.ccpaOrGDPR()) {
            return
        }
        if (!Utils.isAppFirstLaunchOfTheDay()) {
            return
        }
        // Device id, app name code and version name make up the body; the Authorization header
        // goes in a separate map.
        val dataMap = HashMap<String, String>()
        dataMap["deviceid"] = Utils.getDeviceId(context)
        dataMap["appname"] = "2"
        dataMap["appversion"] = Utils.getVersionName(context)
        if (isPersonalizationDeviceLogEnabledFromFeed(context)) {
            for (str in dataMap.keys){
                str
            }
            val url = RootFeedManager.instance.logUserDeviceAppsApi
            // UUID handling is the same as in sendPostEventsNew: a stored value is used at once,
            // otherwise one is fetched when the context is a LifecycleOwner.
            val uuid = Utils.getUserSettingsPreferences(context, "prefernce_uuid")
            val hashMap = HashMap<String, String>()
            fun onFetchUUID(uuid: String) {
                if (!TextUtils.isEmpty(uuid)) {
                    hashMap["Authorization"] = uuid
                    val viewModel = (context as? LifecycleOwner)?.let {
                        PersonalizationViewModel()
                    } ?: return
                    // All response states are observed, but none of them changes state or triggers
                    // tracking here.
                    viewModel.deviceLogResponse.observe(context as LifecycleOwner) { state ->
                        when (state) {
                            is NetworkState.Loading -> {}

                            is NetworkState.Success -> {
                                val bodyResponse = state.data as PostUserActivityModel?
                                if (bodyResponse != null && !TextUtils.isEmpty(
                                        bodyResponse.id
                                    )
                                ) {
                                    if ("success".equals(bodyResponse.status, ignoreCase = true)) {
                                    } else {
                                    }
                                } else {
                                }
                            }

                            is NetworkState.Error -> {}
                            is NetworkState.NoContent -> {}
                            is NetworkState.NoInternet -> {}
                        }
                    }
                    viewModel.logUserDeviceApps(url, dataMap, hashMap)
                }
            }
            // With no stored UUID and a context that is not a LifecycleOwner, the device log is
            // not sent.
            if (TextUtils.isEmpty(uuid)) {
                if (context is LifecycleOwner) {
                    val owner = context as LifecycleOwner
                    FetchUUID.getInstance().getUuid(
                        owner,
                        object : Observer<String?> {
                            override fun onChanged(uuid: String?) {
                                if (!uuid.isNullOrEmpty()) {
                                    // Detaches after the first non-empty UUID so the device log is
                                    // posted only once per call.
                                    FetchUUID.getInstance().getFetchUUIDResponse().removeObserver(this)
                                    onFetchUUID(uuid)
                                }
                            }
                        }
                    )
                }
            } else {
                onFetchUUID(uuid)
            }
        }
    }
}
