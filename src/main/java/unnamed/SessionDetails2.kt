package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx.serialization; property names are the serialized keys.
 */
@Serializable
data class SessionDetails2(
    /**
     * The current session ID.
     */
    public val sessionId: String,
    /**
     * First session Id.
     */
    public val firstSessionId: String,
    public val sessionIndex: Int,
    /**
     * Start time of the session in microseconds.
     */
    public val sessionStartTimestampUs: Long,
)
