/*
 * Looks up this app's own running processes and wraps a few platform calls: the back-invoked
 * dispatcher, package info, typed Bundle reads and manifest meta-data. getCurrentProcess is built
 * on getRunningProcesses and matches by pid. When the pid is not listed, it falls back to a record
 * named by currentProcessName. Nothing is cached, so each call queries the system services again.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import java.util.ArrayList
import java.util.Objects

object AppProcessUtils {

    /**
     * Keeps only entries whose uid equals this app's uid. A missing ActivityManager or a null
     * process list gives an empty ArrayList, and null entries are dropped. isCurrentProcess
     * compares against applicationInfo.processName, so it is true only for the process with that
     * name, whichever process makes the call.
     */
    fun getRunningProcesses(context: Context): ArrayList<ProcessDetails2> {
        val currentUid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return (activityManager?.runningAppProcesses ?: emptyList())
            .filterNotNull()
            .filter { process -> process.uid == currentUid }
            .mapTo(ArrayList()) { process ->
                ProcessDetails2(
                    processName = Objects.requireNonNull(process.processName),
                    pid = process.pid,
                    importance = process.importance,
                    isCurrentProcess = process.processName == currentProcessName
                )
            }
    }

    /**
     * Matches on Process.myPid(). If no listed entry has that pid, it returns a fallback with
     * importance 0 and isCurrentProcess false.
     */
    fun getCurrentProcess(context: Context): ProcessDetails2 {
        val currentPid = Process.myPid()
        return getRunningProcesses(context)
            .firstOrNull { process -> process.pid == currentPid }
            ?: ProcessDetails2(
                processName = currentProcessName(),
                pid = currentPid,
                importance = 0,
                isCurrentProcess = false
            )
    }

    fun getBackInvokedDispatcher(activity: Activity): OnBackInvokedDispatcher {
        return activity.onBackInvokedDispatcher
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo(packageManager: PackageManager, context: Context): PackageInfo {
        // PackageInfoFlags exists only from API 33. Throws NameNotFoundException if the package
        // lookup fails.
        return packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0L))
    }

    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? {
        return bundle.getParcelable(key, clazz)
    }

    fun <T : Parcelable> getParcelableArrayList(bundle: Bundle, key: String, clazz: Class<T>): java.util.ArrayList<T>? {
        return bundle.getParcelableArrayList(key, clazz)
    }

    /**
     * Both arguments are untyped and cast here, so an argument of the wrong type throws
     * ClassCastException. Priority 0 is the dispatcher's default priority.
     */
    fun registerBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(
            0,
            callback as OnBackInvokedCallback
        )
    }

    fun unregisterBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback as OnBackInvokedCallback)
    }

    fun getMetaDataString(context: Context, key: String): String? {
        // The flag type depends on the API level: ApplicationInfoFlags from TIRAMISU and a plain
        // int before it. The next block tests the same condition, so each cast matches the value
        // built here.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
        } else {
            @Suppress("DEPRECATION")
            PackageManager.GET_META_DATA
        }
        val applicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getApplicationInfo(context.packageName, flags as PackageManager.ApplicationInfoFlags)
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getApplicationInfo(context.packageName, flags as Int)
        }
        // Returns null when the app has no meta-data bundle or the key holds no string.
        return applicationInfo.metaData?.getString(key)
    }

    private fun currentProcessName(): String {
        return when {
            // Process.myProcessName() is used only above TIRAMISU, which is a strict comparison.
            // API 28 through 33 take the next branch, and any name that is not found becomes an
            // empty string.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                Application.getProcessName()
                    ?: WebViewHelper2.getProcessName()
                    ?: ""
            }
            // Application.getProcessName() is only available from API 28
            else -> WebViewHelper2.getProcessName() ?: ""
        }
    }
}
