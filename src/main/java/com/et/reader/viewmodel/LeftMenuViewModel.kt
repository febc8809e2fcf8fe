package com.et.reader.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.splash.model.repo.SplashScreenRepository
import kotlinx.coroutines.launch
import unnamed.ResultError
import unnamed.ResultSuccess
import unnamed.UiResult

/**
 * Activity-scoped source of the left menu sections. It publishes the LHS feed stored in
 * RootFeedManager, or, when none is stored yet, the one SplashScreenRepository.fetchLhsFeed loads
 * (the root feed's "lhs" URL): a ResultSuccess carrying the SectionFeedItems, or a ResultError
 * when the feed cannot be had.
 */
class LeftMenuViewModel : ViewModel() {
    private val _sections = MutableLiveData<UiResult>()
    val sections: LiveData<UiResult> = _sections

    init {
        loadSections()
    }

    /**
     * Reads the stored LHS feed again, or loads it, and publishes it. Observers that already
     * detached see nothing of it.
     */
    fun loadSections() {
        val feedItems = RootFeedManager.getInstance().getLHSFeedItems()
        if (feedItems != null) {
            _sections.value = ResultSuccess(feedItems)
            return
        }
        viewModelScope.launch {
            val result = SplashScreenRepository().fetchLhsFeed()
            _sections.value = if (result is DataResponse.Success) ResultSuccess(result.data) else ResultError(result.error)
        }
    }
}
