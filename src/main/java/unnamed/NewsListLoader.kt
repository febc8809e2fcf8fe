/*
 * Loads news content into MultimediaHomeView. Every step reads and writes the host's shared list
 * state: items, itemCount, lastLoadedOffset, lastItem and sectionAdapter. itemCount marks how many
 * leading entries to keep, and entries past it are trimmed before new rows are appended. After any
 * change, setItems followed by refreshAll pushes the whole list to the adapter. Each fetch uses a
 * fresh MultiTaskHandler(11), and the branch taken depends on the returned result type.
 */
package unnamed

import android.text.TextUtils
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.view.View

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.SectionItem

/**
 * Loads the news list content for [MultimediaHomeView].
 *
 * When [mode] is 0 a page is fetched and appended to the list as a grid section;
 * otherwise the feed is fetched and the list is populated from it.
 */
internal class NewsListLoader(
    private val sectionUrl: String,
    private val host: MultimediaHomeView,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    // Launched as a coroutine block (CoroutineLauncher.launch, as MultimediaHomeView and
    // LoadMoreTask call it): runs invoke() in the caller's coroutine.
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Mode 0 runs loadPage, and any other value runs refreshPage.
     */
    suspend operator fun invoke() {
        if (mode == 0) {
            loadPage()
        } else {
            refreshPage()
        }
    }

    /**
     * Fetches a page of news items and appends it to the adapter.
     */
    private suspend fun loadPage() {
        val newsListModel = MultiTaskHandler(11).fetchNewsItemList(sectionUrl)
        // A loading result returns without touching the UI, so any progress indicator already
        // showing stays visible.
        if (newsListModel is LoadingState) {
            return
        }
        if (newsListModel is ApiSuccess<*>) {
            val success = newsListModel
            val newsListModel = success.data as NewsItemListModel?
            host.hideProgressBar()
            (host.context as BaseActivity).hideProgressDialog()
            // totalPages goes to lastLoadedIndex and pageNo to lastLoadedOffset, each only when
            // non-empty. For example, pageNo "1" sets the offset to 1, which the first-page checks
            // below rely on.
            newsListModel?.pagination?.let { pagination ->
                if (!TextUtils.isEmpty(pagination.totalPages)) {
                    host.lastLoadedIndex = Integer.parseInt(pagination.totalPages)
                }
                if (!TextUtils.isEmpty(pagination.pageNo)) {
                    host.lastLoadedOffset = Integer.parseInt(pagination.pageNo)
                }
            }
            if (newsListModel != null && newsListModel.newsList != null && newsListModel.newsList.isNotEmpty()) {
                val newsList = newsListModel.newsList

                // Drops entries appended after the kept prefix. For example, itemCount 3 with 5
                // items removes indices 3 and 4. Setting loadPending means this trim happens once
                // while the list is dirty.
                if (host.isDirty && !host.loadPending && host.itemCount < host.items.size) {
                    host.loadPending = true
                    host.items.subList(host.itemCount, host.items.size).clear()
                }
                // On the first page, adds the filter row once. loadingEnabled blocks repeats, and
                // incrementing itemCount makes later trims keep the row.
                if (host.lastLoadedOffset == 1 && host.filterEnabled && !host.loadingEnabled) {
                    val mmFilterAdapter = MMFilterAdapter(host.context)
                    mmFilterAdapter.setOnMMFilterSelected(host.filterSelectedListener)
                    mmFilterAdapter.selectedId = host.contentType
                    host.itemCount++
                    host.loadingEnabled = true
                    host.lastItem = ListEntry(BusinessObject(), mmFilterAdapter).apply { viewType = 2 }
                    host.items.add(host.lastItem!!)
                }
                // section must already be set on the host, or the !! throws.
                val section: SectionItem = host.section!!
                val currentSize = host.itemCount
                val viewItemMmGridSection = MmGridSectionItem(host.context, 0)
                viewItemMmGridSection.layoutId = R.layout.view_item_mm_grid_section
                // Records itemCount at the moment the grid section is created.
                viewItemMmGridSection.sectionStart = currentSize
                viewItemMmGridSection.navigationControl = host.navigationControl
                val sectionDisplayName = host.gaFilterLabel
                viewItemMmGridSection.analyticsSource = section.name
                viewItemMmGridSection.analyticsSection = sectionDisplayName
                // When the filter label is empty, the analytics section falls back to "All".
                if (TextUtils.isEmpty(sectionDisplayName)) {
                    viewItemMmGridSection.analyticsSection = "All"
                }
                // Only the first news item's arrlistItem feeds the grid entry, which uses view
                // type 1.
                host.lastItem = ListEntry(newsList[0].arrlistItem, viewItemMmGridSection).apply { viewType = 1 }
                host.items.add(host.lastItem!!)
                host.sectionAdapter.setItems(host.items)
                host.sectionAdapter.refreshAll()
            } else if (host.lastLoadedOffset == 1) {
                if (host.itemCount < host.items.size) {
                    host.items.subList(host.itemCount, host.items.size).clear()
                }
                val emptyView = DefaultWidgetView(host.context, 0, 3)
                emptyView.layoutId = R.layout.view_item_no_content_available
                host.lastItem = ListEntry(BusinessObject(), emptyView).apply { viewType = 2 }
                host.items.add(host.lastItem!!)
                host.sectionAdapter.setItems(host.items)
                host.sectionAdapter.refreshAll()
            }
            return
        }
        if (newsListModel is ApiError) {
            // The list is trimmed and refreshed only when lastLoadedOffset is -2. In every error
            // case the progress UI is hidden and the load-more listener is cleared.
            if (host.lastLoadedOffset == -2) {
                if (host.itemCount < host.items.size) {
                    host.items.subList(host.itemCount, host.items.size).clear()
                }
                host.sectionAdapter.setItems(host.items)
                host.sectionAdapter.refreshAll()
            }
            host.hideProgressBar()
            (host.context as BaseActivity).hideProgressDialog()
            // recyclerAdapter must be non-null here, or the !! throws.
            host.recyclerAdapter!!.clearLoadMoreListener()
        }
    }

    /**
     * Fetches the news feed and populates the list from it.
     */
    private suspend fun refreshPage() {
        // Uses the section feed endpoint rather than the page endpoint used by loadPage.
        val model = MultiTaskHandler(11).fetchSectionNewsItemList(sectionUrl)
        if (model is LoadingState) {
            // The progress bar is made visible only if it is not already shown.
            if (!host.progressBar.isShown) {
                host.progressBar.visibility = View.VISIBLE
            }
        } else if (model is ApiSuccess<*>) {
            host.recyclerAdapter?.stopRefreshing()
            host.hideProgressBar()
            val newsListModel = model.data as NewsItemListModel?
            if (newsListModel != null && newsListModel.newsList != null && newsListModel.newsList.isNotEmpty()) {
                // gamAds is stored before any item is populated.
                host.gamAds = newsListModel.gamAds
                for (newsItems in newsListModel.newsList) {
                    MultimediaHomeView.populateItems(host, newsItems)
                }
            } else {
                // An empty success passes false to showEmptyState, while the error branch below
                // passes true.
                host.showEmptyState(false)
            }
        } else if (model is ApiError) {
            host.recyclerAdapter?.stopRefreshing()
            host.hideProgressBar()
            host.showEmptyState(true)
        } else {
            val ignored = MultimediaHomeView.INITIAL_STATE
            host.hideProgressBar()
        }
    }
}
