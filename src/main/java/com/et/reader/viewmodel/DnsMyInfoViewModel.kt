/*
 * Fetches and saves a CCPA consent value through Retrofit calls whose URLs, request bodies and
 * headers all come from DnsmiHelper, and publishes each outcome on its own LiveData field. Read
 * results go to dnsmiLiveData; save results go to dnsmiSaveLiveData. Both requests run in
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.et.reader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.helper.DnsmiHelper
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

class DnsMyInfoViewModel : ViewModel() {

    /**
     * Built on first use, so no API service is obtained until one of the requests runs.
     */
    private val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService();
    };

    val dnsmiLiveData = MutableLiveData<String>();
    val dnsmiSaveLiveData = MutableLiveData<Any?>();


    fun getDnsmiCCPAConsentValueFromServer() {
        viewModelScope.launch {

            try {
                // The read request sends an empty consent value in its body.
                val dnsmiBaseResponse = retrofitApiInterface.getDnsmiCCPAConsentData(
                    DnsmiHelper.instance.getConsentUrl,
                    DnsmiHelper.instance.getRequestBody(""),
                    DnsmiHelper.instance.headerMap
                )

                val dnsmiConsentValue =
                    DnsmiHelper.instance.getDnsmiConsentValue(dnsmiBaseResponse)

                dnsmiLiveData.postValue(dnsmiConsentValue)
            } catch (e: Exception) {
                // Any exception from the request or from parsing is published as an empty string
                // instead of being thrown.
                dnsmiLiveData.postValue("")
            }
        }
    }

    fun saveDnsmiConsentValueToServer(consentValue: String) {
        viewModelScope.launch {
            try {
                val response = retrofitApiInterface.saveDnsmiCCPAConsentData(
                    DnsmiHelper.instance.saveConsentUrl,
                    DnsmiHelper.instance.getRequestBody(consentValue),
                    DnsmiHelper.instance.headerMap
                )
                // Only status 200 counts as success, so a 201 or 204 also publishes null, the same
                // as an error or an exception.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    dnsmiSaveLiveData.postValue(response.body())
                } else {
                    dnsmiSaveLiveData.postValue(null)
                }

            } catch (e: Exception) {
                dnsmiSaveLiveData.postValue(null)
            }
        }
    }
}
