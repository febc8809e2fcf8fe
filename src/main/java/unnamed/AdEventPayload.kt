package unnamed

import org.json.JSONObject

/**
 * An ad event as UiHelpers.sendAdEvent sends it: the event's own fields plus the label the sender
 * sets just before sending. toJson returns a fresh object each time, so the fields are not changed.
 */
open class AdEventPayload(private val fields: JSONObject = JSONObject()) {
    private var label: String? = null

    fun setLabel(label: String?) {
        this.label = label
    }

    fun toJson(): JSONObject {
        val json = JSONObject(fields.toString())
        label?.let { json.put("label", it) }
        return json
    }
}
