/*
 * Flow whose collect runs one of three paths chosen by kind. Kind 0 hands a wrapped collector to
 * an upstream source. Kind 1 runs a suspend block against a context-checking collector and
 * releases that collector once the block ends or fails, even across a suspension. Any other kind
 * combines an array of flows through a pipeline started in a scope built on the caller's
 * continuation.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendBlockWrapper(
    @JvmField val block: Any?,
    @JvmField val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The raw continuation lets invoke2 either finish at once or return COROUTINE_SUSPENDED.
        suspendCoroutineUninterceptedOrReturn<Unit> { invoke2(collector, it) }
    }

    fun invoke2(db: FlowCollector<Any?>, g: Continuation<Unit>): Any? {
        when (kind) {
            0 -> {
                val result = (block as UpstreamSource).collectTo(FlowCollector2Wrapper(db, 0), g)
                if (result == COROUTINE_SUSPENDED) return result
                return Unit
            }
            1 -> {
                // Reuse the caller's continuation when it is being resumed, else start a fresh one
                val continuation: FlowCollectContinuation
                // The sign bit of label flags a resume; subtracting Int.MIN_VALUE clears it,
                // leaving the step number.
                if (g is FlowCollectContinuation && (g.label and Int.MIN_VALUE) != 0) {
                    g.label -= Int.MIN_VALUE
                    continuation = g
                } else {
                    continuation = FlowCollectContinuation(this, g)
                }
                val outcome = continuation.result
                val suspended = COROUTINE_SUSPENDED
                when (continuation.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(outcome)
                        val collector = ContextCheckingCollector(db, continuation.context)
                        val called: Any?
                        try {
                            continuation.collector = collector
                            // Set before the call so a resume after suspension reaches step 1,
                            // which releases the collector.
                            continuation.label = 1
                            val invoked = (block as Function2<Any?, Any?, Any?>).invoke(collector, continuation)
                            // Any non-suspending return is reduced to Unit.
                            called = if (invoked !== suspended) Unit else invoked
                        } catch (e: Throwable) {
                            collector.releaseIntercepted()
                            throw e
                        }
                        // While suspended, the collector stays held; step 1 releases it on resume.
                        if (called === suspended) {
                            return suspended
                        }
                        collector.releaseIntercepted()
                    }
                    1 -> {
                        val collector = continuation.collector
                        try {
                            // A failed resume still releases the collector before rethrowing.
                            ResultUtils.throwOnFailure(outcome)
                        } catch (e: Throwable) {
                            collector.releaseIntercepted()
                            throw e
                        }
                        collector.releaseIntercepted()
                    }
                    else -> {
                        ThrowHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                val flows = block as Array<Flow<Any?>>
                val combiner = ArraySupplier(flows, 1)
                val nullFunc = CombineTransform(3, null, 6)
                // The pipeline gets the flows, the combiner, the transform and the downstream
                // collector.
                val pipe = CombinePipeline(flows, combiner, nullFunc, db, null)
                val ctx = CollectScope(g, g.context)
                // The start result is passed up as COROUTINE_SUSPENDED or else reduced to Unit.
                val result = UndispatchedStarter.start(ctx, true, ctx, pipe)
                if (result == COROUTINE_SUSPENDED) return result
                return Unit
            }
        }
    }
}
