/*
 * Loads and saves the user's do-not-sell consent with Retrofit requests launched in
 * viewModelScope, then publishes each result with postValue. Both calls take their URL, body and
 * headers from DnsmiHelper. getConsentData sends an empty flag and confirmConsent sends the given
 * one. A non-200 status or a thrown exception becomes a null result.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.helper.DnsmiHelper
import com.et.reader.models.CcpaConsent
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

/**
 * Do-not-sell consent screen state: the server consent of the logged-in user (consentData) and the
 * result of a submit (consentUpdate).
 */
class DnsmiViewModel : ViewModel() {

    /**
     * Consent read from the server; enableYn is "1" or "0", or null when the server sent none.
     */
    class ConsentData(val enableYn: String?)

    /**
     * Created on first use, so the API client is built only when a request is made.
     */
    private val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }

    val consentData = MutableLiveData<ConsentData>()
    val consentUpdate = MutableLiveData<CcpaConsent?>()

    fun getConsentData() {
        viewModelScope.launch {
            try {
                val response = retrofitApiInterface.getDnsmiCCPAConsentData(
                    DnsmiHelper.instance.getConsentUrl,
                    DnsmiHelper.instance.getRequestBody(""),
                    DnsmiHelper.instance.headerMap
                )
                // Only exactly 200 counts as success, so another 2xx such as 204 is posted like a
                // failure.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // A 200 without a body still posts a ConsentData whose enableYn is null, which
                    // looks the same as a failure.
                    consentData.postValue(ConsentData(response.body()?.doNotSaleConsent))
                } else {
                    consentData.postValue(ConsentData(null))
                }
            } catch (e: Exception) {
                consentData.postValue(ConsentData(null))
            }
        }
    }

    fun confirmConsent(flag: String) {
        viewModelScope.launch {
            try {
                val response = retrofitApiInterface.saveDnsmiCCPAConsentData(
                    DnsmiHelper.instance.saveConsentUrl,
                    DnsmiHelper.instance.getRequestBody(flag),
                    DnsmiHelper.instance.headerMap
                )
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // body() can be null, so observers see null both for an empty success and for
                    // a failure.
                    consentUpdate.postValue(response.body())
                } else {
                    consentUpdate.postValue(null)
                }
            } catch (e: Exception) {
                consentUpdate.postValue(null)
            }
        }
    }
}
