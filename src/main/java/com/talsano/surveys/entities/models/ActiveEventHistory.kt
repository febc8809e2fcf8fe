package com.talsano.surveys.entities.models

/**
 * What is known of an event's past occurrences: how many, and when the first and the last were.
 */
data class ActiveEventHistory(
    val occurrenceCount: Long,
    val firstOccurrenceMs: Long,
    val lastOccurrenceMs: Long,
)
