/*
 * Marks every bookmarked NewsItem with the item divider type and pushes the de-duplicated bookmark
 * list through the saved-stories preference on the main thread. When no bookmarks are loaded yet,
 * kind 0 also waits for repository.childJob and then reloads. Kind 0 caches the list in the
 * bookmark repository when the update reports success. Any other kind does neither.
 */
package unnamed

import io.reactivex.subjects.PublishSubject

import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NewsDividerSuspendLambda(private val repository: NewsRepository2, private val source: PublishSubject<Any>, 
    private val kind: Int
    ) : FunctionDeclaration.SuspendFunction0Root7<Unit> {

    override suspend operator fun invoke(): Unit = when (kind) {
        0 -> {
            // Get Bookmarks; if none are there yet, wait for the pending work and load them again
            var bookmarks: List<Any> = repository.bookmarkRepository.getBookmarks()
            if (bookmarks.isNullOrEmpty()) {
                repository.childJob.awaitChildren()
                bookmarks = repository.bookmarkRepository.getBookmarks()
            }
            // Filter NewsItems
            val bookmarkedNewsItems = bookmarks.filterIsInstance<NewsItem>()
            for (item in bookmarkedNewsItems) {
                // Items are changed in place, so the same objects appear in updatedBookmarks;
                // entries that are not NewsItem are kept unchanged.
                item.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
            }
            val updatedBookmarks = ArrayList(bookmarks)

            // dispatch on the Main
            withContext(Dispatchers.Main) {
                val sp = SharedPreferenceHelper2.instance(SeldeLixNewsApplication.application). primeSaveStoriesNewsItem
                val tempBookmarksUnique = NumberFormattingExt.deduplicateList(updatedBookmarks)
                // The cached list is replaced only when update returns true, so a rejected update
                // leaves the repository's list as it was.
                if (sp.update(source, tempBookmarksUnique)) {
                    repository.bookmarkRepository.bookmarks = tempBookmarksUnique
                }
            }
            Unit
        }
        else -> {
            // Get Bookmarks
            val bookmarks: List<Any> = repository.bookmarkRepository.getBookmarks()

            // Filter NewsItems
            val bookmarkedNewsItems = bookmarks.filterIsInstance<NewsItem>()
            for (item in bookmarkedNewsItems) {
                item.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
            }
            val updatedBookmarks = ArrayList(bookmarks)

            // dispatch on the Main
            withContext(Dispatchers.Main) {
                val sp = SharedPreferenceHelper2.instance(SeldeLixNewsApplication.application). primeSaveStoriesNewsItem
                val tempBookmarksUnique = NumberFormattingExt.deduplicateList(updatedBookmarks)
                // The update result is ignored here and the repository keeps its previous list.
                sp.update(source, tempBookmarksUnique)
            }
            Unit
        }
    }
}
