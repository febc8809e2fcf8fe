/*
 * Wraps an ApsMetricsEventInfo as a timestamped event named "c" and turns it into a JSON object.
 * Equality and hashing depend only on the wrapped data.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

class ApsMetricsEvent(val data: ApsMetricsEventInfo) : TimestampedEvent() {

    override fun getName(): String {
        return "c"
    }

    override fun isValid() = true

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("n", data.name)
        // The "t" value is read when toJson runs, so two calls on the same event can give
        // different timestamps.
        json.put("t", System.currentTimeMillis())
        // The "vl" and "ext" keys are written only when present, so readers of this JSON must
        // allow for either one being absent.
        if (data.value != null) {
            json.put("vl", data.value)
        }
        data.extraAttrs?.let {
            json.put("ext", it)
        }
        return json
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApsMetricsEvent) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "ApsMetricsCustomModel(event=$data)"
    }
}
