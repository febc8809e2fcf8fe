package unnamed

import android.util.Log

/**
 * Tagged logger of the job runner (TaskHolder): printf-style info lines, warnings and errors.
 */
class JobLog @JvmOverloads constructor(val tag: String = "JobLog") {

    /** Formats [format] with [args] as String.format does, e.g. "Job %d already finished, %s". */
    fun info(format: String, vararg args: Any?) {
        Log.i(tag, String.format(format, *args))
    }

    /** A null message logs an empty warning line. */
    fun warn(message: String?) {
        Log.w(tag, message ?: "")
    }

    fun error(t: Throwable?) {
        Log.e(tag, t?.message ?: "", t)
    }
}
