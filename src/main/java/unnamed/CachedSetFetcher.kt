/*
 * Collects a set from the repository inside an immediate-mode transaction, returning an empty set
 * when the request reports cached or the database throws SQLException.
 */
package unnamed

import android.database.SQLException

class CachedSetFetcher(private val repository: CacheCollector) {

    suspend fun fetch(fetchRequest: FetchRequestWrapper): Set<*> {
        if (fetchRequest.isCached()) {
            return emptySet<Any>()
        }

        try {
            return fetchRequest.runIn(TransactionMode.IMMEDIATE) {
                repository.collect(this)
            } as Set<*>
        } catch (e: SQLException) {
            return emptySet<Any>()
        }
    }
}
