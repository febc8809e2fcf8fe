/*
 * Decides whether and how to ask for the Android 13 notification permission, showing a
 * server-configured custom popup before the system dialog. Registered on the process lifecycle,
 * each ON_START fetches push configuration and tells pushConfigListener when it is ready.
 * showPermissionPopup combines the rationale state with the interactor's popup settings, then
 * either requests the permission directly or, when isPopupDue allows, opens
 * NotificationPopupDialog. PermissionPopupCallback routes the dialog's choices to the listener,
 * tracker and interactor. Show time, last action and rationale state persist in
 * SharedPreferenceGateway across launches.
 */
package com.seldelix.library.notifications

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.seldelix.component.SeldeLixSingleton
import com.seldelix.entity.notifications.response.NotificationPopupResponse
import com.seldelix.entity.sdk.NetworkResponse
import com.seldelix.entity.tracker.SeldeLixEvent
import com.seldelix.gateway.SharedPreferenceGateway
import com.seldelix.library.callbacks.TrackerCreatedListener
import com.selsara.uiListener.SeldeLixPermissionListener
import com.selsara.uiListener.NotificationDialogListener
import com.seldelix.growthrxcontroller.Tracker
import interactor.PermissionPopupInteractor
import unnamed.SessionManager
import observer.ResultObserver
import logging.NotificationLogger
import dialog.NotificationPopupDialog
import scheduler.BackgroundScheduler

@SeldeLixSingleton
class GrxPermissionHelper(
    private val preferenceGateway: SharedPreferenceGateway,
    private val permissionPopupInteractor: PermissionPopupInteractor,
    private val backgroundScheduler: BackgroundScheduler,
    private val appContext: Context
) : LifecycleObserver {
    var appKey: String? = null
    var pushConfigListener: PushConfigRegisterListener? = null
    /**
     * Stays null until SessionManager's callback delivers a tracker, so every trackEvent call here
     * is a no-op until then.
     */
    private var tracker: Tracker? = null

    /**
     * Does nothing while appKey is null. The tracker arrives later through the callback, so any
     * event tracked before then is dropped by tracker?.trackEvent.
     */
    fun createTracker(trackerKey: String?) {
        appKey?.let {
            SessionManager.createTracker(it, trackerKey, object : TrackerCreatedListener {
                override fun onTrackerCreated(tracker: Tracker) {
                    this@GrxPermissionHelper.tracker = tracker
                }
            })
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun getPermissionPopupConfig() {
        NotificationLogger.log("NotificationPermission", "App in foreground")
        // only on Android 13 (API 33) or later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Below API 33 no runtime permission exists, so the else branch reports registration
            // at once; here it waits for the interactor's result.
            permissionPopupInteractor.pushConfigOptions()
                .observeOn(backgroundScheduler)
                .subscribe(object : ResultObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        pushConfigListener?.onPushConfigOptionsRegistered()
                        // Disposing after the first value means one listener notification per
                        // ON_START subscription.
                        dispose()
                    }

                })
            appKey?.let { permissionPopupInteractor.registerAppKey(it) }
        } else pushConfigListener?.onPushConfigOptionsRegistered()
    }

    /**
     * Returns true only when the stored flag is already true and the system now reports no
     * rationale; a true system value sets the flag, which nothing here clears. Trace: stored false
     * with shouldShow true stores true and returns false; a later call with shouldShow false
     * returns true.
     */
    fun shouldShowRationaleUpdate(shouldShow: Boolean): Boolean {
        val showPermission = preferenceGateway.shouldShowNotificationPermission
        if (!showPermission && shouldShow) {
            preferenceGateway.shouldShowNotificationPermission = true
        }
        return !shouldShow && showPermission
    }

    fun trackNativeBlock() {
        val event =
            SeldeLixEvent.builder().setEventName("NATIVE_BLOCK").build()
        tracker?.trackEvent(event)
    }

    fun trackNativeAllow() {
        val event =
            SeldeLixEvent.builder().setEventName("NATIVE_ALLOW")
                .build()
        tracker?.trackEvent(event)
    }

    fun isPopupDue(notificationPopupResponse: NotificationPopupResponse): Boolean {
        val laterTime = notificationPopupResponse.laterPromptRepeat?.value?.toLong()
        NotificationLogger.log("NotificationPermission", "later time is $laterTime")

        val repeatTime = notificationPopupResponse.promptRepeat?.value?.toLong()
        NotificationLogger.log("NotificationPermission", "repeat time is$repeatTime")

        val lastShowTime = preferenceGateway.notificationPopupShowTime
        // Intervals are seconds scaled to milliseconds; a missing interval counts as zero and is
        // reached once now passes lastShowTime. Example: lastShowTime 1_000_000 with
        // laterPromptRepeat 60 gives 1_060_000.
        val laterTimeStamp =
            lastShowTime + ((notificationPopupResponse.laterPromptRepeat?.value?.toLong() ?: 0L) * 1000)

        val repeatTimestamp =
            lastShowTime + ((notificationPopupResponse.promptRepeat?.value?.toLong() ?: 0L) * 1000)

        val cachedResponse = preferenceGateway.notificationPopupAction

        // Because && binds tighter than ||, this is three alternatives: a Later choice whose
        // interval has elapsed, a No_Action choice or the empty string whose repeat interval has
        // elapsed, or no recorded show (-1). Any other stored action is not due.
        if (lastShowTime != -1L && cachedResponse.equals("Later", true)
            && laterTimeStamp != -1L
            && laterTimeStamp <= System.currentTimeMillis() || (cachedResponse.equals(
                "No_Action",
                true
            ) || cachedResponse.equals(""))
            && (repeatTimestamp != -1L) && (repeatTimestamp <= System.currentTimeMillis()) || (lastShowTime == -1L)
        )
            return true
        else return false
    }

    fun showPermissionPopup(
        activity: Activity,
        listener: SeldeLixPermissionListener?,
        requestCode: Int,
        apiData: NetworkResponse,
        style: Int
    ) {
        // block for checking the permission rationale
        val rationale = shouldShowRationaleUpdate(
            activity.shouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS
            )
        )
        // Denial is reported, but the method continues; rationale later suppresses the direct
        // system request and is passed into the dialog.
        if (rationale && listener != null) {
            listener.onPermissionDenied()
        }
        // block for checking repeat and later times
        val notificationPopupResponse = permissionPopupInteractor.getPopupResponse(apiData)
        // Without popup settings the custom dialog is skipped and, unless rationale is true, the
        // system dialog is requested directly with the caller's requestCode.
        if (notificationPopupResponse == null) {
            listener?.noDataAvailable()
            if (!rationale) {
                listener?.nativePopupShow()
                activity.requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    requestCode
                )
            }
            return
        }

        if (isPopupDue(notificationPopupResponse)) {
            // Checked after isPopupDue, so a disabled popup never updates
            // notificationPopupShowTime; a null enabled value still shows it.
            if (notificationPopupResponse.enabled == false) return
            // Stamped before the dialog opens, so the next isPopupDue measures from this show
            // whatever the user picks.
            preferenceGateway.notificationPopupShowTime = System.currentTimeMillis()
            val event =
                SeldeLixEvent.builder()
                    .setEventName("CUSTOM_SHOW").build()
            listener?.customPopupShow()
            tracker?.trackEvent(event)
            NotificationPopupDialog(
                activity,
                requestCode, style, notificationPopupResponse,
                rationale, PermissionPopupCallback(listener, this)
            ).show()

        } else NotificationLogger.log("NotificationPermission", "Popup not shown, popup repeat time not elapsed")
    }

    /**
     * Nested, so it can reach the helper's private tracker and interactor; its listener may be
     * null.
     */
    internal class PermissionPopupCallback(
        private val listener: SeldeLixPermissionListener?, private val helper: GrxPermissionHelper
    ) : NotificationDialogListener {

        override fun onAllowSelected() {
            listener?.customPopupAllowClick()
            val event =
                SeldeLixEvent.builder()
                    .setEventName("CUSTOM_ALLOW").build()
            helper.tracker?.trackEvent(event)
        }

        override fun onLaterSelected() {
            listener?.customPopupLaterClick()
            val event =
                SeldeLixEvent.builder()
                    .setEventName("CUSTOM_LATER").build()
            helper.tracker?.trackEvent(event)
            helper.permissionPopupInteractor.onPopupLater()
        }

        override fun noActionTaken() {
            val event =
                SeldeLixEvent.builder()
                    .setEventName("CUSTOM_CLOSE").build()
            helper.tracker?.trackEvent(event)
            listener?.customPopupDismissed()
            helper.permissionPopupInteractor.onPopupDismissed()
        }

        override fun onNativePopupShow() {
            listener?.nativePopupShow()
        }
    }

    fun registerLifecycleObserver() {
        // addObserver replays events up to the current state, so registering while the app is
        // already in the foreground triggers getPermissionPopupConfig immediately.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun getApiData(): NetworkResponse = permissionPopupInteractor.getApiData()

    fun hasNotificationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
}
