package com.et.reader.bookmarks.models.history

/**
 * Load state of the reading-history pages: a Status plus a short message saying which load it
 * belongs to. The companion holds the fixed states the data source posts.
 */
data class NetworkState(val status: Status, val msg: String? = null) {
    companion object {
        @JvmField
        val LOADING = NetworkState(Status.RUNNING, "loading")

        @JvmField
        val LOADED = NetworkState(Status.SUCCESS, "loaded")

        @JvmField
        val NO_DATA = NetworkState(Status.SUCCESS, "no_data")

        @JvmField
        val FAILED_INITIAL = NetworkState(Status.FAILED, "initial")

        @JvmField
        val FAILED_PAGINATION = NetworkState(Status.FAILED, "pagination")
    }
}
