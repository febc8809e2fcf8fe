package com.et.networking

/**
 * Configuration for network settings.
 */
data class NetworkConfig(
    var isHttp3Enabled: Boolean = false, // Enable Http3
    var enableLogging: Boolean = false // Toggle network logger
)
