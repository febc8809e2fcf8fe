/*
 * Loads the master class listing on the IO dispatcher and maps the outcome to a NetworkState. A
 * non-empty list becomes Success with a header item in front, a null or empty list becomes
 * NoContent, and an exception from the call becomes Error.
 */
package com.et.reader.masterClass.repository

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.masterClass.models.MasterClassItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When no client is passed, one is created through NetworkClient for this interface.
 */
class MasterClassRepo(private val apiClient: MasterClassApiInterface = NetworkClient().createApiService(
    MasterClassApiInterface::class.java)) {

    /**
     * The default URL comes from RootFeedManager, and a null value becomes an empty string that is
     * still sent to the API call.
     */
    suspend fun getMasterClassListingData(url: String = RootFeedManager.getInstance().getMasterClassLandingUrl() ?: "") : NetworkState<List<MasterClassItem>> {
        return withContext(Dispatchers.IO) {
            // Only the network call is guarded; building the list happens outside the try
            val result = try {
                Result.success(apiClient.getMasterClassListingData(url))
            } catch (e: Exception) {
                Result.failure(e)
            }
            // On failure the exception's localized message is used, or an empty string when it has
            // none.
            result.fold(
                onSuccess = { data ->
                    val listingItems = data.data
                    if (!listingItems.isNullOrEmpty()) {
                        // The header goes at index 0, so three fetched items give a list of four,
                        // with the items starting at index 1.
                        val list: ArrayList<MasterClassItem> = ArrayList<MasterClassItem>().apply {
                            add(MasterClassItem(ETApplication.getInstance().getString(R.string.learn_n_grow),"header_section"))
                            addAll(listingItems)
                        }
                        NetworkState.Success(list)
                    }
                    else{
                        NetworkState.NoContent()
                    }
                },
                onFailure = { e ->
                    NetworkState.Error(e.localizedMessage?:"")
                }
            )
        }
    }

}
