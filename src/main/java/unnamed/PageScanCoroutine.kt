package unnamed

class PageScanCoroutine(
    private val source: ChunkedIntArray
) {
    suspend fun run(collector: StreamSerializer) {
        var global = 0
        for (chunk in source.rows) {
            var local = 0
            // Entries take 6 ints each; only entries whose value is not -1 are emitted
            while (local < chunk.size) {
                if (source.getAt(global) != -1) collector.writeTo(global)
                // global is the flat index across all rows, so it keeps counting from where the
                // previous chunk ended.
                local += 6
                global += 6
            }
        }
    }
}
