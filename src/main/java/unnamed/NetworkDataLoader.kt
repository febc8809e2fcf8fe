package unnamed

import androidx.lifecycle.LifecycleOwner as LifecycleHost


import com.et.networking.NetworkState
import com.et.reader.application.ETApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Objects

class NetworkDataLoader(
    private val repository: ArticleRepository3,
    private val observer: LifecycleHost?,
    private val name: String?,
    private val category: String?
) {
    suspend fun run() {
        val liveData = repository.liveData

        // Check network connectivity
        if (!AppUtilities.isNetworkConnected(ETApplication.getAppContext())) {
            liveData.postValue(ErrorResult(null))
            return
        }

        liveData.postValue(LoadingState())

        // Handle observer-based UUID loading
        if (observer != null) {
            if (AppUtilities.isUserLoggedIn()) {
                if (CompanyPermissionChecker.isEnabled) {
                    UuidRepository.lock.getLiveData().loadUuid(
                        observer,
                        StateObserver(repository, 13)
                    )
                } else {
                    repository.load()
                }
            }
        }

        // Perform background fetch
        if (name != null) {
            val className = repository.className
            val result = withContext(
                Dispatchers.IO,
                WatchlistFetchCoroutine(className, name, category)
            )

            when (result) {
                is NetworkState.Success<*> -> {
                    // requireNonNull throws if a Success carries null data.
                    liveData.postValue(ApiSuccess(Objects.requireNonNull(result.data)))
                }
                is NetworkState.Error -> {
                    liveData.postValue(ApiError(result.message))
                }
                is NetworkState.NoContent -> {
                    // NoContent is reported to observers as an error carrying the no_data_found
                    // text.
                    liveData.postValue(ApiError(
                        ETApplication.getAppContext().getString(com.et.reader.activities.R.string.no_data_found)
                    ))
                }
                is NetworkState.Loading, is NetworkState.NoInternet -> {
                    // No action needed
                }
            }
        }
    }
}
