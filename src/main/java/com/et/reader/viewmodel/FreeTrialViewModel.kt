/*
 * Runs a free trial subscription request in a coroutine and reports the outcome to observers as a
 * Boolean in LiveData. subscribeFreeTrial builds the request URL and headers with Utils and
 * PrimeHelper, and sends it through the Retrofit service. Only when the response says a pass was
 * generated does it ask PrimeHelper to force-fetch a token, so observers see true only after that
 * fetch succeeds.
 */
package com.et.reader.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.OnTokenFetchListener
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

class FreeTrialViewModel(context: Application) : AndroidViewModel(context) {
    val TAG = FreeTrialViewModel::class.simpleName

    val subscribeFreeTrailLiveData = MutableLiveData<Boolean>()

    /**
     * Created on first access, so the service is only built once subscribeFreeTrial first runs.
     */
    val apiService : RetrofitApiInterface by lazy { ApiClientProvider.provideApiService() }

    fun subscribeFreeTrial() {
        val primeHelper = PrimeHelper.getInstance()
        viewModelScope.launch {
            try {
                primeHelper.getBodyMapForAcqSourceAndSubSource(
                    "Free Trial",
                    "ACCESSPASS"
                )
                val url = Utils.getGenerateAccessPassUrl("ACCESSPASS")
                val headerMapForOtherAPIs = primeHelper.getHeaderMapForOtherAPIs()
                val freeAccessPassResponse = apiService.subscribeFreeAccessPass(
                    url,
                    headerMapForOtherAPIs
                )
                Log.e(TAG, "subscribeFreeTrial: $freeAccessPassResponse")
                if(freeAccessPassResponse==null || !freeAccessPassResponse.generated){
                    //if token generation or pass generation is failed, then not going to generate the token
                    subscribeFreeTrailLiveData.postValue(false)
                    return@launch
                }
                // The final result is posted from these callbacks, not from the coroutine, so the
                // coroutine may end before observers get a value; postValue is accepted from any
                // thread.
                primeHelper.forceFetchPrimeToken(object : OnTokenFetchListener {
                    override fun onTokenFetchSuccess() {
                        subscribeFreeTrailLiveData.postValue(true)
                    }
                    override fun onTokenFetchFailure(error: Throwable?) {
                        subscribeFreeTrailLiveData.postValue(false)
                    }
                })
            }catch (e : Exception){
                Log.e(TAG, "subscribeFreeTrial: ",e )
                subscribeFreeTrailLiveData.postValue(false)
            }
        }
    }

}
