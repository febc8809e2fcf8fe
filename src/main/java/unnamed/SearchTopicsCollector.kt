/*
 * Renders one API result on the topic search screen. observeState picks the branch: loading and
 * error only update the binding, while success launches collectTopics in the screen's lifecycle
 * scope. collectTopics either shows the empty state and records a Not Found analytics event with
 * the typed search text, or replaces the screen's topic list with the returned names and hands
 * that list to the adapter.
 */
package unnamed

import android.view.View
import androidx.lifecycle.coroutineScope
import com.et.reader.myet.model.response.TopicItem
import com.et.reader.myet.view.SearchTopicsScreen
import kotlinx.coroutines.launch

/**
 * Shows the topic search result held in [apiResult] on [viewModel].
 */
@Suppress("UNCHECKED_CAST")
class SearchTopicsCollector(
    private val viewModel: SearchTopicsScreen, private val apiResult: ApiResult
) {

    suspend fun collectTopics() {
        viewModel.binding.setLoadingState(2)

        // The cast assumes the result is ApiSuccess, which holds when this is reached through
        // observeState.
        val result = apiResult as ApiSuccess
        val data = result.data as Collection<*>?
        if (data != null && !data.isEmpty()) {
            val topics = (result.data as List<String?>)
            val subscriptionList = viewModel.topicList
            if (topics.isNotEmpty()) {
                // Clearing first makes the new results replace the previous list instead of
                // extending it.
                subscriptionList.clear()
                viewModel.binding.emptyStateView.visibility = View.GONE
            } else {
                viewModel.binding.emptyStateView.visibility = View.VISIBLE
                val searchText = viewModel.binding.searchEditText.text.toString()
                AnalyticsTracker2.track("myET Search", "Not Found", searchText, null, AnalyticsTarget.GA_SELDELIX)
                viewModel.showSearchResults()
            }

            for (topicItem in topics) {
                val preSelectedTopics = MyEtTopicStore.topicKeywords
                // Worked case: with stored keywords {"Tax"} and topics ["Tax", "", null], only the
                // first item is selected. Empty and null names are never selected.
                subscriptionList.add(
                    TopicItem(
                        name = topicItem,
                        isSelected = topicItem?.isNotEmpty() == true && preSelectedTopics.isNotEmpty() == true && preSelectedTopics.contains(topicItem)
                    )
                )
            }

            // The recycler view is set up once, on the first result that has topics.
            if (!viewModel.isAdapterInitialized()) {
                viewModel.setupRecyclerView()
            }

            viewModel.binding.resultPlaceholder.visibility = View.GONE
            viewModel.adapter.setTopics(subscriptionList)
        } else {
            viewModel.binding.emptyStateView.visibility = View.VISIBLE
            val searchText = viewModel.binding.searchEditText.text.toString()
            AnalyticsTracker2.track("myET Search", "Not Found", searchText, null, AnalyticsTarget.GA_SELDELIX)
            viewModel.showSearchResults()
        }
    }

    suspend fun observeState() {
        when (apiResult) {
            is ApiSuccess -> {
                viewModel.lifecycle.coroutineScope.launch {
                    collectTopics()
                }
            }
            is ApiError -> {
                viewModel.binding.emptyStateView.visibility = View.VISIBLE
                viewModel.binding.setLoadingState(2)
            }
            is LoadingState -> {
                viewModel.binding.setLoadingState(0)
            }
            else -> {}
        }
    }
}
