/*
 * Holds a named metric event with an optional value and optional JSON attributes.
 */
package unnamed

import org.json.JSONObject

data class ApsMetricsEventInfo(val name: String, val value: String?, val extraAttrs: JSONObject?) {
    override fun toString(): String = "ApsMetricsCustomEventInfo(name=$name, value=$value, extraAttrs=$extraAttrs)"
}
