/*
 * Keeps one batch of offline signals and its request counters in public mutable fields. A Builder
 * holds a current instance: build() flags it as handed out and returns that same object, and
 * ensureMutable() then swaps in a field-by-field copy, so later writes through builder.instance no
 * longer reach the batch already built. The companion's static setters write straight to whatever
 * batch they are given, so a write through the builder after build() stays off the built batch
 * only if ensureMutable() runs first.
 */
package unnamed

import android.os.Build

/**
 * A batch of stored offline ad signals with the request counters, built before upload. The
 * setters are statics on the batch, as the builder's callers use them.
 */
class OfflineSignalBatch {
    @JvmField
    var packageName: String = ""

    @JvmField
    var deviceModel: String = ""

    @JvmField
    var failedRequests: Long = 0L

    @JvmField
    val signals: MutableList<Any?> = ArrayList()

    @JvmField
    var totalRequests: Long = 0L

    @JvmField
    var completedRequests: Long = 0L

    @JvmField
    var timestamp: Long = 0L

    @JvmField
    var lastSuccessfulRequestTime: Long = 0L

    class Builder {
        @JvmField
        var instance: OfflineSignalBatch = OfflineSignalBatch()

        private var built = false

        /**
         * After build() the batch is handed out, so the next change starts from a copy.
         */
        fun ensureMutable() {
            if (built) {
                val copy = OfflineSignalBatch()
                copy.packageName = instance.packageName
                copy.deviceModel = instance.deviceModel
                copy.failedRequests = instance.failedRequests
                // The copy gets a list of its own, so adding signals later leaves the built
                // batch's list alone; the signal objects themselves are shared by both lists.
                copy.signals.addAll(instance.signals)
                copy.totalRequests = instance.totalRequests
                copy.completedRequests = instance.completedRequests
                copy.timestamp = instance.timestamp
                copy.lastSuccessfulRequestTime = instance.lastSuccessfulRequestTime
                instance = copy
                // Clearing the flag means repeated calls copy only once per build().
                built = false
            }
        }

        fun build(): OfflineSignalBatch {
            // No copy is made here: build() twice with no ensureMutable() between gives back the
            // same object.
            built = true
            return instance
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun setPackageName(batch: OfflineSignalBatch, packageName: String) {
            batch.packageName = packageName
        }

        /**
         * Stores Build.MODEL as the device model.
         */
        @JvmStatic
        fun applyDeviceModel(batch: OfflineSignalBatch) {
            // Build.MODEL is read at the time of the call.
            batch.deviceModel = Build.MODEL
        }

        @JvmStatic
        fun setFailedRequests(batch: OfflineSignalBatch, count: Long) {
            batch.failedRequests = count
        }

        @JvmStatic
        fun addAllSignals(batch: OfflineSignalBatch, signals: Iterable<Any?>) {
            // Appends to what is already there, so adding the same signals twice keeps both,
            // duplicates included.
            batch.signals.addAll(signals)
        }

        @JvmStatic
        fun setTotalRequests(batch: OfflineSignalBatch, count: Long) {
            batch.totalRequests = count
        }

        @JvmStatic
        fun setCompletedRequests(batch: OfflineSignalBatch, count: Long) {
            batch.completedRequests = count
        }

        @JvmStatic
        fun setTimestamp(batch: OfflineSignalBatch, timeMillis: Long) {
            batch.timestamp = timeMillis
        }

        @JvmStatic
        fun setLastSuccessfulRequestTime(batch: OfflineSignalBatch, timeMillis: Long) {
            batch.lastSuccessfulRequestTime = timeMillis
        }
    }
}
