package unnamed

import org.json.JSONObject

/**
 * A custom analytics event as UiHelpers.logCustomEvent sends it: an event name, an optional
 * group and optional parameters. buildPayload returns null when there is no name, so nothing is
 * sent for it.
 */
class CustomEventPayload {
    private var eventName: String? = null
    private var eventGroup: String? = null
    private var eventParams: JSONObject? = null

    fun setEventName(name: String?) {
        eventName = name
    }

    fun setEventGroup(group: String?) {
        eventGroup = group
    }

    fun setEventParams(params: JSONObject?) {
        eventParams = params
    }

    fun buildPayload(): JSONObject? {
        val name = eventName
        if (name.isNullOrBlank()) return null
        val payload = JSONObject()
        payload.put("event_type", "custom")
        payload.put("event_name", name)
        eventGroup?.let { payload.put("event_group", it) }
        eventParams?.let { payload.put("event_params", it) }
        payload.put("timestamp", System.currentTimeMillis())
        return payload
    }
}
