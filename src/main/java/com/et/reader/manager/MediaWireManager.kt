/*
 * Fetches one slot-wise media wire response, indexes its news by slot number, and copies that news
 * onto `NewsItem` objects. The request URL is built from the root feed's media wire settings plus
 * the user's location. The response and the slot map are cached in this object and shared by the
 * startup prefetch and later callers. `getSlotWiseNewsMap` builds the map from the cached
 * response, or fetches it first, and `enrichNewsItem` looks items up in that map. `reset` clears
 * both caches so the next lookup fetches again.
 */
package com.et.reader.manager

import android.net.Uri
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.MediaWireSlotWiseResponse
import com.et.reader.models.NewsItem
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MediaWireManager {
    private var mediaWireResponse: MediaWireSlotWiseResponse? = null
    private val TAG = MediaWireManager::class.java.simpleName

    val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }
    private var slotWiseNewsMap: MutableMap<String, MediaWireSlotWiseResponse.MediaWireSlotWiseResponseItem.News> =
        mutableMapOf()

    /**
     * Runs on the object's first access; the background prefetch fills `mediaWireResponse` so
     * later lookups can skip the network call.
     */
    init {
        // Prefetch the media wire response as soon as the manager is created
        CoroutineScope(Dispatchers.IO + Job()).launch {
            fetchMediaWireStory()
        }
    }

    /**
     * Returns null without caching anything when the root feed has no media wire details or
     * location, or when any step throws, so a later call tries again.
     */
    private suspend fun fetchMediaWireStory(): MediaWireSlotWiseResponse? {
        try {
            if (mediaWireResponse != null)
                return mediaWireResponse

            val mediaWireDetails = RootFeedManager.instance.getMediaWireDetailsFromRootFeed() ?: return null
            val mediaWireURL = mediaWireDetails.url
            val locationResponse = RootFeedManager.instance.getLocationResponse() ?: return null
            var mainUrl = Uri.parse(mediaWireURL).buildUpon()
                .appendQueryParameter("app_platform", mediaWireDetails.appPlatform)
                .appendQueryParameter("hostid", mediaWireDetails.hostid)
                .appendQueryParameter("platform", mediaWireDetails.platform)
                .appendQueryParameter("secid", mediaWireDetails.secid)
                .appendQueryParameter("sltno", mediaWireDetails.sltno)
                .appendQueryParameter("geocl", locationResponse.city)
                .appendQueryParameter("geocontinent", locationResponse.continent)
                .appendQueryParameter("geolocation", locationResponse.countryCode)
                .appendQueryParameter("geostate", locationResponse.regionCode)
                .build().toString()
            // The builder percent-encodes each query value; decoding turns them back (e.g. "%20"
            // becomes a space) before Retrofit gets the URL, and any '+' also becomes a space.
            mainUrl = withContext(Dispatchers.Default) { URLDecoder.decode(mainUrl, "UTF-8") }
            mediaWireResponse = retrofitApiInterface.getMediawireNewsItem(mainUrl)
            "fetchMediaWireStory : url : $mainUrl".logd(TAG)
            "fetchMediaWireStory: MediawireResponse : $mediaWireResponse".logd(TAG)
            return mediaWireResponse
        }
        catch (e: Exception){
            return null
        }
    }

    /**
     * Mutates and returns the same `newsItem` instance; with a null `response` the item comes back
     * unchanged.
     */
    private fun transformMediaWireNewsItem(response: MediaWireSlotWiseResponse.MediaWireSlotWiseResponseItem.News?,
            newsItem: NewsItem
    ): NewsItem {
        response?.let {
            newsItem.hl = it.hl
            newsItem.wu = it.wu
            newsItem.secId = it.secid
            newsItem.template = it.tn
            newsItem.template = "web"
            newsItem.id = it.id.toString()
        }
        return newsItem
    }


    /**
     * Matches on `newsItem.sltno`; when no slot matches, the item is returned as it was.
     */
    suspend fun enrichNewsItem(newsItem: NewsItem): NewsItem? {
        var news = getSlotWiseNewsMap()?.get(newsItem.sltno)
        "enrichNewsItem: $news".logd(TAG)
        return transformMediaWireNewsItem(news, newsItem)
    }

    /**
     * A non-empty map is reused as is; an empty one, from a failed or empty fetch, leads to
     * another fetch attempt on the next call.
     */
    suspend fun getSlotWiseNewsMap(): Map<String, MediaWireSlotWiseResponse.MediaWireSlotWiseResponseItem.News>? {
        if (slotWiseNewsMap.isNotEmpty())
            return slotWiseNewsMap
        if (mediaWireResponse == null)
            mediaWireResponse = fetchMediaWireStory()
        mediaWireResponse?.forEach {
            // Entries with no slot or no news are skipped; if two entries share a slot, the later
            // one wins.
            it.slot?.let { slot -> it.news?.let { news -> slotWiseNewsMap.put(slot, news) } }
        }
        "getSlotWiseNewsMap: $slotWiseNewsMap".logd(TAG)
        return slotWiseNewsMap
    }

    /**
     * Clears both caches; the next `getSlotWiseNewsMap` call fetches from the network again.
     */
    fun reset(){
        mediaWireResponse = null
        slotWiseNewsMap = mutableMapOf()
    }
}
