package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one of the splash feeds (0: footer, 1: home tabs, otherwise: LHS) and publishes
 * the result, or the error message, to the matching LiveData of the view model.
 */
class SplashFeedLoader(
    val viewModel: SplashViewModel,
    val caseIndex: Int
) {

    /**
     * Picks the feed by caseIndex. 0 fills errorState, 1 fills retryState, and any other value
     * fills dataState. A failure sends an ErrorResult with the exception message to that same
     * LiveData.
     */
    suspend fun load() {
        val repository = viewModel.repository

        try {
            // Fetch data based on case index
            val response = when (caseIndex) {
                0 -> repository.fetchFooterFeed() // Footer Feed
                1 -> repository.fetchHomeTabsFeed() // Home Tabs
                else -> repository.fetchLhsFeed()
            }

            // Publish the loaded feed on the main thread
            withContext(Dispatchers.Main) {
                // setValue is allowed here only because this block runs on the main dispatcher.
                when (caseIndex) {
                    0 -> viewModel.errorState.setValue(response)
                    1 -> viewModel.retryState.setValue(response)
                    else -> viewModel.dataState.setValue(response)
                }
            }

            response::class.simpleName
        } catch (e: Exception) {
            e.message
            when (caseIndex) {
                // postValue is used because the catch block may run off the main thread, and it
                // hands the value to the main thread later.
                0 -> viewModel.errorState.postValue(ErrorResult(e.message))
                1 -> viewModel.retryState.postValue(ErrorResult(e.message))
                else -> viewModel.dataState.postValue(ErrorResult(e.message))
            }
        }
    }
}
