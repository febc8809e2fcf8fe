/*
 * Decides whether a survey should be shown for one event name by matching events against the
 * survey's triggers. With no triggers it always returns true. Otherwise it collects survey.items,
 * when not null, plus every stored event with the same name. It returns true only if some event
 * passes every check of some trigger.
 */
package unnamed

import org.apache.http.HttpRequest

import com.talsano.surveys.entities.survey.EventTrigger

class SurveyTriggerChecker(
    private val eventName: String,
    private val triggers: List<EventTrigger>,
    private val survey: ItemSource3,
    private val eventHistoryStore: HttpRequest,
    private val clockProvider: ClockProvider
) : SurveyCondition {

    override fun shouldShowSurvey(): Boolean {
        if (triggers.isEmpty()) {
            return true
        }
        val recordedEvents = eventHistoryStore.events
            .filter { event -> event.name() == eventName }
            .map { event -> event.toActiveEvent() }
        val activeEvents = listOfNotNull(survey.items) + recordedEvents
        if (activeEvents.isEmpty()) {
            return false
        }
        // Checks run in order and stop at the first one that fails. The occurrence count passed on
        // is the stored count plus one: an event with 2 recorded occurrences is tested as the 3rd,
        // and one without history as the 1st.
        return activeEvents.any { activeEvent ->
            triggers.any { eventTrigger ->
                matchesTriggerName(eventTrigger, activeEvent)
                        && matchesTrigger(eventTrigger, activeEvent)
                        && matchesOccurrences(
                    eventTrigger.settings,
                    (activeEvent.history?.occurrenceCount ?: 0L) + 1L
                )
                        && isFirstOccurrenceMatched(eventTrigger.settings, activeEvent)
                        && isLastOccurrenceMatched(eventTrigger.settings, activeEvent)
                        && matchesTimeWindow(
                    eventTrigger.settings,
                    activeEvent,
                    clockProvider.currentTimeMillis
                )
            }
        }
    }
}
