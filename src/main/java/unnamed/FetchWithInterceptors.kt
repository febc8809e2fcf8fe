/*
 * Fetches data from the repository, hands a SafeDataUpdater to each registered interceptor, then
 * clears the list so they run only once. It sets the ready flag under the mutex and returns the
 * data with its hash code (0 when null) and the store's current version.
 */
package unnamed
import kotlinx.coroutines.sync.Mutex

internal class FetchWithInterceptors(
    private val repo: ConsentConfigRepository,
    private val config: AppConfigManager
) {
    suspend operator fun invoke(): TaggedValue {
        val job = Mutex()
        val readyFlag = FlagHolder(0)
        val dataHolder = ValueHolder(0)
        dataHolder.value = repo.fetch(true).data
        val updater = SafeDataUpdater(job, readyFlag, dataHolder, repo)
        val pending = config.interceptors
        pending?.forEach { block -> block(updater) }
        config.interceptors = null
        job.lock()
        try {
            readyFlag.value = true
        } finally {
            job.unlock(null)
        }
        val rawData = dataHolder.value
        val v = rawData?.hashCode() ?: 0
        val s = repo.versionStore().currentVersion()
        return TaggedValue(rawData, v, s)
    }
}
