package unnamed

import com.google.firebase.sessions.api.SessionSubscriber as SubscriberEntry
import kotlinx.coroutines.sync.Mutex as MutexLock

/**
 * Data model class to hold dependency information
 */
internal data class Dependency(
    val mutex: MutexLock,
    var subscriber: SubscriberEntry? = null
)
