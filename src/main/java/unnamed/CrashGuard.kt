package unnamed

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

/**
 * Crash shield: an object (or class) whose guarded code has thrown once is recorded here, and the
 * guarded code checks the set and skips itself from then on. The throwable is reported only while
 * the shield is enabled.
 */
object CrashGuard {

    // Objects and classes whose guarded code has thrown; weakly held.
    @JvmField
    val crashingObjects: MutableSet<Any?> = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())

    // The same set under the names other callers read.
    @JvmField
    val crashedObjects: MutableSet<Any?> = crashingObjects

    @JvmField
    val crashingClasses: MutableSet<Any?> = crashingObjects

    @JvmField
    @Volatile
    var enabled: Boolean = false

    /**
     * Marks obj as crashing and, when the shield is enabled and auto logging is on, records the
     * throwable for the crash report. With the shield disabled nothing happens.
     */
    @JvmStatic
    fun handleThrowable(obj: Any?, th: Throwable?) {
        if (!enabled) {
            return
        }
        crashingObjects.add(obj)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(th)
            InstrumentData.Builder.build(th, InstrumentData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun reportCrash(obj: Any?, th: Throwable?) {
        handleThrowable(obj, th)
    }

    @JvmStatic
    fun isObjectCrashing(obj: Any?): Boolean = crashingObjects.contains(obj)
}
