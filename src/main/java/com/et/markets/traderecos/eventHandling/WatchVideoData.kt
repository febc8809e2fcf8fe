/*
 * Holds one optional label for a watch-video event, null unless supplied.
 */
package com.et.markets.traderecos.eventHandling

data class WatchVideoData(
    val gaLabel: String? = null
)
