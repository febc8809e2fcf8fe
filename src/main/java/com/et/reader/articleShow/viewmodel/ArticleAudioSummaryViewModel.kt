/*
 * Fetches an article's audio summary in viewModelScope and publishes its AudioMediaDetail to
 * observers through read-only LiveData.
 */
package com.et.reader.articleShow.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.articleShow.repository.ArticleItemsRepository
import com.et.reader.models.AudioMediaDetail
import com.et.reader.util.SingleLiveEvent

class ArticleAudioSummaryViewModel : ViewModel() {

    private var repository = ArticleItemsRepository()
    private var _articleAudioSummary = SingleLiveEvent<AudioMediaDetail>()
    /**
     * Exposes the mutable event only as LiveData, so observers cannot set values.
     */
    internal var articleAudioSummary: LiveData<AudioMediaDetail> = _articleAudioSummary

    fun fetchArticleAudioSummary(url: String, hostId: String?, msId: String?) {
        viewModelScope.launch {
            // A null response or missing detail is posted as null, so observers receive null
            // values too.
            val news = repository.fetchArticleAudioSummary(url, hostId, msId)
            _articleAudioSummary.value = news?.audioMediaDetail
        }
    }
}
