/*
 * Wraps the two PersonalizationApiInterface POST calls, each sent with the caller's URL, query map
 * and header map. Each call runs on the IO dispatcher, and its outcome comes back as a
 * NetworkState, so callers get a Success or Error value instead of an exception.
 */
package com.et.reader.personalization.repository

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.PostUserActivityModel
import com.et.reader.personalization.network.PersonalizationApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersonalizationRepository {

    private val apiClient: PersonalizationApiInterface =
        NetworkClient().createApiService(PersonalizationApiInterface::class.java)

    suspend fun logUserDeviceApps(
        url: String,
        params: Map<String, String>,
        headers: Map<String, String>
    ): NetworkState<PostUserActivityModel> = withContext(Dispatchers.IO) {
        // Any Throwable from the call is caught and returned as NetworkState.Error carrying its
        // localized message, or an empty message when there is none.
        try {
            val response = apiClient.logUserDeviceApps(url, params, headers)
            NetworkState.Success(response)
        } catch (ex: Throwable) {
            NetworkState.Error(ex.localizedMessage ?: "")
        }
    }

    suspend fun postUserActivity(
        url: String,
        params: Map<String, String>,
        headers: Map<String, String>
    ): NetworkState<PostUserActivityModel> = withContext(Dispatchers.IO) {
        // This wraps the call the same way as logUserDeviceApps, only calling postUserActivity.
        try {
            val response = apiClient.postUserActivity(url, params, headers)
            NetworkState.Success(response)
        } catch (ex: Throwable) {
            NetworkState.Error(ex.localizedMessage ?: "")
        }
    }

}
