package com.et.reader.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.et.reader.feed.RootFeedManager
import unnamed.ResultError
import unnamed.ResultSuccess
import unnamed.UiResult

/**
 * Activity-scoped source of the left menu sections. It publishes the LHS feed that the splash
 * flow stored in RootFeedManager: a ResultSuccess carrying the SectionFeedItems, or a ResultError
 * when no feed has been stored yet.
 */
class LeftMenuViewModel : ViewModel() {
    private val _sections = MutableLiveData<UiResult>()
    val sections: LiveData<UiResult> = _sections

    init {
        loadSections()
    }

    /**
     * Reads the stored LHS feed again and publishes it. Observers that already detached see
     * nothing of it.
     */
    fun loadSections() {
        val feedItems = RootFeedManager.getInstance().getLHSFeedItems()
        _sections.value = if (feedItems != null) ResultSuccess(feedItems) else ResultError(null)
    }
}
