/*
 * Holds the result code and hostname of an AAX bid, passing the result to TimedRecord and also
 * returning it as kind. Equality and hashing use only result and hostname, so two events that
 * differ only in reportFlag are equal.
 */
package unnamed

import org.json.JSONObject

class AaxBidResultEvent(val result: Int, val hostname: String) :
    TimedRecord(result, 6, 0) {
    var reportFlag: Boolean? = null
    override val kind: Int
        get() = result

    override fun toJson(): JSONObject {
        val obj: JSONObject = super.toJson()
        obj.put("h", hostname)
        // When reportFlag is null, the object is returned without an "rf" entry.
        val f: Boolean = reportFlag ?: return obj
        obj.put("rf", f)
        return obj
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is AaxBidResultEvent) {
            val event = other
            if (result == event.result && hostname == event.hostname) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return StringUtils.enumHashCode(result) * 31 + hostname.hashCode()
    }

    override fun toString(): String {
        return "ApsMetricsPerfAaxBidEvent(result=" + EnumUtils.getResultStatusName(result) + ", hostname=" + hostname + ')'
    }
}
