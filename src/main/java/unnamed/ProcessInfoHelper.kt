/*
 * Builds ProcessDetails records for the processes that share this app's uid, using
 * ActivityManager's running-process list. getCurrentProcessInfo picks the record whose pid matches
 * the calling process. If no record matches, it builds one from the platform's process-name API,
 * with importance 0. Each record comes from a ProcessDetailsBuilder whose `setFlags` bits 1, 2 and
 * 4 are raised as pid, importance and default-process are assigned.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessInfoHelper {

    @JvmStatic
    fun getRunningProcessesForUid(context: Context): ArrayList<ProcessDetails>? {
        val uid = context.applicationInfo.uid
        // A process counts as the default one when its name equals this application-info process
        // name.
        val currentPackageName = context.applicationInfo.processName

        val am = context.getSystemService(Context.ACTIVITY_SERVICE)
        // A missing ActivityManager or a null list becomes an empty list, and null entries are
        // dropped.
        val runningProcesses =
            ((am as? ActivityManager)?.runningAppProcesses ?: emptyList()).filterNotNull()

        val processesForUid =
            runningProcesses.filter { it.uid == uid }

        return processesForUid.mapTo(ArrayList(processesForUid.size)) { processInfo ->
            val processName = processInfo.processName
            if (processName == null) {
                ErrorHelper.nullPointer("Null processName")
                // This returns from the whole method because mapTo is inline, so a single nameless
                // process makes the result null rather than shortening the list.
                return null
            }
            val builder = ProcessDetailsBuilder()
            builder.processName = processName
            builder.pid = processInfo.pid
            builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
            builder.importance = processInfo.importance
            builder.setFlags = (builder.setFlags.toInt() or 2).toByte()
            builder.defaultProcess = processName == currentPackageName
            builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
            builder.build()
        }
    }

    fun getCurrentProcessInfo(context: Context): ProcessDetails {
        val currentPid = Process.myPid()
        val processesForUid = getRunningProcessesForUid(context)
        // Throws NullPointerException when the lookup returned null, for example because a process
        // had no name.
        return processesForUid!!.firstOrNull { (it as ProcessDetailsImpl).pid == currentPid }
            ?: run {
                // Process.myProcessName is used only above TIRAMISU. Android P up to TIRAMISU uses
                // Application.getProcessName, and earlier versions get an empty name.
                val processName = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    Process.myProcessName()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Application.getProcessName() ?: ""
                } else {
                    ""
                }
                val builder = ProcessDetailsBuilder()
                builder.processName = processName
                builder.pid = currentPid
                builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
                builder.importance = 0
                builder.defaultProcess = false
                // Bits 2 and 4 are raised together, because importance and default-process are
                // both fixed fallbacks here.
                builder.setFlags = (builder.setFlags.toInt() or 2 or 4).toByte()
                builder.build()
            }
    }

}
