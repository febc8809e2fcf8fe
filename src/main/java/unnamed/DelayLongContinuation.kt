/*
 * Suspends the calling coroutine for the given milliseconds without blocking a thread.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun `delayLong`(ms: Long) { delay(ms) }
