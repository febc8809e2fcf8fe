/*
 * Routes Android activity lifecycle callbacks to one of three behaviours chosen by kind, with
 * target holding the state for that behaviour. In message mode, a created activity's launch intent
 * is checked for a message id, duplicates are skipped through the shared deque, and campaign
 * analytics are logged from the extras. In session mode, a shared ActivitySessionTracker counts
 * live activities, remembers the current activity and resets the session after a long gap between
 * pause and resume. Any other kind wraps each callback in a task and queues it on a
 * SerialExecutor.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import java.lang.ref.WeakReference
import java.util.ArrayDeque

/**
 * The type of target must match kind: an ArrayDeque for message mode, an ActivitySessionTracker
 * for session mode, a SerialExecutor otherwise. A mismatch fails with ClassCastException on the
 * first callback that casts it.
 */
class ActivityLifecycleHandler(
    val target: Any,
    val kind: Int,
) : Application.ActivityLifecycleCallbacks {

    private fun onActivityEnter(activity: Activity) {
    }

    private fun onActivityExit(activity: Activity) {
    }

    private fun onActivityStart(activity: Activity) {
    }

    private fun onActivityRestore(activity: Activity, savedInstanceState: Bundle?) {
    }

    private fun onActivityHalt(activity: Activity) {
    }

    private fun onActivityLeave(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (kind) {
            LIFE_CYCLE_FBMSG -> { // fcm
                val intent = activity.intent
                if (intent != null) {
                    val receivedIds = target as ArrayDeque<String?>
                    var analyticsData: Bundle? = null
                    try {
                        val extras = intent.extras
                        if (extras != null) {
                            // The id is read from "google.message_id" first, with "message_id" as
                            // the fallback key.
                            var messageId = extras.getString("google.message_id")
                            if (messageId == null) {
                                messageId = extras.getString("message_id")
                            }
                            // A null or empty id skips the duplicate check but still lets the
                            // analytics data be read below.
                            if (!TextUtils.isEmpty(messageId)) {
                                // a notification that was already handled is not counted again
                                if (receivedIds.contains(messageId)) {
                                    // Returning here also skips all campaign and notification
                                    // logging for the repeated message.
                                    return
                                }
                                receivedIds.add(messageId)
                            }
                            // Exceptions thrown while reading the extras are caught below, so
                            // analyticsData stays null and nothing is logged.
                            analyticsData = extras.getBundle("gcm.n.analytics_data")
                        }
                    } catch (e: RuntimeException) {
                        // unreadable extras are ignored
                    }
                    // Comparing with the literal first means a missing flag gives false rather
                    // than a null error.
                    if (analyticsData != null && "1" == analyticsData.getString("google.c.a.e")) {
                        // Campaign attribution runs only when this second flag is also "1"; the
                        // notification event on the last line of this block is logged either way.
                        if ("1" == analyticsData.getString("google.c.a.tc")) {
                            val connector = ComponentRegistry.getInstance().get(CampaignAnalytics::class.java) as CampaignAnalytics?
                            Log.isLoggable("FirebaseMessaging", Log.DEBUG)
                            if (connector != null) {
                                val campaignId = analyticsData.getString("google.c.a.c_id")
                                val connectorImpl = connector as CampaignAnalyticsImpl
                                // The user property is set only when both rule checks pass; the
                                // campaign event below is logged regardless.
                                if (AnalyticsRules.isOriginAllowed("fcm") && AnalyticsRules.isUserPropertyAllowed("fcm", "_ln")) {
                                    val client = connectorImpl.measurementSdk.client as SerialExecutor
                                    client.enqueue(SetUserPropertyTask(client, "fcm", "_ln", campaignId, true))
                                }
                                val params = BundleHelper.bundleOf("source", "Firebase", "medium", "notification")
                                // campaignId may be null if the extras lack "google.c.a.c_id".
                                params.putString("campaign", campaignId)
                                connectorImpl.logEvent("fcm", params, "_cmp")
                            }
                        } else {
                            Log.isLoggable("FirebaseMessaging", Log.DEBUG)
                        }
                        // Runs whenever the first flag is "1", whether or not campaign attribution
                        // ran.
                        NotificationAnalytics.log("_no", analyticsData)
                    }
                }
            }

            LIFE_CYCLE_LOYALTY -> {
                val currActivityName = activity.localClassName
                val obj = target as ActivitySessionTracker
                val activityCount = obj.activityCount
                // The first activity created while the counter is zero starts a new session, but
                // only once SessionManager is initialised.
                if (activityCount == 0 && SessionManager.initialised) {
                    val grxSession = SessionManager.grxSession!!
                    grxSession.sessionStartSeconds = 0
                    grxSession.sessionPending = true
                }
                // Paired with the decrement in onActivityDestroyed, so the count is activities
                // created minus activities destroyed.
                obj.activityCount = activityCount + 1
            }

            else -> {
                val lifeCycle = LifecycleAsync(this, savedInstanceState, activity)
                (target as SerialExecutor).enqueue(lifeCycle)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            LIFE_CYCLE_FBMSG -> {
                // not required
            }
            LIFE_CYCLE_LOYALTY -> {
                //not required
            }

            else -> {
                // Each forwarded callback passes its own code: started 0, resumed 1, paused 2,
                // stopped 3, destroyed 4.
                val lifeCycle = ActivityEventTask(this, activity, 0)
                (target as SerialExecutor).enqueue(lifeCycle)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            LIFE_CYCLE_FBMSG -> {
                // not required
            }
            LIFE_CYCLE_LOYALTY -> {
                (target as ActivitySessionTracker).sessionRelay.subject.onNext(true)
                activity.localClassName
                activity.localClassName
                // Activities whose class name contains "ProxyInapp" or "GrxTransparent"
                // (case-insensitive) never become the current activity.
                if (!activity.localClassName.contains("ProxyInapp", true) && !activity.localClassName.contains("GrxTransparent", true)) {
                    AppContextProvider.currentActivityRef = WeakReference(activity)
                    AppContextProvider.currentActivityName = activity.localClassName
                }
                val localClassName = activity.localClassName
                if (!localClassName.contains("ProxyInapp", true) && !localClassName.contains("GrxTransparent", true)) {
                    if (SessionManager.initialised) {
                        SessionManager.grxSession?.let {
                            // The stored duration is treated as minutes, so 30 becomes 30 * 60 *
                            // 1000 = 1,800,000 ms. A lastEventTime of 0 means no pause has been
                            // recorded yet, so no reset happens.
                            if (it.lastEventTime > 0 && (System.currentTimeMillis() - it.lastEventTime) > it.sharedPrefs.getLong(30L, "session_duration") * 60 * 1000) {
                                it.sessionStartSeconds = 0
                                it.sessionPending = true
                            }
                        }
                    }
                }
            }

            else -> {
                val lifeCycle = ActivityEventTask(this, activity, 1)
                (target as SerialExecutor).enqueue(lifeCycle)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            LIFE_CYCLE_FBMSG -> {
                // not required
            }
            LIFE_CYCLE_LOYALTY -> {
                if (SessionManager.initialised) {
                    // This timestamp is what onActivityResumed compares against to detect an
                    // expired session.
                    SessionManager.grxSession?.let { it.lastEventTime = System.currentTimeMillis() }
                }
                activity.localClassName
            }

            else -> {
                val lifeCycle = ActivityEventTask(this, activity, 2)
                (target as SerialExecutor).enqueue(lifeCycle)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            LIFE_CYCLE_FBMSG -> {
                // not required
            }
            LIFE_CYCLE_LOYALTY -> {
                //not required
            }

            else -> {
                val lifeCycle = ActivityEventTask(this, activity, 3)
                (target as SerialExecutor).enqueue(lifeCycle)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when (kind) {
            LIFE_CYCLE_FBMSG -> {
                // not required
            }
            LIFE_CYCLE_LOYALTY -> {
                //not required
            }

            else -> {
                val receiver = BundleReceiver()
                // The task must be queued before waiting, so that it has the chance to fill the
                // receiver.
                val lifeCycle = LifecycleAsync(this, activity, receiver)
                (target as SerialExecutor).enqueue(lifeCycle)
                val savedState = receiver.awaitBundle(50L)
                // A null result leaves outState as the system gave it.
                if (savedState != null) {
                    outState.putAll(savedState)
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            LIFE_CYCLE_FBMSG -> {
                // not required
            }
            LIFE_CYCLE_LOYALTY -> {
                // The reference is cleared only when the destroyed activity's name matches the one
                // recorded on resume.
                if (activity.localClassName == AppContextProvider.currentActivityName) {
                    AppContextProvider.currentActivityRef = null
                    AppContextProvider.currentActivityName = null
                }
                val currActivityName2 = activity.localClassName
                val applicationSession = target as ActivitySessionTracker
                applicationSession.activityCount -= 1
            }

            else -> {
                val lifeCycle = ActivityEventTask(this, activity, 4)
                (target as SerialExecutor).enqueue(lifeCycle)
            }
        }
    }

    companion object {
        const val LIFE_CYCLE_FBMSG = 0
        const val LIFE_CYCLE_LOYALTY = 1
    }

    /**
     * The no-argument form selects message mode with an empty deque of initial capacity 10.
     */
    constructor() : this(target = ArrayDeque<String?>(10), kind = LIFE_CYCLE_FBMSG)
}
