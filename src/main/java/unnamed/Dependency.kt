package unnamed

import com.google.firebase.sessions.api.SessionSubscriber
import kotlinx.coroutines.sync.Mutex

/**
 * Data model class to hold dependency information
 */
internal data class Dependency(
    val mutex: Mutex,
    var subscriber: SessionSubscriber? = null
)
