/*
 * Loads one page of the insights feed into the view model's LiveData. A refresh clears the stored
 * summary and restarts at page 1. Otherwise it continues from the summary's currentPage and
 * returns early once dataEnded is set. The fetch result is posted to myFeedData, and without
 * internet an ApiError is posted instead.
 */
package unnamed

import com.et.reader.myet.viewmodel.MyETViewModel

import android.content.Context

import com.et.reader.myet.model.response.SmartInsightResponse

class InsightsPageFetcher(
    private val hasInternet: Boolean,
    private val viewModel: MyETViewModel,
    private val isRefresh: Boolean,
    private val context: Context,
    private val forceRefresh: Boolean
) {
    suspend fun fetch() {
        if (hasInternet) {
            var currentPage = 0

            if (isRefresh) {
                viewModel.insightsSummary = null
                viewModel.myFeedData.postValue(ApiLoading())
            } else {
                currentPage = viewModel.insightsSummary?.currentPage ?: 0
                if (viewModel.insightsSummary?.dataEnded == true) {
                    return
                }
                viewModel.isLoading.postValue(true)
            }

            // For example, a stored currentPage of 2 requests page 3, and after a refresh
            // currentPage 0 requests page 1.
            val nextPage = currentPage + 1
            val result = viewModel.myEtRepository.value
                .fetchMyFeedData(context, nextPage, forceRefresh)

            if (result is ApiSuccess) {
                val data = result.data as SmartInsightResponse
                // An empty page after the first that has status no_data marks the feed as ended,
                // so later non-refresh calls return without fetching.
                if (data.insightSummary == null) {
                    if (nextPage > 1 && "no_data".equals(
                            data.dataStatus,
                            ignoreCase = true
                        )
                    ) {
                        viewModel.insightsSummary?.dataEnded = true
                    }
                    viewModel.insightsSummary?.currentPage = currentPage
                } else {
                    viewModel.insightsSummary = data.insightSummary
                }
            }
            viewModel.myFeedData.postValue(result)
        } else {
            viewModel.myFeedData.postValue(
                ApiError("No Internet Connection")
            )
        }
    }
}
