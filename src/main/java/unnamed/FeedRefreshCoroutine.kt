package unnamed

class FeedRefreshCoroutine(private val repository: BookmarkManager2) {

    suspend fun refreshRepository() {
        this.repository.repository.refresh()
    }

    /**
     * lazyFirst runs only when the pending query holds a non-empty value. A null or empty value
     * leaves the repository alone.
     */
    suspend fun refreshIfQueryPresent() {
        val mutableLiveData = this.repository.pendingQuery
        val value = mutableLiveData.value
        if (value != null && value.isNotEmpty()) {
            BookmarkManager2.lazyFirst(this.repository)
        }
    }
}
