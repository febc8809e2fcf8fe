/*
 * Reads the data store's flow two ways: one hands every emission to an AtomicReferenceCollector
 * over cachedValue, the other awaits a single value through ContinuationHelper.first.
 */
package unnamed

suspend fun CachedResponseStore.collectCachedData() {
    dataStore.getData().collect(AtomicReferenceCollector(this.cachedValue))
}

suspend fun CachedResponseStore.loadCachedData(): Any? = ContinuationHelper.first(this.dataStore.getData())
