/*
 * Collects event suggestions in two lists, defaultSuggestions and suggestions, and grows the
 * second as active events arrive. For each event it builds a suggestion. An event named in neither
 * list gets a suggestion made from the event itself. Otherwise the suggestion holds the union of
 * the event's property keys and both lists' properties for that name. When enabled and not paused,
 * it launches a task for the suggestion on the manager's scope and merges the suggestion into
 * suggestions. reset empties both lists, clears both flags and cancels running tasks.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

import com.talsano.surveys.entities.models.EventSuggestion
import com.talsano.surveys.entities.models.withMergedPropertiesFrom
import com.talsano.surveys.infrastructure.network.SuggestionsApi
import com.talsano.surveys.infrastructure.network.TalsanoSuggestionsApi

internal class SuggestionsManager(
    api: TalsanoSuggestionsApi,
    val store: EventStore,
    val dispatcher: CoroutineDispatcher,
) : SuggestionsListener {
    val api: SuggestionsApi = api
    /**
     * SupervisorJob keeps one failed task from cancelling the scope or its siblings.
     */
    val scope = ContextScope(dispatcher + SupervisorJob())
    var defaultSuggestions = listOf<EventSuggestion>()
    var suggestions = defaultSuggestions
    var isEnabled = false
    var isPaused = false

    fun reset() {
        suggestions = emptyList()
        defaultSuggestions = suggestions
        isEnabled = false
        isPaused = false
        // Only the child jobs are cancelled, not the parent, so tasks launched after reset still
        // run.
        scope.coroutineContext[CoroutineContextKey.jobKey]?.let { parent ->
            parent.childJobs()?.forEach { child ->
                child.cancel(null)
            }
        }
    }

    override fun onActiveEvent(activeEvent: ActiveEvent) {
        val eventName = activeEvent.eventName()
        val isDefaultSuggested = defaultSuggestions.any { it.name == eventName }
        val isSurveySuggested = suggestions.any { it.name == eventName }

        // When the name is in neither list, the suggestion comes straight from the event.
        val suggestion = if (!isDefaultSuggested && !isSurveySuggested) {
            EventSuggestion.fromActiveEvent(activeEvent)
        } else {
            val surveyProperties =
                (defaultSuggestions.find { suggestion -> suggestion.name == activeEvent.eventName() })?.properties
                    .orEmpty()
            val universalProperties =
                (suggestions.find { suggestion -> suggestion.name == activeEvent.eventName() })?.properties.orEmpty()
            // Adding lists to the key set yields a set, so duplicates drop out. Example: keys {a,
            // b}, surveyProperties [b, c], universalProperties [] gives [a, b, c].
            val uniqueProperties =
                (activeEvent.properties().keys + surveyProperties + universalProperties).toList()
            // An empty union yields null, which skips both the launch and the list update.
            if (uniqueProperties.isEmpty()) {
                null
            } else {
                EventSuggestion(activeEvent.eventName(), uniqueProperties)
            }
        }

        // The task is launched before the list update, and both happen only while enabled and not
        // paused.
        if (suggestion != null && isEnabled && !isPaused) {
            CoroutineLauncher.launch(scope, dispatcher, null, MultiTaskSuspendLambda(this, suggestion, null, 11), 2)
            val updatedSuggestions = suggestions.toMutableList()
            // An entry with the same name is merged in place; otherwise the suggestion is
            // appended. A new list replaces suggestions rather than mutating the old one.
            updatedSuggestions.indexOfFirst { it.name == suggestion.name }.let { index ->
                if (index != -1) {
                    updatedSuggestions[index] = updatedSuggestions[index].withMergedPropertiesFrom(suggestion)
                } else {
                    updatedSuggestions.add(suggestion)
                }
            }
            suggestions = updatedSuggestions
        }
    }
}
