/*
 * Loads the dynamic offers config, returning null when no context is given or when anything fails.
 * The response stored in user settings is reused only when the root feed's update marker is
 * non-empty and equals the stored marker. Otherwise the config is fetched through the API
 * interface from the root feed's offer URL.
 */
package com.et.reader.dynamicOffers.repository

import android.content.Context
import com.et.reader.dynamicOffers.model.DynamicOffersResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

@Suppress("unused")
class DynamicOffersRepository {

    internal val retrofitApiInterface: RetrofitApiInterface by lazy { ApiClientProvider.provideApiService() }
    /**
     * The block below runs with this scope's context, so the preference reads and the network call
     * run on Dispatchers.IO.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    suspend fun fetchDynamicOfferConfig(context: Context?): DynamicOffersResponse?{
        return try {
            // A null context returns null before any preference read or network call.
            context ?: return null
            withContext(ioScope.coroutineContext) {
                // Reuse the cached response while the feed's update marker matches the stored one
                val councilUpd = Utils.getUserSettingsPreferences(context, "dynamic_offers_upd")
                val existingResponse: DynamicOffersResponse? = Utils.readObjectFromUserSettingsPreferences(context,
                    "dynamic_offers_response", DynamicOffersResponse::class.java)
                // An empty marker in the feed always forces a network fetch, even when a stored
                // response exists.
                if(RootFeedManager.getInstance().dynamicOfferUpd.isNotEmpty() && RootFeedManager.getInstance().dynamicOfferUpd == councilUpd
                    && existingResponse != null){

                    existingResponse
                }else{
                    // The fetched response is returned as is, without being written to the stored
                    // keys here.
                    val response = retrofitApiInterface.fetchDynamicOfferConfig(RootFeedManager.getInstance().dynamicOfferUrl)
                    Utils.printMessage("fetchDynamicOfferConfig", "successful hit, url = ${RootFeedManager.getInstance().dynamicOfferUrl}")
                    response
                }
            }
        }catch (e: Exception){
            // Every exception, including network errors, is logged and turned into null, so
            // callers cannot tell a failure from a missing context.
            Utils.printMessage("fetchDynamicOfferConfig","error = ${e.message}")
            null
        }
    }
}
