package com.et.reader.gamAds.listener

/**
 * Callback invoked when list data has been loaded.
 */
interface ListDataLoadedListener {
    /**
     * Takes no arguments, so the loaded data is not passed to the callback.
     */
    fun onDataLoaded()
}
