package unnamed

/**
 * The coroutine scope the task and launcher code runs in; the same type as kotlinx's
 * CoroutineScope (Java callers use kotlinx.coroutines.CoroutineScope directly).
 */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
