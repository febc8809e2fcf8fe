/*
 * Holds the snapshot state of one transition between values of a TransitionStateHolder, advances
 * its animation entries and child transitions frame by frame, and supports seeking. During
 * composition, animateTo passes the new target to updateTarget and, when work is pending,
 * remembers a coroutine scope, an action and an effect built from it. On each frame, onFrame
 * evaluates every unfinished entry against the recorded start time and recurses into children that
 * have not reached their target. When all are done, onTransitionEnd commits the target as the
 * current state down the whole tree. A startTime of Long.MIN_VALUE means "not started" and is
 * checked by animateTo, onFrame and updateTarget.
 */
package unnamed

import androidx.compose.runtime.Composer

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableLongStateOf

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState

class AnimationTransition(
    val state: TransitionStateHolder,
    val parent: AnimationTransition?,
    val label: String?,
) {
    /**
     * Starts equal to the current state, so a new transition begins idle, with nothing to animate.
     */
    val targetStateSlot: MutableState<Any?> = mutableStateOf(currentState())
    /**
     * The first segment runs from the current state to itself; updateTarget and seek replace it
     * with the real pair.
     */
    val segmentSlot: MutableState<Any?> = mutableStateOf(
        SegmentValue(currentState(), currentState()),
    )
    /**
     * Only the root's value is used, because playTimeNanos on a child defers to its parent;
     * onTransitionEnd clears it to 0 only on the root.
     */
    val playTime: MutableLongState = mutableLongStateOf(0L)
    /**
     * Long.MIN_VALUE means not started; the first onFrame records that frame's time here, and
     * onTransitionEnd, seek and updateTarget read or restore the sentinel.
     */
    val startTime: MutableLongState = mutableLongStateOf(Long.MIN_VALUE)
    /**
     * Set by updateTarget when the target changes before the first frame; onFrame clears it, and
     * animateTo treats it as pending work.
     */
    val updateChildrenNeeded: MutableState<Any?> = mutableStateOf(false)
    val animations: SnapshotStateList<TransitionAnimationEntry> = SnapshotStateList()
    val childTransitions: SnapshotStateList<AnimationTransition> = SnapshotStateList()
    /**
     * Set to true by seek; while it is true, animateTo leaves targets untouched.
     */
    val seekingSlot: MutableState<Any?> = mutableStateOf(false)

    init {
        androidx.compose.runtime.derivedStateOf { totalDurationNanos() }
    }

    @Suppress("UNCHECKED_CAST")
    fun animateTo(targetState: Any?, handle: Composer, changedFlags: Int) {
        val composer = handle as Composer
        // The numeric keys identify this function's groups in the composition.
        composer.startRestartGroup(-1493585151)
        var dirty: Int
        // When the caller left the target's bits unset, the composer compares it now: 4 marks it
        // changed, 2 unchanged; bit 8 selects instance comparison.
        if ((changedFlags and 6) == 0) {
            val changed = if ((changedFlags and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)
            dirty = (if (changed) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        // Same scheme for this transition itself, in the next field: 32 changed, 16 unchanged.
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or if (composer.changed(this)) 32 else 16
        }
        // 18 is 2 plus 16, meaning both arguments were reported unchanged; only then, and only if
        // the composer is skipping, is the body skipped.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (!isSeeking()) {
            composer.startReplaceGroup(1822376658)
            updateTarget(targetState)
            // Nothing to start: the target equals the current state, no frame has run, and no
            // child update is pending.
            if (targetState == currentState() && startTime.longValue == Long.MIN_VALUE && !(updateChildrenNeeded.value as Boolean)) {
                composer.startReplaceGroup(1823851483)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1822607949)
                // The coroutine scope is created once for this slot and reused on later
                // recompositions through the remembered ScopeHolder.
                var remembered: Any? = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (remembered === empty) {
                    val createdScope = CompositionScopes.createScope(EmptyCoroutineContext, composer)
                    val holder = ScopeHolder(createdScope)
                    composer.updateRememberedValue(holder)
                    remembered = holder
                }
                val coroutineScope = (remembered as ScopeHolder).scope
                // The action is rebuilt when this transition was reported changed (32 in bits
                // 0x70) or the scope instance differs from the remembered one.
                val actionInvalid = ((dirty and 0x70) == 32) or composer.changedInstance(coroutineScope)
                var action: Any? = composer.rememberedValue()
                if (actionInvalid || action === empty) {
                    action = ScopedTransitionAction(16, coroutineScope, this)
                    composer.updateRememberedValue(action)
                }
                val function = action as Function1<Any?, Any?>
                val effectInvalid = composer.changed(coroutineScope) or composer.changed(this)
                var effect: Any? = composer.rememberedValue()
                // The effect wraps the action and is rebuilt when the scope or this transition
                // changed.
                if (effectInvalid || effect === empty) {
                    effect = DisposeEffect(function)
                    composer.updateRememberedValue(effect)
                }
                effect as DisposeEffect
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1823861403)
            composer.endReplaceGroup()
        }
        // A non-null restart scope lets recomposition call back in with the same target and flags
        // through RecomposeAction.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(RecomposeAction(this, targetState, changedFlags, 6))
        }
    }

    /**
     * Returns the longest duration found anywhere in the tree: the maximum over this transition's
     * entries and, recursively, its children; with neither, 0. Example: entries of 300 and 500
     * with a child totalling 700 give 700.
     */
    fun totalDurationNanos(): Long {
        val animations: SnapshotStateList<TransitionAnimationEntry> = this.animations
        val size: Int = animations.size
        var companyName: Long = 0L
        var index = 0

        while (index < size) {
            companyName = max(a = companyName, b = animations[index].durationState.getLong())
            index++
        }
        val children: SnapshotStateList<AnimationTransition> = this.childTransitions
        val childCount: Int = children.size
        var childIndex = 0

        while (childIndex < childCount) {
            companyName = max(a = companyName, b = children[childIndex].totalDurationNanos())
            childIndex++
        }
        return companyName
    }

    fun currentState(): Any? {
        return (state.current as MutableState<Any?>).value
    }

    fun hasActiveChild(): Boolean {
        val animations: SnapshotStateList<TransitionAnimationEntry> = this.animations
        val size: Int = animations.size

        for (index in 0..<size) {
            animations[index]
        }
        val children: SnapshotStateList<AnimationTransition> = this.childTransitions
        val childCount: Int = children.size
        var childIndex = 0

        while (childIndex < childCount) {
            if (children[childIndex].hasActiveChild()) {
                return true
            }
            childIndex++
        }
        return false
    }

    /**
     * Children have no clock of their own; the call climbs to the root and returns its playTime.
     */
    fun playTimeNanos(): Long {
        val parent: AnimationTransition? = this.parent
        if (parent != null) {
            return parent.playTimeNanos()
        }
        return playTime.longValue
    }

    fun segment(): TransitionSegment {
        return segmentSlot.value as TransitionSegment
    }

    fun isSeeking(): Boolean {
        return seekingSlot.value as Boolean
    }

    /**
     * With snapToEnd false, each unfinished entry is evaluated at frameTimeNanos minus the first
     * frame's time; finished entries are left as they are.
     */
    fun onFrame(frameTimeNanos: Long, snapToEnd: Boolean) {
        val state: TransitionStateHolder = this.state
        val running = state.running as MutableState<Any?>
        // The first frame after a start fixes the time origin and marks the holder running; later
        // frames only restore the running flag if something cleared it.
        if (startTime.longValue == Long.MIN_VALUE) {
            startTime.longValue = frameTimeNanos
            (state.running as MutableState<Any?>).value = true
        } else if (!(running.value as Boolean)) {
            running.value = true
        }
        updateChildrenNeeded.value = false
        val animations: SnapshotStateList<TransitionAnimationEntry> = this.animations
        val size: Int = animations.size
        // Kept at 1 until some entry or child is found unfinished.
        var allDone = 1

        var index = 0

        while (index < size) {
            val animation: TransitionAnimationEntry = animations[index]
            val finished: MutableState<Any?> = animation.finishedState
            if (!(finished.value as Boolean)) {
                // snapToEnd evaluates each unfinished animation at its own duration. Otherwise the
                // time since the recorded start is used as the play time.
                val playTimeNanos: Long = if (snapToEnd) animation.animation().durationNanos() else frameTimeNanos - startTime.longValue
                animation.valueState.value = animation.animation().valueAt(playTimeNanos)
                animation.velocity = animation.animation().velocityAt(playTimeNanos)
                if (animation.animation().isFinishedAt(playTimeNanos)) {
                    finished.value = true
                }
            }
            // Checked after the update, so an entry that finished on this frame already counts as
            // done.
            if (!(finished.value as Boolean)) {
                allDone = 0
            }
            index++
        }
        val children: SnapshotStateList<AnimationTransition> = this.childTransitions
        val childCount: Int = children.size
        var childIndex = 0

        while (childIndex < childCount) {
            val child: AnimationTransition = children[childIndex]
            // Only children whose target differs from their current state are advanced.
            if (child.targetStateSlot.value != child.currentState()) {
                child.onFrame(frameTimeNanos, snapToEnd)
            }
            // Re-read after the call, because a child that finished during it has already made its
            // current state equal its target.
            if (child.targetStateSlot.value != child.currentState()) {
                allDone = 0
            }
            childIndex++
        }
        // When every entry and child is done, the whole subtree is ended in one step.
        if (allDone != 0) {
            onTransitionEnd()
        }
    }

    /**
     * Resets the start sentinel, makes the target the current state and clears running, then does
     * the same for every child, whether or not that child had finished.
     */
    fun onTransitionEnd() {
        startTime.longValue = Long.MIN_VALUE
        val value: Any? = targetStateSlot.value
        val state: TransitionStateHolder = this.state
        (state.current as MutableState<Any?>).value = value
        if (parent == null) {
            playTime.longValue = 0L
        }
        (state.running as MutableState<Any?>).value = false
        val children: SnapshotStateList<AnimationTransition> = this.childTransitions
        val size: Int = children.size
        for (index in 0..<size) {
            children[index].onTransitionEnd()
        }
    }

    /**
     * Writes the same value, -2f, into every entry's fraction, recursing through all children.
     */
    fun resetAnimationFractions() {
        val animations: SnapshotStateList<TransitionAnimationEntry> = this.animations
        val size: Int = animations.size
        var index = 0

        while (index < size) {
            animations[index].fractionState.setFloat(-2f)
            index++
        }
        val children: SnapshotStateList<AnimationTransition> = this.childTransitions
        val childCount: Int = children.size
        var childIndex = 0

        while (childIndex < childCount) {
            children[childIndex].resetAnimationFractions()
            childIndex++
        }
    }

    /**
     * Stops any running animation and pins the transition to the given pair of states. The states
     * and segment are rewritten only when seeking starts or the pair differs, then children that
     * are already seeking re-seek with their own states, and every entry is reset.
     */
    fun seek(initialState: Any?, targetState: Any?) {
        startTime.longValue = Long.MIN_VALUE
        val state: TransitionStateHolder = this.state
        val running = state.running as MutableState<Any?>
        running.value = false
        val seeking = isSeeking()
        val targetSlot: MutableState<Any?> = this.targetStateSlot
        // Repeated calls with the same pair while seeking keep the existing segment.
        if (!seeking || currentState() != initialState || targetSlot.value != targetState) {
            if (currentState() != initialState) {
                (state.current as MutableState<Any?>).value = initialState
            }
            targetSlot.value = targetState
            seekingSlot.value = true
            segmentSlot.value = SegmentValue(initialState, targetState)
        }
        val children: SnapshotStateList<AnimationTransition> = this.childTransitions
        val size: Int = children.size
        var childIndex = 0

        while (childIndex < size) {
            val child: AnimationTransition = children[childIndex]
            if (child.isSeeking()) {
                child.seek(child.currentState(), child.targetStateSlot.value)
            }
            childIndex++
        }
        val animations: SnapshotStateList<TransitionAnimationEntry> = this.animations
        val animationCount: Int = animations.size
        var index = 0

        while (index < animationCount) {
            animations[index].reset()
            index++
        }
    }

    /**
     * Does nothing when the target is unchanged. Otherwise the old target becomes the current
     * state and the segment start. Example: current A, target B, new target C gives segment B to
     * C, current B and target C, and every fraction in the tree is reset.
     */
    fun updateTarget(targetState: Any?) {
        val targetSlot: MutableState<Any?> = this.targetStateSlot
        if (targetSlot.value != targetState) {
            segmentSlot.value = SegmentValue(targetSlot.value, targetState)

            if (currentState() != targetSlot.value) {
                (state.current as MutableState<Any?>).value = targetSlot.value
            }
            targetSlot.value = targetState
            // The child-update flag is raised only before the first frame, because once frames are
            // running onFrame handles the change.
            if (startTime.longValue == Long.MIN_VALUE) {
                updateChildrenNeeded.value = true
            }
            resetAnimationFractions()
        }
    }

    /**
     * Lists every entry with a trailing ", " after each, including the last; an empty list gives
     * only the prefix.
     */
    override fun toString(): String {
        val animations: SnapshotStateList<TransitionAnimationEntry> = this.animations
        val size: Int = animations.size
        var s = "Transition animation values: "
        for (index in 0..<size) {
            s = s + animations[index] + ", "
        }
        return s
    }
}
