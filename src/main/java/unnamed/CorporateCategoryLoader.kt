package unnamed

import androidx.lifecycle.viewModelScope
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

/**
 * Loads the corporate announcement categories for a [StateHolder5] and posts each request state
 * to its state live data: no internet, then loading, then the repository's success or error.
 */
object CorporateCategoryLoader {

    @JvmStatic
    fun load(holder: StateHolder5, url: String) {
        holder.viewModelScope.launch {
            // Without connectivity, only the no-internet state is posted and the repository is never called.
            if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
                holder.pendingState.postValue(ResultNoInternet())
            } else {
                holder.pendingState.postValue(ResultLoading())
                val response = holder.callbacks.getCategories(url)
                if (response is DataResponse.Success) {
                    holder.pendingState.postValue(ResultSuccess(response.data))
                } else {
                    holder.pendingState.postValue(ResultError(response.error))
                }
            }
        }
    }
}
