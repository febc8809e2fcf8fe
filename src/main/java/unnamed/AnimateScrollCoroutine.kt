/*
 * Implements a suspend lambda as a small state machine whose body is chosen by caseIndex, all
 * working on host.scrollLogic. Case 0 keeps only the orientation component of offset and feeds it
 * to a delta-scrolling block, routing it through overscroll when overscroll is set and the state
 * can scroll. Cases 1 and 2 run an OffsetAnimation under UserInput priority, and the fourth case
 * passes offset to a.a. create copies host, offset and caseIndex into a fresh instance; invoke
 * builds one and runs its first step. label records whether that step has already suspended once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimateScrollCoroutine : SuspendBlock, Function2<Any?, Any?, Any?> {

    /**
     * label is 0 before the first step and set to 1 just before the suspending call, so a resume
     * skips straight to completion. Any other value throws.
     */
    var label: Int = 0
    /**
     * The secondary constructor fixes caseIndex at 3, which lands in the else branches of create,
     * invoke and invokeSuspend.
     */
    val caseIndex: Int
    val host: DragHost
    /**
     * A packed Long. In the fourth case it is filled from VelocityBox.packed after construction
     * rather than passed in.
     */
    var offset: Long = 0L

    constructor(host: DragHost, offset: Long, completion: TaskContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.host = host
        this.offset = offset
    }

    constructor(host: DragHost, completion: TaskContinuation?) : super(2, completion) {
        this.caseIndex = 3
        this.host = host
    }

    /**
     * Cases 0–2 ignore o and reuse this instance's offset. The else case takes its offset from o,
     * which must be a VelocityBox.
     */
    override fun create(o: Any?, completion: TaskContinuation): TaskContinuation {
        when (caseIndex) {
            0 -> {
                val offset = this.offset
                return AnimateScrollCoroutine(host, offset, completion, 0)
            }
            1 -> {
                val offset = this.offset
                return AnimateScrollCoroutine(host, offset, completion, 1)
            }
            2 -> {
                val offset = this.offset
                return AnimateScrollCoroutine(host, offset, completion, 2)
            }
            else -> {
                val coroutine = AnimateScrollCoroutine(host, completion)
                coroutine.offset = (o as VelocityBox).packed
                return coroutine
            }
        }
    }

    /**
     * Always runs on a new instance, never on this one, so label starts at 0. The return is either
     * COROUTINE_SUSPENDED or the finished value.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (caseIndex) {
            0 -> return (create(o as CoroutineScope?, o1 as TaskContinuation) as AnimateScrollCoroutine).invokeSuspend(Unit)
            1 -> return (create(o as CoroutineScope?, o1 as TaskContinuation) as AnimateScrollCoroutine).invokeSuspend(Unit)
            2 -> return (create(o as CoroutineScope?, o1 as TaskContinuation) as AnimateScrollCoroutine).invokeSuspend(Unit)
            else -> {
                val velocity = (o as VelocityBox).packed
                val completion = o1 as TaskContinuation
                val coroutine = AnimateScrollCoroutine(host, completion)
                coroutine.offset = velocity
                return coroutine.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        // Only cases 1 and 2 use this priority.
        val priority = InputMode2.UserInput
        val host = this.host
        var result: Any? = null
        when (caseIndex) {
            0 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ThrowHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    // On resume, throwOnFailure rethrows a failure from the awaited call; a
                    // success falls through to return Unit.
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val scrollLogic = host.scrollLogic
                    val offset = this.offset
                    // label is set before the call that may suspend, so a later resume takes the
                    // label-1 path instead of starting the scroll again.
                    label = 1
                    // keep only the component along the scroll orientation
                    val delta = if (scrollLogic.orientation == Orientation2.Horizontal) {
                        PackedOffset.copy(offset, 0.0F, 0.0F, 1)
                    } else {
                        PackedOffset.copy(offset, 0.0F, 0.0F, 2)
                    }
                    val block = ScrollDeltaBlock(scrollLogic, null)
                    val overscroll = scrollLogic.overscroll
                    var outcome: Any?
                    if (overscroll != null && (scrollLogic.scrollableState.canScrollForward() || scrollLogic.scrollableState.canScrollBackward())) {
                        outcome = overscroll.applyToFling(delta, block, this)
                        // Any non-suspended outcome is normalized to Unit so the shared check
                        // below only tests for suspension.
                        if (outcome !== suspended) {
                            outcome = Unit
                        }
                    } else {
                        val directBlock = ScrollDeltaBlock(scrollLogic, this)
                        directBlock.delta = delta
                        outcome = Unit
                        // This runs the block's first step inline. Only a suspension marker is
                        // kept; any other return becomes Unit.
                        val blockResult = directBlock.invokeSuspend(outcome)
                        if (blockResult === suspended) {
                            outcome = blockResult
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            1 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ThrowHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val scrollLogic = host.scrollLogic
                    // Cases 1 and 2 differ only in the third argument passed to OffsetAnimation.
                    val animation = OffsetAnimation(offset, null, 0)
                    label = 1
                    // A suspended scroll returns the marker, and the caller later resumes this
                    // instance with label 1.
                    if (scrollLogic.scroll(priority, animation, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            2 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        ThrowHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val scrollLogic = host.scrollLogic
                    val animation = OffsetAnimation(offset, null, 1)
                    label = 1
                    if (scrollLogic.scroll(priority, animation, this) === suspended) {
                        return suspended
                    }
                }
                result = Unit
                return result
            }
            else -> {
                val currentLabel = this.label
                var value = o
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        ResultUtils.throwOnFailure(value)
                    } else {
                        ThrowHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    val offset = this.offset
                    val scrollLogic = host.scrollLogic
                    label = 1
                    // Unlike cases 0–2, this returns whatever a.a yields, including the suspension
                    // marker. After a resume, it returns the resumed value itself rather than
                    // Unit.
                    value = androidx.compose.foundation.gestures.a.a(scrollLogic, offset, this)
                }
                return value
            }
        }
    }
}
