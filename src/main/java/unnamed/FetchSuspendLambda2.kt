/*
 * A two-argument suspend lambda that fetches mutual fund categories for query through the holder's
 * mutualFundRepository. invoke builds a fresh copy with create and runs its first step.
 * invokeSuspend is the state machine: label 0 makes the repository call, and it returns either the
 * value or the suspend marker.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda

class FetchSuspendLambda2(
    val holder: NetworkScopeHolder,
    val query: String,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Records how far the body has run: 0 before the call, 1 once the call has been made.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return FetchSuspendLambda2(holder, query, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<Any?>) as FetchSuspendLambda2)
            .invokeSuspend(Unit)
    }

    // Label 1 means the repository call suspended earlier and this is its resumed result.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(result)
                return result
            }
            // Any label other than 0 or 1 is rejected.
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultKt.throwOnFailure(result)
        val repository = holder.mutualFundRepository
        // Set before the call, so that if the call suspends, the resumption takes the label-1
        // branch instead of fetching again.
        this.label = 1
        val value = repository.fetchMutualFundCategories(query, this)
        // Passing COROUTINE_SUSPENDED up tells the caller that the result will come later through
        // resume.
        if (value == suspended) {
            return suspended
        }
        return value
    }
}
