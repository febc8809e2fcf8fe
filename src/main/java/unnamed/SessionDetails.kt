/*
 * Data class holding one session identifier string.
 */
package unnamed

data class SessionDetails(
    val sessionId: String,
)
