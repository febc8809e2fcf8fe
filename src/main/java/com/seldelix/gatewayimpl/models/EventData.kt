package com.seldelix.gatewayimpl.models

import com.google.gson.annotations.SerializedName
import com.seldelix.flatbuffer.Event

/**
 * One stored event as it is uploaded (an entry of EventModel's data list), read back from its
 * FlatBuffers record. The keys are the event model's own field names.
 */
class EventData(
    @SerializedName("projectID") val projectID: String?,
    @SerializedName("userUUID") val userUUID: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("eventType") val eventType: String?,
    @SerializedName("isBackgroundEvent") val isBackgroundEvent: Boolean,
    @SerializedName("SDKVersion") val sdkVersion: String?,
    @SerializedName("SDKBuild") val sdkBuild: Int,
    @SerializedName("insertID") val insertID: String?,
    @SerializedName("sessionID") val sessionID: String?,
    @SerializedName("createdAt") val createdAt: Long,
    @SerializedName("properties") val properties: Map<String, Any?>
) {
    companion object {
        /**
         * Property kinds as written: 0 a string, 1 a string list, 2 a key with no value (null).
         */
        @JvmStatic
        fun createFrom(event: Event): EventData {
            val properties = LinkedHashMap<String, Any?>()
            for (index in 0 until event.extraLength()) {
                val property = event.extra(index) ?: continue
                val key = property.key() ?: continue
                properties[key] = when (property.intValue()) {
                    0 -> property.version()
                    1 -> (0 until property.valueLength()).map { property.value(it) }
                    else -> null
                }
            }
            return EventData(
                event.eventId(),
                event.type(),
                event.url(),
                event.name(),
                event.category(),
                event.label(),
                event.activeFlag(),
                event.source(),
                event.count(),
                event.sessionId(),
                event.tags(),
                event.timestamp(),
                properties
            )
        }
    }
}
