package com.et.reader.scrip_view_component

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the scrip pages under one parent fragment: holds the first visible row position so
 * every page scrolls to the same place.
 */
class ScripsComponentViewModel : ViewModel() {

    /**
     * Null until some page records a position; pages then scroll to it.
     */
    val syncVisiblePosition = MutableLiveData<Int?>()

    /**
     * Forgets the shared position (new data or a new request), so pages start from the top again.
     */
    fun reset() {
        syncVisiblePosition.value = null
    }
}
