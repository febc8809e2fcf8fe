/*
 * Appends the query to the search-topic base URL from the feed config, or to a default
 * autocomplete URL, fetches it with getIdList and wraps the result in a SingleValueState.
 */
package com.et.reader.myet.model.repository

import unnamed.FeedConfigRepository
import unnamed.SingleValueState

suspend fun MyETRepository.fetchEtSearchTopics(query: String?): SingleValueState<MutableList<EtSearchTopicItem>?> {
    val feedConfig = FeedConfigRepository.getRootFeedItems()
    // The configured URL is used only when myET exists and its searchTopicUrl is non-empty; a null
    // query is appended as the text "null".
    val url = (
        if (feedConfig?.myET != null && !feedConfig?.myET?.searchTopicUrl.isNullOrEmpty())
            feedConfig!!.myET?.searchTopicUrl!!
        else
            "https://api.example/insight-feeds/api/v1/autocomplete-keyword/"
    ) + query
    getRetrofitApiInterface().getIdList(url).let { temp ->
        return SingleValueState(temp)
    }
}
