package unnamed

class ValueFetchCoroutine(
    private val holder: Collector2,
    private val source: ConsentConfigRepository,
    private val target: IntValue2,
) {
    suspend fun fetch() {
        try {
            // Saved before counting so the fallback can reuse it; if loading throws, the holder
            // keeps its earlier value.
            holder.value = source.loadConfig()
            val fetchedValue = source.countSource().count()
            target.value = fetchedValue
        } catch (exception: WrappedIoException) {
            // Fall back to resolving the count from the value loaded so far.
            val existingValue = holder.value
            val resolvedValue = source.recoverCount(existingValue, true)
            target.value = resolvedValue
        }
    }
}
