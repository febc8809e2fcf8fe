/*
 * Pages through corporate announcements for a watchlist view model and posts each outcome to its
 * announcementState LiveData. loadPage reads pageSummary to choose the page to request. It builds
 * a request from the selected duration and filters and runs the repository call on the IO
 * dispatcher. It then stores the returned summary back, so the next call moves forward one page.
 * The offline, past-the-end and first-page cases each post their own state, either before the
 * fetch or in place of it.
 */
package unnamed

import com.et.reader.activities.R
import com.et.reader.myet.model.response.CorporateAnnouncementData
import com.et.reader.watchlist.models.CorporateAnnouncementPostData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the next page of corporate announcements and posts the resulting state.
class AnnouncementPageLoader(val viewModel: WatchlistViewModel) {
    suspend fun loadPage() {
        val currentData = viewModel.announcementState
        if (!AppUtilities.isNetworkConnected(AppContextProvider2.getContext())) {
            currentData.postValue(NoOpConfig())
            return
        }
        val previous = viewModel.pageSummary
        // With no summary yet, page 1 is requested. Otherwise the request is one past the last
        // loaded page, so pageNo 3 gives 4.
        val nextPage = if (previous != null) previous.pageNo + 1 else 1
        val previous2 = viewModel.pageSummary
        val pageCount = if (previous2 != null) previous2.totalPages else 1
        // A totalPages of 0 is not treated as a limit. Otherwise asking past the end, for example
        // page 5 of 4, builds no request.
        val requestData: CorporateAnnouncementPostData? = if (pageCount != 0 && nextPage > pageCount) {
            null
        } else {
            val id = viewModel.selectedDuration?.id ?: ""
            CorporateAnnouncementPostData(
                id,
                null, null,
                nextPage,
                10,
                viewModel.selectedFilters
            )
        }
        if (requestData == null) {
            val message = AppContextProvider2.getContext().getString(R.string.Oops_Something_went_wrong)
            // Running past the last page is reported as an error state with the generic message.
            currentData.postValue(ErrorState(message))
            return
        }
        // Only the first page posts DefaultSectionConfig before the fetch. Later pages go straight
        // to the request.
        if (requestData.pageno == 1) {
            currentData.postValue(DefaultSectionConfig())
        }

        val repository = viewModel.repository
        val path: String? = viewModel.sectionItem?.defaultUrl
        val networkModel = withContext(Dispatchers.IO) {
            repository.fetchAnnouncements(path, requestData)
        } as ResourceState<*>

        // Only a SingleValueState updates pageSummary. Any other state leaves it as it was, so the
        // next call asks for the same page again.
        if (networkModel is SingleValueState<*>) {
            viewModel.pageSummary = (networkModel.data as CorporateAnnouncementData).pageSummary
        }

        val pageNo = viewModel.pageSummary?.pageNo
        val totalPages = viewModel.pageSummary?.totalPages
        // On the last page, an extra announcement whose final flag is true is appended to the
        // results before they are posted. The check also matches when both values are null.
        if (pageNo == totalPages) {
            val data = networkModel.data as CorporateAnnouncementData?
            data?.searchResult?.add(CorporateAnnouncementData.Announcement(null, 0L, null, 0, null,
                null, 0, 0, null, null,
                null, null, null, 0L, null, false,
                null, true))
        }
        currentData.postValue(networkModel)
    }
}
