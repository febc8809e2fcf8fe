/*
 * Builds the Profile and push_refresh tracker events from a caller's property map and wraps them
 * in a ResponseModel. The two create…Response methods follow one path: check that there is
 * something to send, pick a builder that copies the flags and user id from the base event, copy
 * each map entry onto it by value type, build, then wrap via createEventResponse. The class keeps
 * no state between calls.
 */
package com.seldelix.interactor.profile

import com.seldelix.entity.keys.SeldeLixEventTypes
import com.seldelix.entity.sdk.ResponseModel
import com.seldelix.entity.tracker.SeldeLixEvent
import com.seldelix.entity.tracker.SeldeLixProjectEvent
import com.seldelix.log.SeldeLixLog
import javax.inject.Inject

class ProfileEventCreationInteractor @Inject constructor() {

    /**
     * Writes the list under key only when every element is a String; otherwise the key is written
     * with a null value. For example, ["a", 1] filters to ["a"], the sizes 1 and 2 differ, so it
     * writes null. An empty list filters to an empty list with equal sizes (0 and 0), so it is
     * kept as an empty list.
     */
    fun addStringListProperty(
        key: String,
        builder: SeldeLixEvent.Builder,
        it: List<*>
    ) {

        // The list is only kept when every element is a String
        val list: List<String>? = ArrayList<String>().apply {
            it.forEach {
                if (it is String) add(it)
            }
        }.takeIf { filtered -> filtered.size == it.size }

        if (list != null) {
            builder.setProperties(key, list)
        } else {
            // The cast to String? selects the String overload of setProperties, so the key is
            // still written with a null value.
            builder.setProperties(key, null as String?)
        }
    }

    /**
     * Values of any type not listed below, such as Long, Double, nested maps or null, take the
     * else branch and are written as null under their key. A value of 5L therefore becomes null,
     * because only Int matches the Int branch.
     */
    fun addMapProperties(
        builder: SeldeLixEvent.Builder,
        campaignProperties: HashMap<String, Any?>
    ) {
        for (entry in campaignProperties.entries) {
            val key = entry.key
            val value = entry.value

            when {
                value is Boolean -> {
                    builder.setProperties(key, value)
                }
                value is Int -> {
                    builder.setProperties(key, value)
                }

                value is String -> {
                    builder.setProperties(key, value)
                }

                value is List<*> -> {
                    addStringListProperty(key, builder, value)
                }

                else -> {
                    builder.setProperties(key, null as String?)
                }
            }
        }
    }

    /**
     * An empty map still produces an event when the base event is auto-collected. Otherwise it
     * returns a failed response whose data is null.
     */
    fun createProfileResponse(
        seldeLixProjectEvent: SeldeLixProjectEvent,
        properties: HashMap<String, Any?>
    ): ResponseModel<SeldeLixProjectEvent> {
        return if (properties.size > 0 || seldeLixProjectEvent.seldeLixBaseEvent.isAutoCollectedEvent) {
            SeldeLixLog.b("Profile", "Create Response check check")
            val builder: SeldeLixEvent.Builder = createProfileEventBuilder(seldeLixProjectEvent)
            addMapProperties(builder, properties)
            val event: SeldeLixEvent = builder.build()
            createEventResponse(seldeLixProjectEvent, event)
        } else {
            SeldeLixLog.b("Profile", "Create Response false")
            ResponseModel.createResponse(false, null, Exception("No change in profile"))
        }
    }

    /**
     * Same gate and failure response as createProfileResponse; only the event name set by the
     * builder differs.
     */
    fun createPushRefreshResponse(
        seldeLixProjectEvent: SeldeLixProjectEvent,
        properties: HashMap<String, Any?>
    ): ResponseModel<SeldeLixProjectEvent> {
        return if (properties.size > 0 || seldeLixProjectEvent.seldeLixBaseEvent.isAutoCollectedEvent) {
            SeldeLixLog.b("Profile", "Create Response check check")
            val builder: SeldeLixEvent.Builder = createPushRefreshEventBuilder(seldeLixProjectEvent)
            addMapProperties(builder, properties)
            val event: SeldeLixEvent = builder.build()
            createEventResponse(seldeLixProjectEvent, event)
        } else {
            SeldeLixLog.b("Profile", "Create Response false")
            ResponseModel.createResponse(false, null, Exception("No change in profile"))
        }
    }

    /**
     * Marks the result as successful and keeps the projectID of the incoming event. It always tags
     * the result with SeldeLixEventTypes.PROFILE, including for push_refresh events.
     */
    fun createEventResponse(seldeLixProjectEvent: SeldeLixProjectEvent, event: SeldeLixEvent): ResponseModel<SeldeLixProjectEvent> {
        return ResponseModel.createResponse(
            true,
            SeldeLixProjectEvent.createResponse(
                seldeLixProjectEvent.projectID,
                event,
                SeldeLixEventTypes.PROFILE
            ), null
        )
    }

    fun createProfileEventBuilder(seldeLixProjectEvent: SeldeLixProjectEvent): SeldeLixEvent.Builder {
        return SeldeLixEvent.builder()
            .setEventName("Profile")
            .setAutoCollectedEvent(seldeLixProjectEvent.seldeLixBaseEvent.isAutoCollectedEvent)
            .setBackGroundEvent(seldeLixProjectEvent.seldeLixBaseEvent.isBackGroundEvent)
            .setUserId(seldeLixProjectEvent.seldeLixBaseEvent.userId)
    }

    fun createPushRefreshEventBuilder(seldeLixProjectEvent: SeldeLixProjectEvent): SeldeLixEvent.Builder {
        return SeldeLixEvent.builder()
            .setEventName("push_refresh")
            .setAutoCollectedEvent(seldeLixProjectEvent.seldeLixBaseEvent.isAutoCollectedEvent)
            .setBackGroundEvent(seldeLixProjectEvent.seldeLixBaseEvent.isBackGroundEvent)
            .setUserId(seldeLixProjectEvent.seldeLixBaseEvent.userId)
    }
}
