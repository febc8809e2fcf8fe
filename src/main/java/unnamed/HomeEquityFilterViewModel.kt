/*
 * Fetches the filter data once per upd value. On the IO dispatcher it reads the serialized copy
 * from preferences and keeps it when its upd matches fuUpd; otherwise it calls the API and stores
 * the new copy. liveData first gets Loading, then a single Success or Failure.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.et.reader.base.HomeEquityFilterData
import com.et.reader.network.ApiClientProvider
import com.et.reader.util.Utils
import com.sybezo.reader.util.ObjectSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the market filter groups for HomeEquityFilterActivity. The response is cached in the
 * "home_equilty_filter" preference and reused while its upd matches the caller's fu_upd.
 */
class HomeEquityFilterViewModel : ViewModel() {
    val liveData = MutableLiveData<APIState>()

    suspend fun fetchHomeEquityFilterData(endpoint: String, fuUpd: Int) {
        liveData.postValue(APIState.Loading)
        val state = withContext(Dispatchers.IO) {
            val response = Utils.getStringPreferences(AppContextProvider.getContext(), "home_equilty_filter")
            var filterData: HomeEquityFilterData? = null
            if (!TextUtils.isEmpty(response)) {
                val data = ObjectSerializer.deserialize(response)
                // Anything in the preference that does not deserialize to HomeEquityFilterData
                // counts as having no cache.
                if (data is HomeEquityFilterData) {
                    filterData = data
                }
            }
            // Example: a cached upd of 5 with fuUpd 5 returns the cache without a network call,
            // while fuUpd 6 fetches again.
            if (filterData == null || fuUpd != filterData.upd) {
                try {
                    // The language is appended only when the endpoint lacks it.
                    val url = if (!endpoint.contains("&language=ENG", false)) "$endpoint&language=ENG" else endpoint
                    val responseObj: HomeEquityFilterData? = ApiClientProvider.provideApiService().fetchHomeTabFilter(url)
                    if (responseObj != null) {
                        Utils.writeToPreferences(
                            AppContextProvider.getContext(),
                            "home_equilty_filter",
                            ObjectSerializer.serialize(responseObj)
                        )
                        APIState.Success(responseObj)
                    } else {
                        // A null response becomes a Failure with an empty message, and the stored
                        // cache stays as it was.
                        APIState.Failure("")
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    APIState.Failure(ex.message)
                }
            } else {
                APIState.Success(filterData)
            }
        }
        // postValue is used because this code is not guaranteed to run on the main thread.
        liveData.postValue(state)
    }
}
