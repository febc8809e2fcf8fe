/*
 * Stores the followed topics from the first successful topics result in TopicManager, then stops
 * listening to that result.
 */
package com.et.reader.articleShow.fragments

import com.et.reader.myet.model.response.TopicsModel
import unnamed.ResultSuccess
import unnamed.TopicManager
import unnamed.TopicsViewModel
import unnamed.UiResult
import unnamed.ValueObserver

class ArticleShowFragmentAddObservers1(
    private val fragment: ArticleShowFragment,
) : ValueObserver {
    override fun onChanged(value: Any?) {
        // Non-success results are ignored and the observer stays attached; on success it detaches
        // even when the data or its followed list is null, so setTopics runs at most once.
        when (val status = value as UiResult) {
            is ResultSuccess -> {
                (status.data as TopicsModel?)?.followed?.let { topics ->
                    TopicManager.setTopics(topics)
                }
                (fragment.blockerViewModel.value as TopicsViewModel).topicsResult.removeObserver(this)
            }

            else -> {}
        }
    }
}
