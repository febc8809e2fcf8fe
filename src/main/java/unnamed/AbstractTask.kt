package unnamed

/**
 * Marker supertype of suspendable tasks; declares no members.
 */
interface AbstractTask
