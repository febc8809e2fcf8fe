package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Helpers that post request states to live data.
 */
object ResultStateUtils {

    /**
     * Posts a [ResultNoInternet] to the live data, for a request skipped because the device is
     * offline.
     */
    @JvmStatic
    fun postNoInternet(liveData: MutableLiveData<in ResultState>) {
        liveData.postValue(ResultNoInternet())
    }
}
