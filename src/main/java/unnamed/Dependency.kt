package unnamed

/**
 * Data model class to hold dependency information
 */
internal data class Dependency(
    val mutex: MutexLock,
    var subscriber: SubscriberEntry? = null
)
