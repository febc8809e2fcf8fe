package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Closeable
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.async as asyncIn
import kotlinx.coroutines.cancel as cancelContext
import kotlinx.coroutines.job
import kotlinx.coroutines.launch as launchIn
import kotlinx.coroutines.runBlocking as runBlockingIn
import kotlinx.coroutines.withContext as withContextIn

/**
 * Starts and runs coroutine blocks for the app: launch and async in a scope, withContext from a
 * suspending caller, and runBlocking for callers that must wait on the calling thread. A block is
 * either a suspend lambda or a compiled suspend-lambda class (a Function2 taking the scope and the
 * continuation). A null context or start means the default, as does a set bit in the trailing
 * default mask (bit 0: context, bit 1: start). The class also keeps a few small helpers shared by
 * the crash reporting code.
 */
object CoroutineLauncher {

    /** The scope a block is launched in: a kotlinx scope, a context holder, a view model or a context. */
    private fun scopeOf(scope: Any?): CoroutineScope = when (scope) {
        is CoroutineScope -> scope
        is ContextProvider -> BlockScope(scope.coroutineContext)
        is ViewModel -> scope.viewModelScope
        is CoroutineContext -> BlockScope(scope)
        else -> BlockScope(EmptyCoroutineContext)
    }

    private fun contextOf(context: Any?, mask: Int = 0): CoroutineContext =
        if (mask and 1 == 0 && context is CoroutineContext) context else EmptyCoroutineContext

    private fun startOf(start: Any?, mask: Int = 0): CoroutineStart {
        if (mask and 2 != 0 || start == null) return CoroutineStart.DEFAULT
        if (start is CoroutineStart) return start
        // A start mode from another enum is matched by its name (DEFAULT, LAZY, ATOMIC, UNDISPATCHED).
        return (start as? Enum<*>)?.let { mode ->
            CoroutineStart.entries.firstOrNull { it.name == mode.name }
        } ?: CoroutineStart.DEFAULT
    }

    /**
     * Runs a compiled block in the current coroutine: it is invoked with the scope and the
     * continuation and either returns its result or suspends and resumes the continuation later.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runBlock(block: Any, receiver: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            (block as Function2<Any?, Any?, Any?>).invoke(receiver, continuation)
        }

    private suspend fun runIn(scope: CoroutineScope, block: Any): Any? =
        runBlock(block, BlockScope(scope.coroutineContext))

    // ---- launch: starts the block in the scope and returns its job.

    @JvmStatic
    fun launch(
        scope: Any?,
        context: Any? = null,
        start: Any? = null,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int = 0
    ): Job = scopeOf(scope).launchIn(contextOf(context, mask), startOf(start, mask)) { runIn(this, block) }

    @JvmStatic
    @JvmName("launchFunction")
    fun launch(scope: Any?, context: Any? = null, start: Any? = null, block: Function2<*, *, *>, mask: Int = 0): Job =
        scopeOf(scope).launchIn(contextOf(context, mask), startOf(start, mask)) { runIn(this, block) }

    @JvmStatic
    fun launchTask(scope: Any?, context: Any?, start: Any?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchDefault(scope: Any?, context: Any?, start: Any?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun x(scope: Any?, context: Any?, start: Any?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** Launch without a start mode: scope, context, block and the default mask. */
    @JvmStatic
    fun launchJob(scope: Any?, context: Any?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, null, block, mask or 2)

    // ---- async: starts the block in the scope and returns its deferred result.

    @JvmStatic
    fun async(
        scope: Any?,
        context: Any? = null,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int = 0
    ): Deferred<Any?> = scopeOf(scope).asyncIn(contextOf(context, mask)) { runIn(this, block) }

    @JvmStatic
    @JvmName("asyncFunction")
    fun async(scope: Any?, context: Any? = null, block: Function2<*, *, *>, mask: Int = 0): Deferred<Any?> =
        scopeOf(scope).asyncIn(contextOf(context, mask)) { runIn(this, block) }

    @JvmStatic
    fun startAsync(scope: Any?, context: Any?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        async(scope, context, block, mask)

    // ---- withContext: runs the block in the given context and returns its result to the caller.

    @JvmStatic
    suspend fun withContext(context: Any?, block: suspend CoroutineScope.() -> Any?): Any? =
        withContextIn(contextOf(context)) { runIn(this, block) }

    @JvmStatic
    @JvmName("withContextFunction")
    suspend fun withContext(context: Any?, block: Function2<*, *, *>): Any? =
        withContextIn(contextOf(context)) { runIn(this, block) }

    /**
     * withContext for compiled state machines that pass their own continuation: returns the result,
     * or the suspended marker after which the continuation is resumed with it.
     */
    @JvmStatic
    @JvmName("withContextResuming")
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: Any?, block: Any, continuation: Continuation<*>): Any? =
        (WITH_CONTEXT as Function3<Any?, Any, Continuation<*>, Any?>).invoke(context, block, continuation)

    private val WITH_CONTEXT: suspend (Any?, Any) -> Any? = { context, block ->
        withContextIn(contextOf(context)) { runIn(this, block) }
    }

    @JvmStatic
    suspend fun runWithContext(context: Any?, block: Function2<*, *, *>): Any? = withContext(context, block)

    @JvmStatic
    suspend fun runInContext(context: Any?, block: Function2<*, *, *>): Any? = withContext(context, block)

    @JvmStatic
    suspend fun switchContext(context: Any?, block: Function2<*, *, *>): Any? = withContext(context, block)

    @JvmStatic
    fun withDispatcher(context: Any?, block: Any, continuation: Continuation<*>): Any? =
        withContext(context, block, continuation)

    // ---- runBlocking: runs the block and waits for it on the calling thread.

    @JvmStatic
    fun runBlocking(context: Any?, block: suspend CoroutineScope.() -> Any?): Any? =
        runBlockingIn(contextOf(context)) { runIn(this, block) }

    @JvmStatic
    @JvmName("runBlockingFunction")
    fun runBlocking(context: Any?, block: Function2<*, *, *>): Any? =
        runBlockingIn(contextOf(context)) { runIn(this, block) }

    @JvmStatic
    fun runBlockingTask(context: Any?, block: Function2<*, *, *>): Any? = runBlocking(context, block)

    @JvmStatic
    fun launchAndWait(context: Any?, block: Function2<*, *, *>): Any? = runBlocking(context, block)

    @JvmStatic
    fun launchBlocking(context: Any?, block: Function2<*, *, *>): Any? = runBlocking(context, block)

    @JvmStatic
    fun launchBlocking(block: Function2<*, *, *>): Any? = runBlocking(null, block)

    // ---- jobs

    /** The job of a coroutine context; throws when the context has none. */
    @JvmStatic
    fun getJob(context: CoroutineContext): Job = context.job

    /** Cancels the job of the context, if it has one, with the given cause. */
    @JvmStatic
    fun cancel(context: CoroutineContext, cause: CancellationException?) {
        context.cancelContext(cause)
    }

    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob(null)

    @JvmStatic
    fun newJob(): CompletableJob = Job(null)

    @JvmStatic
    fun createJob(): CompletableJob = Job(null)

    /** Calls the handler as soon as the job starts cancelling, not only once it has completed. */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun onCancelling(job: Job, handler: (Throwable?) -> Unit): DisposableHandle =
        job.invokeOnCompletion(onCancelling = true, invokeImmediately = true, handler = handler)

    // ---- helpers of the crash reporting code

    /**
     * The id of a resource by name and type, looked up in the package that holds the app's
     * resources (that of the app icon when it has one); 0 when there is none.
     */
    @JvmStatic
    fun getResourceId(context: Context, name: String, type: String): Int {
        val resources = context.resources
        var packageName = context.packageName
        val iconId = context.applicationContext.applicationInfo.icon
        if (iconId > 0) {
            try {
                val iconPackage = resources.getResourcePackageName(iconId)
                if (iconPackage != "android") {
                    packageName = iconPackage
                }
            } catch (e: Exception) {
                // The icon's package is unknown; the app package is used.
            }
        }
        return resources.getIdentifier(name, type, packageName)
    }

    /** Lowercase hex of the bytes, two digits each. */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String {
        val digits = "0123456789abcdef"
        val out = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            val value = bytes[i].toInt() and 0xFF
            out[i * 2] = digits[value ushr 4]
            out[i * 2 + 1] = digits[value and 0x0F]
        }
        return String(out)
    }

    /** SHA-1 of the text's UTF-8 bytes, as lowercase hex. */
    @JvmStatic
    fun hash(text: String): String =
        bytesToHex(MessageDigest.getInstance("SHA-1").digest(text.toByteArray(Charsets.UTF_8)))

    @JvmStatic
    fun hashString(text: String): String = hash(text)

    /** A handler on the looper whose messages are not held back by sync barriers where possible. */
    @JvmStatic
    fun handlerFor(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Handler.createAsync(looper) else Handler(looper)

    @JvmStatic
    fun <T> emptySet(): Set<T> = kotlin.collections.emptySet()

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            // Closing failures are ignored.
        }
    }

    /** Attaches a key and value to the next crash report. */
    @JvmStatic
    fun setCustomKey(key: String, value: String?) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value ?: "")
    }

    @JvmStatic
    fun putValue(key: String, value: String?) = setCustomKey(key, value)
}
