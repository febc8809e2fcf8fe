/*
 * Holds an optional gaLabel string, which defaults to null.
 */
package com.et.markets.traderecos.models

data class WatchVideoData(
    val gaLabel: String? = null
)
