package com.talsano.surveys.infrastructure.network

/**
 * The visitor's persistent id and the traits added or changed since they were last sent.
 */
data class VisitorData(
    val visitorUuid: String,
    val attributes: Map<String, String>,
)
