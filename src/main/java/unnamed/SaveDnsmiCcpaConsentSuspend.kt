/*
 * Runs one of two suspending consent calls, chosen by type, against the URL, request body and
 * headers supplied by the injected helper. Type 0 fetches consent data, converts the response with
 * getDnsmiConsentValue and stores it under the preference key
 * preferences_dnsmi_ccpa_consent_value; any other type sends the same request to the save endpoint
 * and ignores the response. Exceptions in either branch are caught and dropped, so the caller sees
 * neither a result nor an error.
 */
package unnamed

import com.et.reader.util.Utils
import com.et.reader.helper.DnsmiHelper as ClockSource
import com.et.reader.network.ApiClientProvider

class SaveDnsmiCcpaConsentSuspend(
    private val consentRepository: ClockSource,
    private val type: Int
) {
    suspend operator fun invoke() {
        when (type) {
            0->{
                try {
                    val response = ApiClientProvider.provideApiService().getDnsmiCCPAConsentData(
                        consentRepository.getConsentUrl, consentRepository.getRequestBody(""), consentRepository.headerMap
                    )

                    // The preference is written only after both the call and the conversion
                    // succeed; if either throws, the earlier stored value stays.
                    val consentValue = consentRepository.getDnsmiConsentValue(response)

                    Utils.writeToPreferences(
                        AppContextProvider2.getApplication().applicationContext,
                        "preferences_dnsmi_ccpa_consent_value",
                        consentValue
                    )

                } catch (e: Exception) {
                    e.message
                }
            }
            else ->{
                try {
                    // Sends the same URL, body and headers as the fetch branch.
                    ApiClientProvider.provideApiService().saveDnsmiCCPAConsentData(
                        consentRepository.getConsentUrl,
                        consentRepository.getRequestBody(""),
                        consentRepository.headerMap
                    )
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }
}
