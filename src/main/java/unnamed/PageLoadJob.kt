/*
 * Fetches one page of multimedia content for a MultimediaSectionView and writes the outcome
 * straight into that view's mutable state. run reads the view's entry list, base itemCount,
 * filter, section and adapter. It builds a MultimediaSectionDelegate for the new page and appends
 * it as a ListEntry. On failure, or when the recommended list is empty, control goes back to the
 * view's feed layout. The context of the owner must be a HostActivity, because both modes cast it
 * to hide the progress bar.
 */
package unnamed

import android.text.TextUtils
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.NewsItems
import com.et.reader.models.RMMItemListModel
import java.util.ArrayList
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Perform the page load operation
 */
internal class PageLoadJob(
    val owner: MultimediaSectionView,
    private val query: String,
    private val reset: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val mode: Int
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    // Launched as a coroutine block (CoroutineLauncher.launch): runs run() in the caller's coroutine.
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Loads one page. Mode 0 fetches the news list for query, and any other mode fetches RMM items
     * for owner.recommendedUrl. Each successful page appends one ListEntry to owner.items and
     * refreshes the whole adapter.
     */
    suspend fun run() {
        val reset = reset
        val contxt = query
        val o = owner
        val ctx = o.context
        if (mode == 0) {
            //fetch the news list page
            val result = MultiTaskHandler(11).fetchNewsItemList(contxt)
            // On success, the loading row and progress bar are removed before any parsing.
            if (result is ApiSuccess<*>) {
                o.removeLoadingAndNotify()
                val ahf = ctx as HostActivity
                ahf.hideProgressBar()
                val rr = result.data as NewsItemListModel?
                if (rr?.pagination != null) {
                    val p = rr.pagination!!
                    if (!TextUtils.isEmpty(p.totalPages)) {
                        val z = p.totalPages
                        o.loadedIndex = z!!.toInt()
                    }
                    if (!TextUtils.isEmpty(p.pageNo)) {
                        val z = p.pageNo
                        o.pendingIndex = z!!.toInt()
                    }
                }
                if (rr?.newsList != null) {
                    val res = rr.newsList!!
                    // itemCount marks how many leading entries are base ones. With itemCount 3 and
                    // 6 entries, entries 3 to 5 are removed in place. While loadingMore is already
                    // true, a reset keeps the extra entries.
                    if (reset && !o.loadingMore && o.itemCount < o.items!!.size) {
                        //drop the items after the base ones before adding the new page
                        o.loadingMore = true
                        o.items!!.subList(o.itemCount, o.items!!.size).clear()
                    }
                    val bm = MultimediaSectionDelegate(ctx)
                    bm.navigationControl = o.navigationControl
                    val section = o.section!!
                    val name = section.name
                    bm.screenName = o.selectedFilter
                    // An empty filter is recorded in the delegate as "All".
                    if (TextUtils.isEmpty(bm.screenName)) bm.screenName = "All"
                    bm.category = name
                    bm.contentType = o.contentTypeParam
                    // The whole page becomes one ListEntry that pairs the news list with its
                    // delegate, and currentEntry points at this newest entry.
                    val call = ListEntry(res, bm)
                    o.currentEntry = call
                    o.items!!.add(call)
                    val q = o.adapter!!
                    q.setItems(o.items)
                    // setItems plus refreshAll redraws every entry, not just the appended one.
                    q.refreshAll()
                }
            } else {
                o.removeLoadingAndNotify()
                val ahf = ctx as HostActivity
                ahf.hideProgressBar()
                // On failure, this mode clears the feed layout's load-more listener, whereas the
                // other mode calls triggerLoad.
                o.feedLayout!!.clearLoadMoreListener()
            }
        } else {
            // Any non-zero mode needs recommendedUrl set; the query is passed alongside it.
            val result = MultiTaskHandler(11).fetchRmmItemList(o.recommendedUrl!!, contxt)

            if (result is ApiSuccess<*>) {
                o.removeLoadingAndNotify()
                // A filter entry is added on both success and failure, whether or not the response
                // carries items.
                MultimediaSectionView.addFilterEntry(o)
                val rr = result.data as RMMItemListModel?
                if (rr?.rmmList != null && rr.rmmList!!.size > 0) {
                    val new = NewsItems()
                    val ahf = ctx as HostActivity
                    ahf.hideProgressBar()
                    val rmmItems = rr.rmmList
                    val items = ArrayList<NewsItem>()
                    if (rmmItems!!.size > 0) {
                        // Each RMM record becomes one NewsItem. msid becomes the id, and slikeId
                        // fills both slikeId and kaltura_id.
                        for (rmmData in rmmItems) {
                            val item = NewsItem()
                            item.id = rmmData.msid
                            item.da = rmmData.storyDate
                            item.im = rmmData.imageUrl
                            item.slikeId = rmmData.slikeId
                            item.kaltura_id = rmmData.slikeId
                            item.syn = rmmData.synopsis
                            item.hl = rmmData.subject
                            item.duration = rmmData.duration
                            item.ga = rmmData.gaUrl
                            item.template = rmmData.entityType
                            item.vdu = rmmData.mediaDetailUrl
                            item.slideGrpId = rmmData.groupId
                            item.slideCount = rmmData.slideCount

                            items.add(item)
                        }
                    }
                    // All recommended items go into a single group, wrapped in a one-element list
                    // for ListEntry.
                    new.sectionName = "Recommended Multimedia"
                    new.newsItems = items
                    val res = ArrayList<NewsItems>()
                    res.add(new)
                    // Unlike mode 0, this reset ignores loadingMore and trims whenever there are
                    // entries past itemCount.
                    if (reset) {
                        if (o.itemCount < o.items!!.size) {
                            //drop the items after the base ones before adding the new page
                            o.loadingMore = true
                            o.items!!.subList(o.itemCount, o.items!!.size).clear()
                        }
                    }
                    val bm = MultimediaSectionDelegate(ctx)
                    bm.navigationControl = o.navigationControl
                    val section = o.section!!
                    val name = section.name
                    bm.screenName = o.selectedFilter
                    if (TextUtils.isEmpty(bm.screenName)) bm.screenName = "All"
                    bm.category = name
                    val call = ListEntry(res, bm)
                    o.currentEntry = call
                    o.items!!.add(call)
                    val q = o.adapter!!
                    q.setItems(o.items)
                    q.refreshAll()
                } else {
                    // An empty or missing list appends nothing and leaves the progress bar as it
                    // was; the feed layout is asked to load instead.
                    o.feedLayout?.triggerLoad()
                }
            } else {
                o.removeLoadingAndNotify()
                MultimediaSectionView.addFilterEntry(o)
                o.feedLayout?.triggerLoad()
            }
        }
    }
}
