/*
 * Keeps a do-not-sell CCPA consent flag in step between a user-settings preference and a server
 * after login. consentUpdateAfterLogin reads the stored value and picks a direction: a stored "1"
 * is pushed to the save endpoint, and anything else makes it fetch the server's value into the
 * preference. Each network call runs on a new IO coroutine that the caller does not wait for, and
 * exceptions are caught inside it. Endpoint URLs come from the root feed's personalisation
 * endpoints, and bodies pair the current SSO id with a consent value. One lazily created instance
 * is shared through a synchronized getter.
 */
package com.et.reader.helper

import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.CcpaConsent
import com.et.reader.models.requestbody.DnsmiCcpaConsentBody
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

@StabilityInferred(parameters = 0)
class DnsmiHelper private constructor() {
    private val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }

    fun consentUpdateAfterLogin() {
        // The literal is on the left, so a null preference also goes to the fetch branch.
        if ("1" == dnsmiCcpaValueFromPref) {
            saveDnsmiCCPAConsentValueFromServer()
        } else {
            getDnsmiCCPAConsentValueFromServerAndSaveToPref()
        }
    }

    private fun getDnsmiCCPAConsentValueFromServerAndSaveToPref() {
        // A new scope is made on each call and the launched job is not kept, so this returns
        // before the request finishes.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            try {
                // The fetch sends an empty consent value, and only the ssoid identifies the user.
                val response = retrofitApiInterface.getDnsmiCCPAConsentData(
                    getConsentUrl, getRequestBody(""), headerMap
                )
                // If the body's doNotSaleConsent is null, this throws and the catch below skips
                // the save.
                val value = getDnsmiConsentValue(response)
                // Only a 200 response with a body updates the stored value.
                if (response.isSuccessful && null != response.body() && response.code() == 200) {
                    setDnsmiCcpaValueToPref(value)
                }
            } catch (exception: Exception) {
                val exp =
                    "getDnsmiCCPAConsentValueFromServerAndSaveToPref: Exception :: " + exception.message
            }
        }
    }

    /**
     * Reads the key that setDnsmiCcpaValueToPref writes.
     */
    val dnsmiCcpaValueFromPref: String?
        get() = Utils.getUserSettingsPreferences(
            ETApplication.mInstance.applicationContext, "preferences_dnsmi_ccpa_consent_value"
        )

    fun setDnsmiCcpaValueToPref(consentValue: String) {
        Utils.writeToUserSettingsPreferences(
            ETApplication.mInstance.applicationContext, "preferences_dnsmi_ccpa_consent_value", consentValue
        )
    }

    /**
     * Returns "" for a non-200 code, an error response or a missing body; otherwise it returns the
     * body's consent string.
     */
    fun getDnsmiConsentValue(response: Response<CcpaConsent>): String {
        var value = ""
        if (response.isSuccessful && null != response.body() && response.code() == 200) {
            val body = response.body()
            value = body!!.doNotSaleConsent!!
        }
        return value
    }

    /**
     * A new map is built on each access, so changes made by one caller never reach another
     * request.
     */
    val headerMap: HashMap<String, String>
        get() {
            val headerMap = HashMap<String, String>()
            headerMap["Authorization"] = "YOUR_AUTHORIZATION_TOKEN"
            headerMap["Content-Type"] = "application/json"
            headerMap["referer"] = "https://publisher.example"
            return headerMap
        }

    /**
     * With no logged-in user the ssoid is "", and the body is still built.
     */
    fun getRequestBody(consentValue: String): DnsmiCcpaConsentBody {
        val userDetails = TILSDKSSOManager.getInstance().currentUserDetails
        val ssoid = userDetails?.ssoid ?: ""
        return DnsmiCcpaConsentBody(ssoid, consentValue)
    }

    /**
     * Falls back to "" when the root feed, its personalisation endpoints or the production entry
     * is missing.
     */
    val getConsentUrl: String
        get() = if (RootFeedManager.getInstance().rootFeedItems != null &&
            RootFeedManager.getInstance().rootFeedItems?.personalisationEndpoints != null
        ) {
            RootFeedManager.getInstance().rootFeedItems?.personalisationEndpoints?.production?.dnsmiGetCcpaConsent
                ?: ""
        } else ""

    /**
     * Same fallback as getConsentUrl, but it reads the save endpoint through
     * RootFeedManager.instance.
     */
    val saveConsentUrl: String
        get() = if (RootFeedManager.instance.rootFeedItems != null &&
            RootFeedManager.instance.rootFeedItems?.personalisationEndpoints != null
        ) {
            RootFeedManager.instance.rootFeedItems?.personalisationEndpoints?.production?.dnsmiSaveCcpaConsent
                ?: ""
        } else ""

    /**
     * Pushes the stored value, or "" if none is stored, and ignores the response.
     */
    private fun saveDnsmiCCPAConsentValueFromServer() {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            try {
                retrofitApiInterface.saveDnsmiCCPAConsentData(
                    saveConsentUrl, getRequestBody(dnsmiCcpaValueFromPref ?: ""), headerMap
                )
            } catch (exception: Exception) {
                val exp = "saveDnsmiCCPAConsentValueFromServer: Exception :: " + exception.message
            }
        }
    }

    companion object {
        private var dnsmiHelperInstance: DnsmiHelper? = null

        /**
         * The synchronized getter keeps two threads on first access from each creating an
         * instance.
         */
        @JvmStatic
        @get:Synchronized
        val instance: DnsmiHelper
            get() {
                if (null == dnsmiHelperInstance) dnsmiHelperInstance = DnsmiHelper()
                return dnsmiHelperInstance!!
            }
    }
}
