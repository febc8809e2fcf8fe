package unnamed

/**
 * Page state of a paged shark-portfolio list (holdings increase/decrease, best picks). The screen
 * reports each loaded page (onPageLoaded), whether more pages exist (setHasMorePages) and the end
 * of a load (onLoadComplete); requestNextPage then fetches the next page through [loadNextPage]
 * only when more pages exist and no load is running. release drops the screen's callbacks when its
 * view is destroyed.
 */
class ImeViewHelper(
    private var loadNextPage: (() -> Unit)?,
    private var onRelease: (() -> Unit)?
) {
    var currentPage: Int = 0
        private set
    var totalItems: Int = 0
        private set
    var hasMorePages: Boolean = true
        private set
    var isLoading: Boolean = false
        private set
    var lastPageHadItems: Boolean = true
        private set

    /** Records the page just loaded, the total count the server reported and whether it had rows. */
    fun onPageLoaded(pageNo: Int, total: Int, hasItems: Boolean) {
        currentPage = pageNo
        totalItems = total
        lastPageHadItems = hasItems
        // An empty page means the list has ended, whatever the count says.
        if (!hasItems) hasMorePages = false
    }

    fun setHasMorePages(hasMore: Boolean) {
        hasMorePages = hasMore && lastPageHadItems
    }

    fun onLoadComplete() {
        isLoading = false
    }

    /** Starts the next page's fetch; ignored while a load runs, after the last page or after release. */
    fun requestNextPage() {
        val load = loadNextPage ?: return
        if (isLoading || !hasMorePages) return
        isLoading = true
        load()
    }

    fun release() {
        val callback = onRelease
        loadNextPage = null
        onRelease = null
        isLoading = false
        callback?.invoke()
    }
}
