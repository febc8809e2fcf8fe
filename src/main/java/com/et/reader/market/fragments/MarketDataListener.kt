/*
 * Callback by which a market section reports that a refresh has finished.
 */
package com.et.reader.market.fragments

interface MarketDataListener {
    fun onRefreshComplete()
}
