package unnamed

import com.et.reader.bookmarks.models.PersonalisationFeedResponse
import com.et.reader.models.PersonalisationFeedResult
import com.et.reader.viewmodel.ForYouViewModel as PersonalisationViewModel
import com.et.reader.manager.PersonalizationManager as BookmarksViewModel

/**
 * Fetches one page of the feed and posts the result to the view model's LiveData.
 * Requests 20 items when isExtended is set, otherwise 10.
 */
suspend fun PersonalisationViewModel.fetchPersonalisationFeed(isExtended: Boolean, pageNumber: Int) {
        try {
            val pcs = if (isExtended) 20 else 10
            val resp: PersonalisationFeedResponse = BookmarksViewModel.getInstance().fetchNewsFeed(pageNumber, pcs)

            // A null or empty recosList posts Error with a null cause, so observers can tell it
            // apart from a failed request, which carries the exception.
            if (resp.recosList.isNullOrEmpty()) {
                newsFeedLiveData.postValue(PersonalisationFeedResult.Error(null))
                return
            }
            newsFeedLiveData.postValue(PersonalisationFeedResult.Success(resp))
        } catch (e: Exception) {
            newsFeedLiveData.postValue(PersonalisationFeedResult.Error(e))
        }
    }
