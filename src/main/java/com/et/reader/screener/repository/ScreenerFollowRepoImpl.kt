/*
 * Follows or unfollows a screener and checks whether one is followed, using the save-settings and
 * user-settings endpoints with the device UUID. Both calls switch to the IO dispatcher and wrap
 * any exception in a failed Result instead of throwing. Both use the same article type "24", so an
 * id saved by followUnfollowScreener is the one that isScreenerFollowed matches by msid.
 */
package com.et.reader.screener.repository

import com.et.reader.feed.RootFeedManager
import com.et.reader.models.SaveSettings
import com.et.reader.models.UUIDPojo
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.FetchUUID
import com.et.reader.util.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScreenerFollowRepoImpl : ScreenerFollowRepo {

    private val retrofitApiInterface: RetrofitApiInterface by lazy { ApiClientProvider.provideApiService() }
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Fills a SaveSettings body with fixed applicationname 1, stype 2 and source 0. Only action,
     * articletype, msid and itemName vary, and itemName defaults to null.
     */
    private fun createSaveSettingsRequest(
        action: Int,
        articleType: String?,
        id: String?,
        itemName: String? = null,
    ): SaveSettings {
        val saveSettings = SaveSettings()
        saveSettings.action = action
        saveSettings.applicationname = 1
        saveSettings.stype = 2
        saveSettings.articletype = articleType
        saveSettings.source = 0
        saveSettings.msid = id
        saveSettings.itemName = itemName
        return saveSettings
    }

    override suspend fun followUnfollowScreener(
        screenerId: String,
        action: Int,
    ): Result<UUIDPojo> = withContext(ioDispatcher) {
        runCatching {
            // The !! turns a null response into a NullPointerException, which runCatching returns
            // as a failure.
            retrofitApiInterface.saveSetting(
                RootFeedManager.getInstance().saveSettingsUrl,
                FetchUUID.getInstance().getUuid(),
                createSaveSettingsRequest(action, "24", screenerId)
            )!!
        }
    }

    override suspend fun isScreenerFollowed(screenerId: String): Result<Boolean> =
        withContext(ioDispatcher) {
            runCatching {
                // Logged-out users get success(false) without a network call.
                val isFollowed = if (Utils.isUserLoggedIn()) {
                    val details = retrofitApiInterface.fetchFollowPref(
                        RootFeedManager.getInstance().getUserSettingsUrl(),
                        FetchUUID.getInstance().getUuid(),
                        "follow",
                        "24",
                    )
                    // True when any returned entry's msid equals screenerId. An empty details list
                    // gives false.
                    details.details.any { it.msid == screenerId }
                } else
                    false

                isFollowed
            }
        }
}
