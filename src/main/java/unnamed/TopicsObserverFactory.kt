package unnamed

import com.et.reader.base.DataResponse
import com.et.reader.myet.model.response.TopicsModel
import com.et.reader.myet.view.SearchTopicsScreen

/**
 * Observers of the search topic screen's view model, by kind: 0 the suggested topics or search
 * results, 1 a followed topic, 2 an unfollowed topic.
 */
class TopicsObserverFactory(val screen: SearchTopicsScreen, val kind: Int) : (DataResponse<Any?>?) -> Unit {

    override fun invoke(result: DataResponse<Any?>?) {
        when (kind) {
            0 -> {
                if (result is DataResponse.Loading) {
                    // State 0 is the loader; 1 is the content state.
                    screen.binding.setFetchStatus(0)
                } else if (result is DataResponse.Success) {
                    val data = result.data as? TopicsModel
                    screen.searchResults.clear()
                    if (data != null) {
                        screen.searchResults.addAll(screen.myEtViewModel.mapTopics(screen, data, false))
                    }
                    screen.binding.setFetchStatus(1)
                    screen.showSearchResults()
                } else {
                    screen.showErrorState()
                }
            }
            // A follow or unfollow made here means the calling screen must reload its topics.
            else -> {
                if (result is DataResponse.Success) {
                    screen.refreshScreen = true
                }
            }
        }
    }
}
