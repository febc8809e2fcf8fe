package unnamed

import com.google.firebase.events.Event
import com.google.firebase.events.Publisher

/**
 * Publisher handed to a component instead of the container's own one: events go through to the
 * wrapped publisher, which stays hidden from the component.
 */
class RestrictedEventPublisher(private val delegate: Publisher) : Publisher {
    override fun publish(event: Event<*>) {
        delegate.publish(event)
    }
}
