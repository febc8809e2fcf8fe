/*
 * Serves as both a Density and a Continuation for code running against a PointerInputHolder. Unit
 * conversions go to the holder, and completion goes to the wrapped continuation once the holder's
 * pending list no longer holds this instance. awaitStage parks a caller, and withTimeoutCallback
 * runs a block alongside a TimeoutWatcher job.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class CoroutineScope2(
    val holder: PointerInputHolder,
    val completion: CancellableContinuation<Any?>
) : Density, Continuation<Any?> {
    /**
     * Set by awaitStage; when withTimeoutCallback gets a zero or negative timeout, it resumes this
     * with PointerTimeoutException.
     */
    private var awaiter: CancellableContinuation<Any?>? = null
    private val delegate = holder
    private var awaitedStage: LoadStage = LoadStage.Main
    private val emptyContext: CoroutineContext = EmptyCoroutineContext

    override val density: Float
        get() = delegate.density

    override val fontScale: Float
        get() = delegate.fontScale

    override fun roundToPx(px: Float): Int = delegate.roundToPx(px)

    override fun toPxFromSp(sp: Long): Float = delegate.toPxFromSp(sp)

    override fun intPxToDp(px: Int): Float = delegate.intPxToDp(px)

    /**
     * Computed from density here instead of forwarded: with density 2.0, pxToDp(20f) is 10f and
     * toPx(10f) is 20f.
     */
    override fun pxToDp(px: Float): Float = px / delegate.density

    override fun toPx(dp: Float): Float = delegate.density * dp

    override fun dpToSp(dp: Float): Long = delegate.dpToSp(dp)

    override fun sizePxToDp(size: Long): Long = delegate.sizePxToDp(size)

    override fun sizeDpToPx(size: Long): Long = delegate.sizeDpToPx(size)

    override fun spToPx(sp: Long): Float = delegate.spToPx(sp)

    override fun pxToSp(px: Float): Long = delegate.pxToSp(px)

    /**
     * A later call replaces the stored awaiter and stage, so only the latest caller can be
     * resumed.
     */
    suspend fun awaitStage(page: LoadStage): Any? = suspendCancellableCoroutine<Any?> { cancellableContinuation ->
        this.awaiter = cancellableContinuation
        this.awaitedStage = page
    }

    // Half of the amount by which the minimum touch target exceeds the node size,
    // per axis, packed as two floats.
    fun center(): Long {
        val info = FloatTables.nodeOf(holder).layoutInfo
        val currentSize = holder.sizeDpToPx(info.touchTargetSize())
        val layoutSize = holder.size
        
        // currentSize carries float bits in each 32-bit half, while layoutSize carries integers; a
        // 48 target over a 40-wide node gives x = (48 - 40) / 2 = 4.
        val sizeF = (currentSize ushr 32).toInt()
        val layoutF = (layoutSize ushr 32).toInt()
        val sizeG = (currentSize and 0xFFFFFFFFL).toInt()
        val layoutG = (layoutSize and 0xFFFFFFFFL).toInt()
        
        val x = Math.max(0.0f, Float.fromBits(sizeF) - layoutF) / 2.0f
        val y = Math.max(0.0f, Float.fromBits(sizeG) - layoutG) / 2.0f
        
        return (x.toRawBits().toLong() shl 32) or
               (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun layoutNode(): LayoutNodeInfo = FloatTables.nodeOf(holder).layoutInfo

    override val context: CoroutineContext
        get() = emptyContext


    suspend fun withTimeoutCallback(timeout: Long, block: suspend CoroutineScope2.() -> Any?): Any? {
        if (timeout <= 0L) {
            awaiter?.resumeWith(Result.failure(PointerTimeoutException(timeout)))
        }
        // The finally block cancels this job with TimerCancellation whether the block returns or
        // throws.
        val job = CoroutineLauncher.launchDefault(holder.coroutineScope(), null, null, TimeoutWatcher(timeout, this, null), 3)
        try {
            return block()
        } finally {
            job.cancel(TimerCancellation)
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        val owner = holder
        // Removal finishes before completion resumes, so the caller never continues while still
        // listed as pending.
        synchronized(owner.lock) {
            owner.pendingContinuations.remove(this)
        }
        completion.resumeWith(result)
    }

    suspend fun timeoutOrNull(timeout: Long, pollBlock: suspend CoroutineScope2.() -> Any?): Any? {
        return try {
            withTimeoutCallback(timeout, pollBlock)
        } catch (e: PointerTimeoutException) {
            null
        }
    }
}
