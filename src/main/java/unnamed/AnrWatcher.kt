/*
 * Reports "application not responding" states of this app's own process. checkProcessError scans
 * the ActivityManager's process error list and captures the main thread's stack as a JSON array
 * string. It saves that string as instrument data only when the main thread is SDK-related and the
 * trace differs from the last one saved. Any throwable is handed to CrashGuard, whose crashed list
 * also disables later checks.
 */
package unnamed

import android.app.ActivityManager
import android.os.Looper
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

abstract class AnrWatcher {
    companion object {
        val uid: Int = android.os.Process.myUid()
        val watchdogExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

        var lastAnrReport: String = ""

        val watchdogMonitor = WatchdogTask(0)

        @JvmStatic
        fun checkProcessError(manager: ActivityManager) {
            // Once this class has been reported as crashed, every later call returns immediately.
            if (CrashGuard.crashedObjects.contains(AnrWatcher::class.java)) {
                return
            }
            try {
                val processesInErrorState = manager.processesInErrorState
                processesInErrorState?.forEach { processError ->

                    if (processError.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                        && processError.uid == uid
                    ) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackTrace = mainThread.stackTrace.map { st ->
                            st.toString()
                        }

                        // Each distinct main-thread stack is reported only once
                        val traceStr = JSONArray(stackTrace).toString()
                        if (traceStr != lastAnrReport) {
                            if (InstrumentUtility.isSDKRelatedThread(mainThread)) {
                                // Updated only after a report is saved, so the same stack seen on
                                // consecutive checks is saved once.
                                lastAnrReport = traceStr
                                InstrumentData.Builder.build(processError.shortMsg, traceStr).save()
                            }
                        }
                    }
                }
            } catch (ex: Throwable) {
                CrashGuard.reportCrash(AnrWatcher::class.java, ex)
            }
        }
    }
}
