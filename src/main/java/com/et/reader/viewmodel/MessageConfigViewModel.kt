/*
 * Supplies the message configuration feed to callers through a listener, choosing between a cached
 * copy, a network fetch and a bundled asset file. The root feed's version marker (upd) is compared
 * with the upd of the feed cached in preferences. The cached feed is returned only when the two
 * match. Otherwise the remote feed is fetched and, if complete, persisted and returned. An
 * incomplete response or any exception falls back to the bundled JSON asset. The cache is a
 * serialized string under one preference key, written by persistMessageConfigFeed and read back by
 * messageConfigFeedFromPref.
 */
package com.et.reader.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.interfaces.ConfigListener
import com.et.reader.library.util.Serializer
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.Utils
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageConfigViewModel : ViewModel() {
    /**
     * Built lazily, so the API service is created on first use rather than when the view model is
     * constructed.
     */
    private val retrofitApiInterface: RetrofitApiInterface by lazy { ApiClientProvider.provideApiService() }

    /**
     * Deserialized again on every access, reading the preference twice per call; null when nothing
     * has been cached yet.
     */
    internal val messageConfigFeedFromPref: MessageConfigFeed?
        get() = if (TextUtils.isEmpty(Utils.getStringPreferences(ETApplication.getInstance(), "message_config_feeds")))
            null
        else Serializer.deserialize(
            Utils.getStringPreferences(
                ETApplication.getInstance(),
                "message_config_feeds"
            )
        ) as MessageConfigFeed

    /**
     * Yields an empty string when there is no cached feed or it has no data. A non-empty root upd
     * then never matches, which forces a fetch.
     */
    internal val messageUpdFromPref: String
        get() = if (messageConfigFeedFromPref != null && messageConfigFeedFromPref!!.data != null)
            messageConfigFeedFromPref!!.data!!.upd
        else
            ""


    /**
     * Empty when the root feed, its items or the field are missing. getMessageConfig treats an
     * empty upd as "always fetch".
     */
    internal val upd: String
        get() = if (RootFeedManager.getInstance() != null && RootFeedManager.getInstance().rootFeedItems != null
            && !TextUtils.isEmpty(RootFeedManager.getInstance().rootFeedItems.messageConfigUpd)
        )
            RootFeedManager.getInstance().rootFeedItems.messageConfigUpd
        else
            ""

    /**
     * A configured relative API path is appended to the base host. Without one, a fixed fallback
     * path is used with the app version code appended as a query value.
     */
    internal val url: String
        get() = if (RootFeedManager.getInstance() != null && RootFeedManager.getInstance().rootFeedItems != null
            && !TextUtils.isEmpty(RootFeedManager.getInstance().rootFeedItems.messageConfigApi)
        )
            "https://economictimes.indiatimes.com/" + RootFeedManager.getInstance().rootFeedItems.messageConfigApi
        else
            "https://economictimes.indiatimes.com//primeapi_messageconfig.cms&andver=" + Utils.getVersionCode(
                ETApplication.getInstance().applicationContext
            )

    internal fun persistMessageConfigFeed(messageConfigFeed: MessageConfigFeed) {
        Utils.writeToPreferences(
            ETApplication.getInstance().applicationContext,
            "message_config_feeds",
            Serializer.serialize(messageConfigFeed)
        )
    }

    /**
     * Lines are joined without separators, which is harmless for JSON. An empty file or an
     * IOException is reported through onFailure.
     */
    internal fun readFromAssets(listener: ConfigListener.OnMessageConfigListener) {
        try {
            val stringBuilder = StringBuilder()
            val `is` = ETApplication.getInstance().resources.assets.open("defaultJson/message_config.json")
            val reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))
            var str: String? = reader.readLine()
            while (str != null) {
                stringBuilder.append(str)
                str = reader.readLine()
            }
            reader.close()
            if (!TextUtils.isEmpty(stringBuilder.toString()))
                listener.onSuccess(Gson().fromJson(stringBuilder.toString(), MessageConfigFeed::class.java))
            else
                listener.onFailure(RuntimeException("Unable to read local message config"))
        } catch (e: IOException) {
            e.printStackTrace()
            listener.onFailure(RuntimeException("Unable to read local message config"))
        }

    }

    /**
     * The work runs on Dispatchers.IO inside viewModelScope, so the callback fires on a background
     * thread, not the main thread.
     */
    fun getMessageConfig(callback: ConfigListener.OnMessageConfigListener) {
        val myCoroutineScope = CoroutineScope(Dispatchers.IO + Job())
        viewModelScope.launch {
            withContext(myCoroutineScope.coroutineContext) {
                try {
                    val upd = upd
                    //Check if the UPD is same as the one in RootFeed
                    if (TextUtils.isEmpty(upd) || !upd.equals(messageUpdFromPref, ignoreCase = true)) {

                        val messageConfigFeed = retrofitApiInterface.getMessageConfigData(url)
                        // A response is accepted and cached only if both errorConfig and
                        // messageConfig are non-empty; anything less falls back to the asset file
                        // and is not persisted.
                        if (messageConfigFeed != null && messageConfigFeed.data != null && !messageConfigFeed.data!!.errorConfig.isEmpty() && !messageConfigFeed.data!!.messageConfig.isEmpty()) {
                            persistMessageConfigFeed(messageConfigFeed)
                            callback.onSuccess(messageConfigFeed)
                        } else
                            readFromAssets(callback)
                    } else
                        callback.onSuccess(messageConfigFeedFromPref)
                } catch (e: Exception) {
                    // Network, parsing and cache-read exceptions all end in the asset fallback.
                    readFromAssets(callback)
                }
            }
        }
    }
}
