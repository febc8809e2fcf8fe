/*
 * Runs one of three coroutine bodies, chosen by the mode fixed at construction. Mode 0 finishes
 * without suspending: it moves the list's pulse state to a target index with zero offset, resets
 * the position tracker only when that moves anything, and then invalidates the change node. Modes
 * 1 and 2 run the same code: a spring animation of list.item to 0 that may suspend and later
 * resume at label 1. create builds a fresh instance with the same mode, and invoke creates one and
 * starts it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend body used by [ListState]. Mode 0 snaps the list to [index] with no offset;
 * modes 1 and 2 animate [ListState.item] back to zero.
 */
class PulseAnimationCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    val mode: Int

    val list: ListState

    // Target index in mode 0, resume label in modes 1 and 2.
    var index: Int = 0

    /**
     * Mode-0 constructor; the target index is stored in index, which mode 0 never uses as a resume
     * label.
     */
    constructor(list: ListState, index: Int, completion: Continuation?) : super(2, completion) {
        this.mode = 0
        this.list = list
        this.index = index
    }

    constructor(list: ListState, completion: Continuation?, mode: Int) : super(2, completion) {
        this.mode = mode
        this.list = list
    }

    override fun create(value: Any?, completion: Continuation?): Continuation {
        return when (mode) {
            0 -> PulseAnimationCoroutine(list, index, completion)
            1 -> PulseAnimationCoroutine(list, completion, 1)
            else -> PulseAnimationCoroutine(list, completion, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation?) as PulseAnimationCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (mode == 0) {
            ResultKt.throwOnFailure(result)
            val i = this.index

            val pulse = list.pulseStates
            // Reset only on a real move: asking for index 3 when the state already holds index 3
            // and offset 0 keeps the tracker.
            if (pulse.indexState.getIntValue() != i || pulse.offsetState.getIntValue() != 0) {
                list.positionTracker.reset()
            }
            pulse.update(i, 0)
            pulse.pending = null

            val change = list.changeNode
            if (change != null) {
                change.invalidate()
            }
            return Unit
        }

        val suspended = COROUTINE_SUSPENDED
        when (this.index) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val animItem = list.item
                val spec = BaseBuilder.createSpringSpec(1, 0.5f)
                // The label is set before the call, so a resume after suspension enters branch 1
                // and only checks the result.
                this.index = 1
                if (SerializableSnapshot.animateToFloatDefault(animItem, 0f, spec, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                // Any label other than 0 or 1 means the machine was resumed without being started.
                Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
