/*
 * Returns membership benefits either from a JSON copy in string preferences or from the network at
 * the root feed's benefit URL. The copy is parsed only when the root feed's non-empty update
 * marker equals the stored one; otherwise the API is called, and any exception yields null.
 */
package com.et.reader.repository

import android.content.Context
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.EtBenefitsResponse
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.Utils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MembershipBenefitRepository {
    /**
     * Lazy, so the API service is only created on the first fetch that reaches the network.
     */
    private val retrofitApiInterface: RetrofitApiInterface by lazy { ApiClientProvider.provideApiService() }
    private val ioScope =
        CoroutineScope(Dispatchers.IO + Job())
    suspend fun getEtBenefits(context: Context): EtBenefitsResponse? {
        val benefitUrl = RootFeedManager.getInstance().getBenefitUrl()
        // Both preference values are read on the caller's thread before switching to the IO
        // dispatcher.
        val membershipResponse = Utils.getStringPreferences(context,"saved_benefit_response")
        val responseLastUpdated = Utils.getStringPreferences(context,"benefit_upd")
        val gson = Gson()
        try {
            return withContext(ioScope.coroutineContext) {
                // Reuse the cached response while the server's update marker is unchanged
                if (RootFeedManager.getInstance().getBenefitUpd().isNotEmpty() && RootFeedManager.getInstance().getBenefitUpd() == responseLastUpdated) {
                    // Even when the markers match, a null or empty cached string falls through to
                    // the network fetch below.
                    if (membershipResponse != null && membershipResponse.isNotEmpty()) {
                        return@withContext gson.fromJson(membershipResponse, EtBenefitsResponse::class.java)
                    }
                }
                retrofitApiInterface.fetchEtBenefits(benefitUrl)
            }
        } catch (e: Exception) {
            // Failures fall through to a null result
        }
        // Only reached after an exception has been caught.
        return null
    }

}
