/*
 * Carries an event's name, properties, invoke time and optional history; withHistory copies an
 * event and replaces only its history.
 */
package unnamed

import com.talsano.surveys.entities.models.ActiveEventHistory

data class ActiveEvent(
    val name: String,
    val properties: Map<String, Any>,
    val invokeTimeMs: Long,
    val history: ActiveEventHistory?
) {
    companion object {
        @JvmStatic
        fun withHistory(event: ActiveEvent, history: ActiveEventHistory?): ActiveEvent {
            return event.copy(history = history)
        }
    }
}
