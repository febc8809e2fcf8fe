/*
 * Holds a session id, a timestamp and a mutable map of custom keys.
 */
package unnamed

data class EventMetadata(val sessionId: String, val timestamp: Long, val additionalCustomKeys: MutableMap<String, Object>)
