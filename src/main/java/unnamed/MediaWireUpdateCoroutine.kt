package unnamed

import com.et.reader.models.MediaWireSlotWiseResponse
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body that puts the media wire news of the current slot into the news list.
 *
 * The first Mediawire item of the list is replaced by the slot's news, or the news is
 * added when the list is empty. If the slot has no news with an id, or an exception
 * occurs, falls back to FallbackFetchCoroutine.
 */
class MediaWireUpdateCoroutine(
    val strontNewsItems: NewsItems?,
    val helper: MediaWireHelper
) {

    /**
     * Any exception in this body, including one thrown by ReplaceItemCoroutine, ends in the
     * fallback fetch below.
     */
    suspend fun invokeSuspend() {
        try {
            val existMediaWireObjectContainsSlotNews =
                WireNewsEnricher.loadSlotNewsMap()
            // The slot number is always read from the first list item, so the whole list is
            // matched against that one slot.
            val sltno = strontNewsItems
                ?.arrlistItem?.getOrNull(0)?.sltno

            val mediaWireResponse: MediaWireSlotWiseResponse.MediaWireSlotWiseResponseItem.News? =
                existMediaWireObjectContainsSlotNews[sltno]

            // A missing slot entry or an entry without an id goes to the fallback, and the list is
            // left unchanged.
            if (mediaWireResponse == null || mediaWireResponse.id.isNullOrEmpty()) {
                withContext(
                    Dispatchers.Main,
                    FallbackFetchCoroutine(strontNewsItems, helper, null, 4)
                )
                return
            }

            var strontNewsObjectContainsSlotNewsObject = NewsItem()
            strontNewsObjectContainsSlotNewsObject.setHl(mediaWireResponse.hl)
            strontNewsObjectContainsSlotNewsObject.setWu(mediaWireResponse.wu)
            strontNewsObjectContainsSlotNewsObject.setTemplate("web")
            strontNewsObjectContainsSlotNewsObject.setId(mediaWireResponse.id.toString())

            // A null list returns without the fallback and without scheduling a replace.
            if (strontNewsItems == null || strontNewsItems.arrlistItem == null) return

            // Replace the first Mediawire item, or add the news when the list is empty
            if (strontNewsItems.arrlistItem!!.size > 0) {
                strontNewsItems.arrlistItem!!.let {
                    // Only the first Mediawire item is replaced. If none matches, the list is
                    // unchanged but the replace work still runs.
                    val idx = it.indexOfFirst { item ->
                        "Mediawire".equals(item.template, ignoreCase = true)
                    }.takeIf { i -> i != -1 }
                    if (idx != null) it[idx] = strontNewsObjectContainsSlotNewsObject
                }
            } else strontNewsItems.arrlistItem!!.add(strontNewsObjectContainsSlotNewsObject)

            // Schedule the replaceItem work on the Main thread
            withContext(
                Dispatchers.Main,
                ReplaceItemCoroutine(helper, strontNewsItems, null, 1)
            )
            strontNewsItems.arrlistItem.toString()
            return
        } catch (e: Exception) {
            withContext(
                Dispatchers.Main,
                FallbackFetchCoroutine(strontNewsItems, helper, null, 4)
            )
        }
    }
}
