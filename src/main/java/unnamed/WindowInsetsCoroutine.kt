/*
 * Steps through a view and then its descendants as a resumable state machine driven by label.
 * invoke builds a fresh instance through create, which stores the scope argument, and runs the
 * first step. That step hands the root view to the scope's writeTo and suspends. The next resume
 * hands an iterator over all descendants to readFrom, but only when the view is a ViewGroup; any
 * other view finishes after the root. A third resume only checks the result, and resuming past
 * that throws.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.coroutines.Continuation
import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class WindowInsetsCoroutine(
    private val view: View,
    completion: Continuation<*>?
) :
    SuspendLambdaBase(2, completion), Function2<StreamSerializer?, Continuation<*>, Any?> {
    /**
     * The scope is kept across the first suspension and set to null before the descendants step.
     */
    private var scope: StreamSerializer? = null
    /**
     * 0 means not started, 1 means the root has been handed over, and 2 means the descendants have
     * been handed over. Any other value throws.
     */
    private var label = 0
    /**
     * A new instance per call keeps label and scope separate between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val coroutine = WindowInsetsCoroutine(view, completion)
        coroutine.scope = value as StreamSerializer?
        return coroutine
    }

    override fun invoke(value: StreamSerializer?, completion: Continuation<*>): Any? {
        return (create(value, completion) as WindowInsetsCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = ResultWrapper2.unbox(resumed)
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failed resume result is rethrown here before any work is done.
                ResultUtils.throwOnFailure(result)
                val sequenceScope = scope
                val rootView = view
                scope = sequenceScope
                label = 1
                sequenceScope!!.writeTo(
                    this,
                    rootView
                )
                // This always suspends after writeTo, whatever writeTo returns. The next resume
                // enters the label 1 branch.
                return coroutineSuspended
            }

            1 -> {
                val sequenceScope = scope
                ResultUtils.throwOnFailure(result)
                val rootView = view
                if (rootView is ViewGroup) {
                    val group = rootView
                    scope = null
                    label = 2
                    // If readFrom does not return the suspend marker, the coroutine completes
                    // right away with Unit.
                    if (sequenceScope!!.readFrom(
                            group.descendants.iterator(),
                            this
                        ) === coroutineSuspended
                    ) {
                        return coroutineSuspended
                    }
                }
            }

            2 -> {
                ResultUtils.throwOnFailure(result)
            }

            else -> {
                // Reached when label is outside 0 to 2.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
