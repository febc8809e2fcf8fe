package unnamed

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback that delivers a response body into a LiveData (created with kind 19 by
 * CompanyNewsFragment for its news feed): a response sets the body (null for an empty body), a
 * failure sets null, so the page's observer shows the error state.
 */
class LiveDataCallback<T>(val liveData: MutableLiveData<*>?, val kind: Int) : Callback<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<T>, response: Response<T>) {
        (liveData as MutableLiveData<Any?>?)?.value = response.body()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<T>, t: Throwable) {
        (liveData as MutableLiveData<Any?>?)?.value = null
    }
}
