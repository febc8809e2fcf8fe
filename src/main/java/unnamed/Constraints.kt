/*
 * Holds the conditions a piece of work waits for (network type, charging, idle, battery, storage,
 * content-trigger delays and URIs) together with a wrapped network request, and compares them by
 * value. The no-argument constructor builds the empty set that DEFAULT exposes, and the copy
 * constructor reuses the same wrapper and trigger set references. equals and hashCode cover every
 * condition plus the unwrapped request, while toString leaves the request out. toConstraints maps
 * the conditions onto WorkManager's public type.
 */
package unnamed

import androidx.work.NetworkType

import android.net.NetworkRequest
import unnamed.NetworkRequestWrapper as RequestWrapper

class Constraints(
    val requestWrapper: RequestWrapper,
    val requiredNetworkType: NetworkType,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<*>
) {

    /**
     * Unwraps the wrapper's request; a null request gives null, and equals and hashCode compare
     * this unwrapped value rather than the wrapper itself.
     */
    val networkRequest: NetworkRequest?
        get() = requestWrapper.request as NetworkRequest?

    constructor() : this(RequestWrapper(null), NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, emptySet<Any?>())

    /**
     * Copies field by field, so the new instance shares the original's wrapper and trigger set
     * objects.
     */
    constructor(constraints: Constraints) : this(
        constraints.requestWrapper,
        constraints.requiredNetworkType,
        constraints.requiresCharging,
        constraints.requiresDeviceIdle,
        constraints.requiresBatteryNotLow,
        constraints.requiresStorageNotLow,
        constraints.contentTriggerUpdateDelayMillis,
        constraints.contentTriggerMaxDelayMillis,
        constraints.contentUriTriggers
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means an instance of a subclass is never equal to a plain
        // Constraints.
        if (javaClass != other?.javaClass) return false
        other as Constraints
        if (requiresCharging != other.requiresCharging) return false
        if (requiresDeviceIdle != other.requiresDeviceIdle) return false
        if (requiresBatteryNotLow != other.requiresBatteryNotLow) return false
        if (requiresStorageNotLow != other.requiresStorageNotLow) return false
        if (contentTriggerUpdateDelayMillis != other.contentTriggerUpdateDelayMillis) return false
        if (contentTriggerMaxDelayMillis != other.contentTriggerMaxDelayMillis) return false
        // Two different wrappers that hold equal requests still count as equal here.
        if (networkRequest != other.networkRequest) return false
        if (requiredNetworkType != other.requiredNetworkType) return false
        if (contentUriTriggers != other.contentUriTriggers) return false
        return true
    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        // Each boolean adds 1 when true and 0 when false before the next multiply by 31.
        result = result * 31 + (if (requiresCharging) 1 else 0)
        result = result * 31 + (if (requiresDeviceIdle) 1 else 0)
        result = result * 31 + (if (requiresBatteryNotLow) 1 else 0)
        result = result * 31 + (if (requiresStorageNotLow) 1 else 0)
        // Folds the long's high half into its low half; the default -1 becomes 0xFFFFFFFF00000000
        // after the xor, so it contributes 0.
        result = result * 31 + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = result * 31 + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = result * 31 + contentUriTriggers.hashCode()
        result = result * 31 + (networkRequest?.hashCode() ?: 0)
        return result
    }

    /**
     * The output ends with ", }" and omits the network request.
     */
    override fun toString(): String {
        return "Constraints{" +
                "requiredNetworkType=" + requiredNetworkType +
                ", requiresCharging=" + requiresCharging +
                ", requiresDeviceIdle=" + requiresDeviceIdle +
                ", requiresBatteryNotLow=" + requiresBatteryNotLow +
                ", requiresStorageNotLow=" + requiresStorageNotLow +
                ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis +
                ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis +
                ", contentUriTriggers=" + contentUriTriggers +
                ", }"
    }

    companion object {
        /**
         * No network needed, all flags false, both delays -1 and no content triggers.
         */
        val DEFAULT = Constraints()
    }

    /** The same conditions as WorkManager's public Constraints (the wrapped request is not carried over). */
    @Suppress("UNCHECKED_CAST")
    fun toConstraints(): androidx.work.Constraints = androidx.work.Constraints(
        requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
        requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis,
        contentUriTriggers as Set<androidx.work.Constraints.ContentUriTrigger>
    )
}
