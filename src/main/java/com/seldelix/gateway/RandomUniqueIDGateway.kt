package com.seldelix.gateway

/**
 * Ids and time for event models.
 */
interface RandomUniqueIDGateway {
    /** A new unique id (insert id) derived from the device's Android id. */
    fun generateUniqueID(androidId: String): String

    fun getCurrentTimeInMillis(): Long
}
