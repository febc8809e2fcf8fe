package unnamed

import android.util.Log

/**
 * The ads clearcut logger of the offline signal uploader. It holds one log record under a builder;
 * callers change the record under the logger's lock and only while [enabled] is set, then log it
 * with an event code. Logged records go to [sink] when one is set.
 */
class SignalLogger {
    @JvmField
    var enabled: Boolean = true

    @JvmField
    val builder: RecordBuilder = RecordBuilder()

    @JvmField
    var sink: ((Int, LogRecord) -> Unit)? = null

    /** Sends the current record under [eventCode]; nothing is sent while the logger is disabled. */
    @Synchronized
    fun log(eventCode: Int) {
        if (!enabled) return
        val record = builder.instance
        Log.d("Ads", "AdMobClearcutLogger.log $eventCode")
        sink?.invoke(eventCode, record)
    }

    /** Holds the record that is changed in place. */
    class RecordBuilder {
        @JvmField
        var instance: LogRecord = LogRecord()

        /** The record is changed in place, so there is nothing to copy. */
        fun ensureMutable() {
        }
    }
}

/** The offline signal uploader's parts the upload task reads: its context, logger and SDK version. */
class OfflineSignalUploader(
    @JvmField val context: android.content.Context,
    @JvmField val clearcutLogger: SignalLogger,
    @JvmField val versionInfo: VersionInfoParcel,
)
