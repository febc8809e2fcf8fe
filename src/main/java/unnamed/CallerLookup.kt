package unnamed

/**
 * Caller-class lookup state (the slf4j Util role, whose fields are private): the security manager
 * that exposes the class context, built at most once.
 */
object CallerLookup {
    @JvmField
    var manager: CallerContextManager? = null

    @JvmField
    var managerInitialized: Boolean = false
}
