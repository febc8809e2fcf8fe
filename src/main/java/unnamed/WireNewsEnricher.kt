/*
 * Overlays fields from a slot-wise media-wire feed onto NewsItem objects. fetchWireResponse builds
 * the feed URL from the root feed's wire details and the configured location, then fetches the
 * response and keeps it. loadSlotNewsMap turns that response into a slot-to-News map under a
 * mutex. applyWireNews copies the headline, URL, section, template and id from a slot's entry into
 * the matching item. Creating the object starts loading the map on the IO dispatcher, so the map
 * may already be filled by the time it is first needed.
 */
package unnamed

import android.net.Uri
import com.et.reader.models.MediaWireSlotWiseResponse
import com.et.reader.models.MediaWireSlotWiseResponse.MediaWireSlotWiseResponseItem.News
import com.et.reader.models.NewsItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object WireNewsEnricher {

    private val serviceLazy = lazy { ApiClient3 }
    private val service get() = serviceLazy.value
    /**
     * A null result is not kept, so the next call fetches again.
     */
    private var wireResponse: MediaWireSlotWiseResponse? = null

    // In-memory slot map: slot number -> News
    private val slotNewsCache = LinkedHashMap<Int, News?>()
    /**
     * Serialises the init job and later callers so the map is filled only once.
     */
    private val slotNewsMutex = Mutex()

    init {
        CoroutineScope(Dispatchers.IO).launch {
            loadSlotNewsMap()
        }
    }

    // -------------------------------------------------------------------------
    // Step 1: Fetch wire response (cached after first fetch)
    // -------------------------------------------------------------------------
    suspend fun fetchWireResponse(): MediaWireSlotWiseResponse? {
        return try {
            if (wireResponse != null) return wireResponse

            AppConfigManager.getInstance()
            val wire = FeedConfigRepository.shared.getRootFeedItems()
                ?.mediaWireDetails ?: return null

            val wireUrl = wire.url

            // Get location from config manager
            val loc = AppConfigManager.getInstance().getLocationResponse() ?: return null

            // Build URL with query params
            var filledUrl = run {
                val baseUri = Uri.parse(wireUrl)
                baseUri.buildUpon()
                    .appendQueryParameter("app_platform", wire.appPlatform)
                    .appendQueryParameter("hostid", wire.hostid)
                    .appendQueryParameter("platform", wire.platform)
                    .appendQueryParameter("secid", wire.secid)
                    .appendQueryParameter("sltno", wire.sltno)
                    .appendQueryParameter("geocl", loc.city)
                    .appendQueryParameter("geocontinent", loc.continent)
                    .appendQueryParameter("geolocation", loc.countryCode)
                    .appendQueryParameter("geostate", loc.regionCode)
                    .build().toString()
            }
            filledUrl = withContext(Dispatchers.IO) {
                filledUrl
            }
            // Any exception during the fetch makes the method return null, leaving wireResponse
            // unset.
            wireResponse = service.getMediaWireSlotWiseResponse(filledUrl)
            wireResponse

        } catch (e: Exception) {
            null
        }
    }

    // -------------------------------------------------------------------------
    // Step 2: Build slot -> News map from wire response
    // -------------------------------------------------------------------------
    suspend fun loadSlotNewsMap(): Map<Int, News?> {
        return slotNewsMutex.withLock {
            // Once filled, the map is returned without refetching. An empty or failed response
            // leaves it empty, so the next call tries the fetch again. Callers receive the live
            // map, not a copy.
            if (slotNewsCache.isNotEmpty()) return@withLock slotNewsCache

            val response = wireResponse ?: fetchWireResponse()

            // If two items share a slot, the later one wins.
            response?.forEach { item ->
                slotNewsCache[item.slot] = item.news
            }
            slotNewsCache
        }
    }

    // -------------------------------------------------------------------------
    // Step 3: Apply wire news to NewsItem
    // -------------------------------------------------------------------------
    suspend fun applyWireNews(newsModel: NewsItem): NewsItem {
        val slotMap = loadSlotNewsMap()
        // the item's slot number selects its wire news
        val wireNews = slotMap[newsModel.sltno]
        // Items whose slot has no entry, or a null News, are returned untouched.
        if (wireNews != null) {

            newsModel.hl = wireNews.hl

            newsModel.wu = wireNews.wu

            newsModel.secId = wireNews.secid

            newsModel.template = wireNews.tn

            newsModel.template = "web"

            newsModel.id = wireNews.id.toString()

        }

        // The same instance is changed in place and returned.
        return newsModel
    }
}
