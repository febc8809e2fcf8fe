package unnamed

import android.app.ActivityManager
import android.content.Context
import com.facebook.FacebookSdk

/**
 * Periodic ANR check: looks up the ActivityManager and hands it to AnrWatcher. Failures are
 * swallowed so the scheduled task keeps running. kind is kept for the callers that pass it.
 */
class WatchdogTask(val kind: Int) : Runnable {
    override fun run() {
        if (CrashGuard.crashedObjects.contains(AnrWatcher::class.java)) {
            return
        }
        try {
            val manager = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            AnrWatcher.checkProcessError(manager)
        } catch (e: Exception) {
        }
    }
}
