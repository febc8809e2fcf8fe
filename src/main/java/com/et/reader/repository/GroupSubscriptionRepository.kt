/*
 * Fetches a group subscription feed on a background coroutine and reports the result to a callback
 * on the main thread. No token is required for the request.
 */
package com.et.reader.repository

import com.et.networking.NetworkClient
import com.et.reader.models.prime.GroupSubscriptionFeed
import com.et.reader.network.NetworkApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupSubscriptionRepository: BaseRepository<GroupSubscriptionFeed>() {
    private val apiClient: NetworkApiInterface =
        NetworkClient().createApiService(NetworkApiInterface::class.java)
    /**
     * SupervisorJob keeps one failed launch from cancelling other fetches that share this scope.
     */
    private val apiScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override fun isTokenReqd(): Boolean = false

    override fun fetchApi(url: String, callback: Callback<GroupSubscriptionFeed>) {
        apiScope.launch {
            // Any failure is printed and collapsed to null, so the callback never sees the
            // exception.
            val response: GroupSubscriptionFeed? = try {
                apiClient.fetchGroupSubscription(url)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            // The callback always runs on Main, and failure is reported as onFail(null) with no
            // error detail.
            withContext(Dispatchers.Main) {
                if (response != null) {
                    callback.onSuccess(response)
                } else {
                    callback.onFail(null)
                }
            }
        }
    }
}
