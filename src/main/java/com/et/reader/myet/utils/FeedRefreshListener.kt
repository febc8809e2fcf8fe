package com.et.reader.myet.utils

/**
 * Screen driven by a FeedRefreshTimer: on every tick refreshData runs when canRefresh allows it.
 */
interface FeedRefreshListener {

    fun refreshData()

    fun onRefresh()

    fun canRefresh(): Boolean = true

    fun onTopReselected() {}

    fun onFragmentReset() {}
}
