package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Static coroutine-scope helpers used from Java and Kotlin call sites: the application-wide scope,
 * scopes built over a context, and the activity/cancel checks on them.
 */
object AppScopeHolder {

    /** The application-wide scope; coroutines launched here are not tied to any screen. */
    @JvmStatic
    fun getScope(): CoroutineScope = GlobalScope

    /** Same scope as [getScope]. */
    @JvmStatic
    fun appScope(): CoroutineScope = GlobalScope

    /** A new scope over [context]; a Job is added when the context has none. */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Same as [scopeOf]. */
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Same as [scopeOf]. */
    @JvmStatic
    fun get(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Whether the scope's job is still active (a scope without a job counts as active). */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /** Cancels [job] when it is set; a null job is ignored. */
    @JvmStatic
    fun cancel(job: Job?, cause: CancellationException?) {
        job?.cancel(cause)
    }

    /** Cancels the scope's job with an optional [cause]. */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) {
        scope.cancel(cause)
    }
}
