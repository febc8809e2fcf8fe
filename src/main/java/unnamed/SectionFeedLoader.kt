/*
 * Loads one page of a section feed for a CompanyDetailViewModel and reports the outcome through
 * the view model's fields. Both methods pass sectionId, sectionName and pageIndex to the
 * repository. On success, fetchFeed sets sectionLoaded and requestFeed sets pageLoaded to true; on
 * failure, either one sets errorMessage instead. Neither flag is set back to false here.
 */
package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class SectionFeedLoader(
    private val viewModel: CompanyDetailViewModel,
    private val sectionId: String,
    private val pageIndex: Int,
    private val sectionName: String
) {

    suspend fun fetchFeed() {
        viewModel.repository.fetchFeed(sectionId, sectionName, pageIndex).onSuccess {
            viewModel.sectionLoaded.value = true
        }.onFailure {
            // Timeouts and unknown hosts get the offline message; any other failure gets the
            // generic one.
            if (it is SocketTimeoutException || it is UnknownHostException) {
                viewModel.errorMessage.value =
                    "Seems you are offline. Please check your network connection."
            } else {
                viewModel.errorMessage.value =
                    "Oops, something went wrong. Please try after sometime."
            }
        }
    }

    suspend fun requestFeed() {
        viewModel.repository.requestFeed(sectionId, sectionName, pageIndex).onSuccess {
            viewModel.pageLoaded.value = true
        }.onFailure {
            if (it is SocketTimeoutException || it is UnknownHostException) {
                viewModel.errorMessage.value =
                    "Seems you are offline. Please check your network connection."
            } else {
                viewModel.errorMessage.value =
                    "Oops, something went wrong. Please try after sometime."
            }
        }
    }
}
