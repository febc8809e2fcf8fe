/*
 * Loads the primary source, then the fallback; the fraction is the first score within 0..1, else
 * 1.0.
 */
package unnamed

class RatioPair(
    val primarySource: DataSource,
    val fallbackSource: DataSource
) {
    suspend fun runBothSources() {
        primarySource.load()
        fallbackSource.load()
    }
    fun resolveFraction(): Double {
        primarySource.getScore()?.toDouble()?.let { if (it in 0.0..1.0) return it }
        fallbackSource.getScore()?.toDouble()?.let { if (it in 0.0..1.0) return it }
        return 1.0
    }
}
