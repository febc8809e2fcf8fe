package com.et.reader.pushnotification

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.SessionManager
import com.et.reader.activities.ETActivity
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.appsflyer.AppsflyerHelper
import com.et.reader.analytics.singular.SingularHelper
import com.et.reader.application.ETApplication
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.seldelix.SeldeLixUserProperty
import com.et.reader.util.Utils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.seldelix.entity.GrxCampaignAttributes
import com.seldelix.entity.notifications.GrxPushMessage
import com.seldelix.entity.notifications.GrxRichPushMessage

/**
 * Helpers for FCM and SeldeLix pushes: routing notification clicks, fetching the token and
 * building native notifications.
 */
object FCMUtil {

    /**
     * The target follows these rules. With the splash alias in use, ETActivityPrime is chosen if
     * its component is explicitly enabled; otherwise ETActivity is used. Without the alias,
     * ETActivity is chosen if it is explicitly enabled, then ETActivityPrime, and ETActivity
     * otherwise. getComponentEnabledSetting returns COMPONENT_ENABLED_STATE_DEFAULT for a
     * component never changed at runtime, which does not equal ENABLED. So with both components in
     * their default state the trace reads "No Component enabled" and ETActivity is launched.
     */
    @JvmStatic
    fun handleGrxNotificationClick(context: Context, grxPushMessage: GrxPushMessage) {
        var deepLinkURL = grxPushMessage.deepLink
        Utils.log("push_fcm", "deepLinkURL  ::  $deepLinkURL")

        val packageManager = ETApplication.getInstance().packageManager

        // The trace records the app_icon preference and each branch taken; it is read only in the
        // catch block, to explain a failed launch.
        val builder = StringBuilder()
        builder.append("APP Icon : " + Utils.getStringPreferences(context, "app_icon") + " | ")

        var intent: Intent
        if (Utils.shouldUseSplashAlias(context)) {
            builder.append("Use Splash Alias")
            val splashComponentName =
                ComponentName(context, "com.et.reader.activities.ETActivityPrime")
            if (packageManager.getComponentEnabledSetting(splashComponentName)
                == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            ) {
                builder.append(" | Splash Alias Enabled From OS, Use ETActivityPrime")
                intent = Intent()
                intent.component = splashComponentName
            } else {
                builder.append(" | Splash Alias Not Enabled From OS, Use Splash ETActivity ")
                intent = Intent(context, ETActivity::class.java)
            }
        } else {
            builder.append("Use Splash | Use Splash ETActivity")
            val splashComponentName =
                ComponentName(context, "com.et.reader.activities.ETActivity")
            val primeComponentName =
                ComponentName(context, "com.et.reader.activities.ETActivityPrime")

            val splashComponentSetting =
                packageManager.getComponentEnabledSetting(splashComponentName)
            val primeSplashComponentSetting =
                packageManager.getComponentEnabledSetting(primeComponentName)

            builder.append(" | SplashActivity : " + splashComponentSetting + " | PrimeETActivity : " + primeSplashComponentSetting)

            if (splashComponentSetting
                == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            ) {
                builder.append(" | Splash Alias Enabled From OS, Use Splash ETActivity")
                intent = Intent(context, ETActivity::class.java)
            } else if (primeSplashComponentSetting
                == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            ) {
                builder.append(" | Splash Alias not Enabled From OS, Use ETActivityPrime")
                intent = Intent()
                intent.component = primeComponentName
            } else {
                builder.append(" | No Component enabled")
                intent = Intent(context, ETActivity::class.java)
            }
        }
        // NEW_TASK lets startActivity work from a non-Activity context such as a service or
        // receiver. CLEAR_TOP removes activities above an existing instance of the target.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (!TextUtils.isEmpty(deepLinkURL)) {

            // Only marketing campaigns with a non-empty deep link touch SessionManager. A web URL
            // is kept as campaignUrl; any other link stores the push's UTM, variant and cohort
            // fields with the current time as campaign attributes.
            if (grxPushMessage.isMarketingCampaign) {
                if (Utils.isWebUrl(deepLinkURL)) {
                    SessionManager.campaignUrl = deepLinkURL
                } else {
                    val attributes = GrxCampaignAttributes(grxPushMessage.utmSrc,grxPushMessage.utmMedium, grxPushMessage.utmCampaign,
                        grxPushMessage.variantId,null,null,grxPushMessage.cohortId,System.currentTimeMillis())
                    SessionManager.campaignAttributes = attributes
                }
            }

            intent.putExtra("NotificationScheme", deepLinkURL)
        } else {
            // The fallback makes sure the NotificationScheme extra is always present.
            deepLinkURL = "etandroidapp://"
            intent.putExtra("NotificationScheme", deepLinkURL)
        }

        try {
            // If the launch fails, the exception is reported with the builder trace (icon
            // preference plus the branch taken) to SeldeLix analytics and Crashlytics. It is not
            // rethrown.
            context.startActivity(intent)
        } catch (e: Exception) {
            AnalyticsTracker.getInstance().trackEvent("Error",
                "Error Reporting Notification Click","Grx Notification Click Error : ${e.message} || $builder" , null, AnalyticsTracker.AnalyticsStrategy.SELDELIX)
            FirebaseCrashlytics.getInstance().log(builder.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Unlike the GrxPushMessage overload, no campaign data is stored here; the link goes straight
     * to handleGrxDeeplinkUrl.
     */
    @JvmStatic
    fun handleGrxNotificationClick(context: Context, grxPushMessage: GrxRichPushMessage) {
        val deeplinkUrl = grxPushMessage.deepLink
        Utils.log("push_fcm", "deepLinkURL  ::  $deeplinkUrl")
        handleGrxDeeplinkUrl(context, deeplinkUrl)
    }

    private fun checkDeeplinkPrefix(dlText: String): Boolean {
        return dlText.contains("etandroidapp://") || dlText.contains("etapp://")
    }


    /**
     * Pass-through to NotificationIntegrator, so callers of FCMUtil do not need the integrator
     * directly.
     */
    @JvmStatic
    fun generateNotification(context: Context?, notificationModel: NotificationModel?) {
        NotificationIntegrator.getInstance().generateNotification(context, notificationModel)
    }


    /******************************************************* DEVICE TOKEN ****************************************************************/

    @JvmStatic
    fun getFcmToken(callback: (String) -> Unit) {
        // A cached SeldeLix token is returned synchronously. Otherwise the callback runs later,
        // and never runs if the Firebase fetch fails.
        if (!TextUtils.isEmpty(SeldeLixHelper.getInstance().seldeLixUser.fcmToken)){
            Utils.log("push_fcm","Fetching FCM registration token from seldeLixUser :: "+SeldeLixHelper.getInstance().seldeLixUser.fcmToken)
            val token = SeldeLixHelper.getInstance().seldeLixUser.fcmToken
            callback(token)
        }else{
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Utils.log("push_fcm","Fetching FCM registration token failed exception :: "+ task.exception)
                        return@OnCompleteListener
                    }

                    val token = task.result
                    Utils.log("push_fcm","Fetching FCM registration token from FirebaseMessaging :: "+token)

                    // Only a freshly fetched token is sent to the SDKs, and this happens before
                    // the callback runs; the cached SeldeLix token goes to the callback without
                    // that update.
                    updateTokenOnAllSdks(token!!)

                    callback(token)

                })
        }


    }

    /**
     * For example, data {"source": "SELDELIX"} returns true because the comparison ignores case,
     * {"rich_message": ""} returns true, and {"title": "x"} or a null message returns false.
     */
    @JvmStatic
    fun grxNotification(remoteMessage: RemoteMessage?): Boolean {
        var mIsGrx = false
        remoteMessage?.let { it ->
            val data = it.data
            // && binds tighter than ||, so this is true for a non-empty map with rich_message, or
            // for a source equal to "seldeLix" in any case.
            if (data.isNotEmpty() && data.containsKey("rich_message") || (data.containsKey("source") && "seldeLix".equals(data["source"],ignoreCase = true))) {
                mIsGrx = true
            }
        }
        return mIsGrx
    }

    @JvmStatic
    fun handleGrxDeeplinkUrl(context: Context, deeplinkNotification: String?) {
        val packageManager = ETApplication.getInstance().packageManager

        val builder = StringBuilder()
        builder.append("APP Icon : " + Utils.getStringPreferences(context, "app_icon") + " | ")

        var intent: Intent
        if (Utils.shouldUseSplashAlias(context)) {
            builder.append("Use Splash Alias")
            val splashComponentName =
                ComponentName(context, "com.et.reader.activities.ETActivityPrime")
            if (packageManager.getComponentEnabledSetting(splashComponentName) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                builder.append(" | Splash Alias Enabled From OS, Use ETActivityPrime")
                intent = Intent()
                intent.component = splashComponentName
            } else {
                builder.append(" | Splash Alias Not Enabled From OS, Use Splash ETActivity ")
                intent = Intent(context, ETActivity::class.java)
            }
        } else {
            builder.append("Use Splash | Use Splash ETActivity")
            val splashComponentName =
                ComponentName(context, "com.et.reader.activities.ETActivity")
            val primeComponentName =
                ComponentName(context, "com.et.reader.activities.ETActivityPrime")

            val splashComponentSetting =
                packageManager.getComponentEnabledSetting(splashComponentName)
            val primeSplashComponentSetting =
                packageManager.getComponentEnabledSetting(primeComponentName)

            builder.append(" | SplashActivity : " + splashComponentSetting + " | PrimeETActivity : " + primeSplashComponentSetting)

            if ((splashComponentSetting
                        == PackageManager.COMPONENT_ENABLED_STATE_ENABLED)) {
                builder.append(" | Splash Alias Enabled From OS, Use Splash ETActivity")
                intent = Intent(context, ETActivity::class.java)
            } else if (primeSplashComponentSetting
                == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            ) {
                builder.append(" | Splash Alias not Enabled From OS, Use ETActivityPrime")
                intent = Intent()
                intent.component = primeComponentName
            } else {
                builder.append(" | No Component enabled")
                intent = Intent(context, ETActivity::class.java)
            }
        }
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

        if (!TextUtils.isEmpty(deeplinkNotification)) {
            intent.putExtra("NotificationScheme", deeplinkNotification)
        } else {
            intent.putExtra("NotificationScheme", "etandroidapp://")
        }

        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            AnalyticsTracker.getInstance().trackEvent("Error",
                "Error Reporting Notification Click","Grx Notification Click Error : ${e.message} || $builder"   , null, AnalyticsTracker.AnalyticsStrategy.SELDELIX)

            FirebaseCrashlytics.getInstance().log(builder.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JvmStatic
    fun nativeNotificationHandling(context: Context?, remoteMessage: RemoteMessage?) {
        remoteMessage?.let { message ->
            val data = remoteMessage.data
            // The body starts empty rather than null so that the fallback below is taken whenever
            // the data has no body.
            var messageBody: String? = ""
            var deeplinkURL = ""
            var shareURL = ""
            var imgURL = ""
            data.forEach {
                Utils.log("push_fcm", "Key = " + it.key + ", Value = " + it.value)
                if (it.key.equals("body", ignoreCase = true)) {
                    messageBody = it.value
                } else if (it.key.equals("shareUrl", ignoreCase = true)) {
                    shareURL = it.value.toString()
                } else if (it.key.equals("imageUrl", ignoreCase = true)) {
                    imgURL = it.value.toString()
                } else if (it.key.equals("NotificationScheme", ignoreCase = true)) {
                    deeplinkURL = it.value.toString()
                }
            }
            Utils.log("push_fcm", "message  ::  $messageBody")
            Utils.log("push_fcm", "shareUrl  ::  $shareURL")
            Utils.log("push_fcm", "imageUrl  ::  $imgURL")
            Utils.log("push_fcm", "deepLinkURL  ::  $deeplinkURL")

            // When the data map has no usable body, the body of the notification payload is used
            // instead; it may itself be null.
            if (TextUtils.isEmpty(messageBody) && remoteMessage.notification != null) {
                messageBody = remoteMessage.notification!!.body

            }
            val notificationModel = NotificationModel(
                messageBody, "",
                deeplinkURL, shareURL, imgURL, false
            )
            generateNotification(context, notificationModel)
        }
    }


    /**
     *  Update new FCM token to all sdks
     */
    @JvmStatic
    fun updateTokenOnAllSdks(token: String) {
        // Under CCPA or GDPR the third-party SDKs are skipped, but the SeldeLix user property
        // still receives the token. Any exception is logged and recorded, not rethrown.
        try {
            // skip the SDK token updates in case of GDPR and CCPA
            if (!CompliancePolicyHelper.instance.ccpaOrGDPR()) {
                SessionManager.handleFirebaseToken(token)
                AppsflyerHelper.sendNewTokenToAppsFlyer(token)
                SingularHelper.sendNewTokenToSingular(token)
            }
            // This runs after the SDK calls in the same try block. If one of them throws, the
            // SeldeLix token is not set on that call.
            SeldeLixUserProperty.setFCMToken(token)
        } catch (e: Exception) {
            Utils.log(
                "push_fcm",
                "Exception in updateTokenOnAllSdks :: ${e.message}"
            )
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

}
