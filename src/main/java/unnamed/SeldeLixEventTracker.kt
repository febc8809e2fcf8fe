/*
 * Drops push delivery events whose status is "Blocked" and serializes every other event into
 * queue. subjectHolder.store receives the event count whenever that count is a multiple of ten.
 * Any exception while writing or emitting is caught and dropped.
 */
package unnamed

import com.seldelix.entity.keys.EventProperties
import com.seldelix.entity.tracker.SeldeLixEventDetailModel

class SeldeLixEventTracker(
    @JvmField val queue: EventStore2,
    private val subjectHolder: SyncHolder,
    private val eventMapper: SeldeLixEventSerializer
) {
    fun track(event: SeldeLixEventDetailModel) {
        if (event.name == "NOTI_DELIVERED"
            && event.properties?.get("grx_notificationType") == "PUSH"
            && event.properties?.get(EventProperties.PUSHNOTI_STATUS.key) == "Blocked") {
            return
        }
        try {
            queue.writeEvent(SeldeLixEventSerializer.serialize(event))
            // The count is read after the write, e.g. the tenth and twentieth stored events
            // trigger onNext.
            if (queue.eventCount % 10 == 0) {
                subjectHolder.store.onNext(queue.eventCount)
            }
        } catch (e: Exception) {
        }
    }
}
