/*
 * Runs one of several coroutine bodies in a single suspend-lambda class, where the kind field
 * picks the body in both create and invokeSuspend. A caller goes through invoke, which calls
 * create to build a fresh instance carrying the captured values plus the receiver, then starts
 * that copy's invokeSuspend with a successful Unit result. Each body is a resumable state machine:
 * label records the suspension point, and the generic fields are reused both for captured
 * arguments and for saving locals before every call that may suspend. On resume, the saved locals
 * are read back from those same fields, so the field written before a suspension must match the
 * one read after it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.google.common.collect.Ordering

import android.view.View
import java.util.concurrent.CancellationException

class SuspendTaskLambda2 : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    // Suspension point to resume from
    var label: Int = 0
    /**
     * Set only in the constructors and never changed afterwards, so a copy made by create runs the
     * same body as its source.
     */
    val kind: Int
    /**
     * Shared slot whose meaning depends on kind: a captured argument in some bodies, and a saved
     * local or a cleared slot during suspension in others (kinds 1 and 2 set it to null before
     * running the block).
     */
    var value: Any? = null
    /**
     * In kinds 1 and 2, create stores the receiving scope here; the state machine later overwrites
     * it with the mutator, so the scope is read only on the first pass.
     */
    var extra: Any? = null
    val argA: Any?
    val target: Any?
    var source: Any? = null
    /**
     * In kinds 0, 4 and 5, create stores the receiver here; kind 3 uses it for the payload passed
     * to the loader.
     */
    var argB: Any? = null

    /**
     * Builds the kind-3 loader body; unlike the other constructors it fills source and argB
     * directly, so create for kind 3 takes no receiver.
     */
    constructor(
        screenerType: ScreenerType,
        loader: SuspendLoader,
        first: Int?,
        second: Int?,
        payload: Any?,
        name: String,
        completion: Continuation<*>?
    ) : super(2, completion) {
        kind = 3
        source = screenerType
        value = loader
        extra = first
        argA = second
        argB = payload
        target = name
    }

    /**
     * Each call builds a new instance at label 0 from this instance's captured fields, so the
     * original stays reusable. The receiver goes into argB (kinds 0, 4 and 5) or extra (kinds 1
     * and 2); kind 3 drops it.
     */
    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<*> {
        when (kind) {
            0 -> {
                val copy = SuspendTaskLambda2(
                    value as ChannelHolder,
                    extra as FlowCollector<Any?>,
                    argA as StateHolder,
                    target as StateHolder,
                    completion
                )
                copy.argB = receiver
                return copy
            }

            1 -> {
                val copy = SuspendTaskLambda2(argA as HttpClientHolder, target as Function1<*, *>, completion, 1)
                copy.extra = receiver
                return copy
            }

            2 -> {
                val copy = SuspendTaskLambda2(argA as ConcurrentFlowRunner, target as Function1<*, *>, completion, 2)
                copy.extra = receiver
                return copy
            }

            // The receiver is ignored here; the payload already captured in argB is passed through
            // instead.
            3 -> return SuspendTaskLambda2(
                source as ScreenerType,
                value as SuspendLoader,
                extra as Int?,
                argA as Int?,
                argB,
                target as String,
                completion
            )

            4 -> {
                val copy = SuspendTaskLambda2(
                    source as RegionScope,
                    value as ComposeLambda,
                    extra as Function1<*, *>,
                    argA as Function1<*, *>,
                    target as Function1<*, *>,
                    completion,
                    4
                )
                copy.argB = receiver
                return copy
            }

            else -> {
                val copy = SuspendTaskLambda2(
                    source as ValueHolder,
                    value as BackgroundTask,
                    extra as LifecycleOwner,
                    argA as LifecycleObserverImpl,
                    target as View,
                    completion,
                    5
                )
                copy.argB = receiver
                return copy
            }
        }
    }

    /**
     * Every branch does the same thing: p1 becomes the receiving scope, which may be null, and the
     * freshly created copy is started, so the return value is either a finished result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<*>
        when (kind) {
            0 -> return (create(scope, completion) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
            1 -> return (create(scope, completion) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
            2 -> return (create(scope, completion) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
            3 -> return (create(scope, completion) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
            4 -> return (create(scope, completion) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
            else -> return (create(scope, completion) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The unboxed result is a resumed value, or it carries a failure that each body rethrows
        // through throwOnFailure before using it.
        val result: Any? = ResultWrapper2.unbox(resumed)
        when (kind) {
            0 -> {
                val channel = value as ChannelHolder
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val iterator: ReceiveIterator
                val scope: CoroutineScope
                var hasNext: Any? = null
                var hasResult: Boolean
                // A nonzero label here can only be 1, meaning hasNext suspended earlier; the
                // resumed result is then its Boolean answer.
                if (state != 0) {
                    if (state != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = source as ReceiveIterator
                    scope = argB as CoroutineScope
                    ResultUtils.throwOnFailure(result)
                    hasNext = result
                    hasResult = true
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = argB as CoroutineScope
                    // First entry: start iterating the channel from scratch.
                    iterator = channel.iterator()
                    hasResult = false
                }
                // hasResult means hasNext has already answered for this pass; otherwise the loop
                // must ask, which may suspend.
                while (true) {
                    if (hasResult) {
                        if (hasNext as Boolean) {
                            val received = iterator.next()
                            // Prefer the newest queued element over the one just received
                            val latest = ChannelResults.valueOrNull(channel.tryReceive())
                            // When more elements are queued, the newer one wins. With A, B and C
                            // waiting, next yields A, tryReceive yields B, and only B is launched;
                            // C stays for the next pass and A is dropped.
                            val element = latest ?: received
                            // Each chosen element gets its own launched child in the receiving
                            // scope, so the loop does not wait for one task to finish before
                            // taking the next element.
                            CoroutineLauncher.launch(
                                scope,
                                null,
                                null,
                                OverviewFetchTask(
                                    element,
                                    extra as FlowCollector<Any?>,
                                    argA as StateHolder,
                                    target as StateHolder,
                                    null,
                                    1
                                ),
                                3
                            )
                            hasResult = false
                            continue
                        }
                        // hasNext answered false, so the channel has no more elements and the body
                        // completes.
                        return Unit
                    }
                    // Iterator and scope are saved before hasNext because it may suspend; the
                    // state-1 branch reads them back from source and argB.
                    argB = scope
                    source = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                    hasResult = true
                }
            }

            1 -> {
                var holder = argA as HttpClientHolder
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val lock: SuspendLock
                val mutator: MutatorEntry
                var outcome: Any? = null
                var failure: Throwable? = null
                // Label 2 means the caller's block suspended, so the resumed result is the block's
                // outcome, and a failure here still has to take the cleanup path below.
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = argB as HttpClientHolder
                    lock = source as SuspendLock
                    mutator = extra as MutatorEntry
                    try {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } catch (th: Throwable) {
                        failure = th
                    }
                } else {
                    val block: Function1<Any?, Any?>
                    if (state != 0) {
                        holder = value as HttpClientHolder
                        block = argB as Function1<Any?, Any?>
                        lock = source as SuspendLock
                        mutator = extra as MutatorEntry
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val scope = extra as CoroutineScope
                        // The scope's Job identifies this mutation; the non-null assertion throws
                        // when the receiving context carries no Job.
                        val element = scope.coroutineContext[JobKey.KEY]!!
                        mutator = MutatorEntry(MutationPriority.Default, element as Job)
                        HttpClientHolder.replaceMutator(holder, mutator)
                        val mutex = holder.mutex
                        block = target as Function1<Any?, Any?>
                        // Locals are stored before locking the mutex, because lock may suspend and
                        // resumption at label 1 reloads them from these fields.
                        extra = mutator
                        source = mutex
                        argB = block
                        value = holder
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                    }
                    try {
                        // Locals are saved again for label 2, since the block may suspend; value
                        // is nulled because the holder now lives in argB.
                        extra = mutator
                        source = lock
                        argB = holder
                        value = null
                        label = 2
                        outcome = block.invoke(this)
                    } catch (th: Throwable) {
                        failure = th
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                // On failure, the mutator slot is cleared before rethrowing; the catch makes sure
                // the mutex is unlocked before the exception leaves the body.
                if (failure != null) {
                    try {
                        val ref = holder.current
                        // Clear the current mutator only while it is still ours
                        while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
                        }
                        throw failure
                    } catch (th: Throwable) {
                        lock.unlock(null)
                        throw th
                    }
                }
                // Success path: clear the mutator slot, then unlock. The loop retries a failed
                // compareAndSet only while the slot still holds this mutator, so a newer mutator
                // set by another caller is left in place.
                try {
                    val ref = holder.current
                    do {
                        if (ref.compareAndSet(mutator, null)) {
                            break
                        }
                    } while (ref.get() === mutator)
                } catch (th: Throwable) {
                    lock.unlock(null)
                    throw th
                }
                // The mutex is held from the lock call until here on both paths, so one block runs
                // at a time per holder.
                lock.unlock(null)
                return outcome
            }

            2 -> {
                var runner = argA as ConcurrentFlowRunner
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val lock: SuspendLock
                val mutator: JobMutator
                var outcome: Any? = null
                var failure: Throwable? = null
                if (state == 0 || state == 1) {
                    val block: Function1<Any?, Any?>
                    if (state == 0) {
                        ResultUtils.throwOnFailure(result)
                        val scope = extra as CoroutineScope
                        val element = scope.coroutineContext[JobKey.KEY]!!
                        mutator = JobMutator(element as Job)
                        val ref = runner.current
                        // Installs this mutator as current and cancels whichever job held the slot
                        // before. If the slot changes between the read and compareAndSet, the
                        // inner loop exits and the outer loop reads it again.
                        retry@ while (true) {
                            val previous = ref.get() as JobMutator?
                            if (previous != null && 1.compareTo(1) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            do {
                                if (ref.compareAndSet(previous, mutator)) {
                                    if (previous != null) {
                                        // The displaced job is cancelled with a
                                        // MutationInterruptedError, so an older running mutation
                                        // stops when a newer one starts.
                                        previous.job.cancel(MutationInterruptedError("Mutation interrupted", 1))
                                    }
                                    break@retry
                                }
                            } while (ref.get() === previous)
                        }
                        val mutex = runner.mutex
                        lock = mutex
                        block = target as Function1<Any?, Any?>
                        extra = mutator
                        source = lock
                        argB = block
                        value = runner
                        label = 1
                        // If locking suspends, resumption enters at label 1 and restores runner,
                        // block, lock and mutator from value, argB, source and extra.
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    } else {
                        runner = value as ConcurrentFlowRunner
                        block = argB as Function1<Any?, Any?>
                        lock = source as SuspendLock
                        mutator = extra as JobMutator
                        ResultUtils.throwOnFailure(result)
                    }
                    try {
                        extra = mutator
                        source = lock
                        argB = runner
                        value = null
                        label = 2
                        // The block receives this instance as its continuation; if it suspends,
                        // label 2 routes the resumed outcome into the shared cleanup below.
                        outcome = block.invoke(this)
                    } catch (th: Throwable) {
                        failure = th
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 2) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    runner = argB as ConcurrentFlowRunner
                    lock = source as SuspendLock
                    mutator = extra as JobMutator
                    try {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } catch (th: Throwable) {
                        failure = th
                    }
                }
                // As in kind 1, cleanup clears only the slot that still holds this mutator, and
                // the mutex is unlocked before the failure propagates.
                if (failure != null) {
                    try {
                        val ref = runner.current
                        // Clear the current mutator only while it is still ours
                        while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
                        }
                        throw failure
                    } catch (th: Throwable) {
                        lock.unlock(null)
                        throw th
                    }
                }
                try {
                    val ref = runner.current
                    do {
                        if (ref.compareAndSet(mutator, null)) {
                            break
                        }
                    } while (ref.get() === mutator)
                } catch (th: Throwable) {
                    lock.unlock(null)
                    throw th
                }
                // Unlocking happens only after the mutator slot is cleared, so a waiting caller
                // never sees this mutation's mutator as current.
                lock.unlock(null)
                return outcome
            }

            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state == 0) {
                    ResultUtils.throwOnFailure(result)
                    val rid = source as ScreenerType
                    val screener = ScreenerType.Screener
                    val loader = value as SuspendLoader
                    // The screener type chooses the call: Screener goes to loadScreener without
                    // the name, and any other type goes to loadWithName. Label 1 or 2 records
                    // which call may have suspended.
                    if (rid == screener) {
                        val first = extra as Int?
                        val second = argA as Int?
                        val payload = argB
                        label = 1
                        loaded = SuspendLoader.loadScreener(loader, first, second, payload, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } else {
                        val name = target as String
                        val first = extra as Int?
                        val second = argA as Int?
                        val payload = argB
                        label = 2
                        loaded = SuspendLoader.loadWithName(loader, name, first, second, payload, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (state != 1 && state != 2) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    // On resume, either loader's result arrives as a ResultBox whose value is
                    // taken out; both paths finish by wrapping the loaded value in a new
                    // ResultBox.
                    loaded = (result as ResultBox).value
                }
                return ResultBox(loaded)
            }

            4 -> {
                val d = source as RegionScope
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val b = argB as CoroutineScope
                    // The gesture handler gets the receiving scope, the three captured callbacks
                    // and an observer built from the region scope.
                    val rr = RegistryLifecycleObserver(d)
                    val handler = PointerEventLambda(
                        b,
                        value as ComposeLambda,
                        extra as Function1<Any?, Any?>,
                        argA as Function1<Any?, Any?>,
                        target as Function1<Any?, Any?>,
                        rr,
                        null
                    )
                    label = 1
                    // forEachGesture keeps the body suspended while gestures are processed; the
                    // body returns Unit only when that call completes.
                    if (GestureLoops.forEachGesture(d, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                val observer = argA as LifecycleObserverImpl
                val owner = extra as LifecycleOwner
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var job: Job? = null
                var failure: Throwable? = null
                if (state == 0) {
                    ResultUtils.throwOnFailure(result)
                    val b = argB as CoroutineScope
                    try {
                        // With no QuoteState in the holder, no collector job is started and job
                        // stays null.
                        val quoteState = (source as ValueHolder).value as QuoteState?
                        if (quoteState != null) {
                            val flow = ContextValues.floatFlow((target as View).context.applicationContext)
                            // The float state is seeded from the flow's current value before the
                            // collector is launched, so it has a value even before the first
                            // emission.
                            val floatValue = (flow.value as Number).toFloat()
                            quoteState.floatState.setFloatValue(floatValue)
                            job = CoroutineLauncher.launch(
                                b,
                                null,
                                null,
                                SuspendBlockContinuation(flow, quoteState, null, 19),
                                3
                            )
                        } else {
                            job = null
                        }
                    } catch (th: Throwable) {
                        // A failure while preparing the state skips the background task but still
                        // reaches the cleanup below.
                        failure = th
                        job = null
                    }
                    if (failure == null) {
                        var outcome: Any? = null
                        try {
                            val task = value as BackgroundTask
                            // The job is saved in argB before the possible suspension, so the
                            // label-1 branch can restore it and cancel it.
                            argB = job
                            label = 1
                            val taskBlock = BackgroundTaskBlock(task, null)
                            val token = ContextTokens.fromContext(context)
                            // The background task runs on its own dispatcher, and this body waits
                            // for it through withContext.
                            var awaited = CoroutineLauncher.withContext(
                                task.dispatcher,
                                ContextTaskLambda(task, taskBlock, token, null, 13),
                                this
                            )
                            if (awaited !== suspended) {
                                awaited = Unit
                            }
                            outcome = if (awaited !== suspended) Unit else awaited
                        } catch (th: Throwable) {
                            failure = th
                        }
                        if (failure == null && outcome === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (state != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the restored job is the only local that cleanup needs.
                    job = argB as Job?
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (th: Throwable) {
                        failure = th
                    }
                }
                // Both paths cancel the collector job and remove the lifecycle observer, so the
                // observer is detached once the background task ends, whether it succeeded or
                // failed; a failure is rethrown only after that cleanup.
                if (failure != null) {
                    job?.cancel(null)
                    owner.lifecycle.removeObserver(observer)
                    throw failure
                }
                job?.cancel(null)
                owner.lifecycle.removeObserver(observer)
                return Unit
            }
        }
    }

    /**
     * Builds the kind-0 channel body; the collector and both state holders are passed on unchanged
     * to each launched OverviewFetchTask.
     */
    constructor(
        channel: ChannelHolder,
        collector: FlowCollector<Any?>,
        firstState: StateHolder,
        secondState: StateHolder,
        completion: Continuation<*>?
    ) : super(2, completion) {
        kind = 0
        value = channel
        extra = collector
        argA = firstState
        target = secondState
    }

    /**
     * General constructor used by create for kinds 4 and 5: the five arguments fill source, value,
     * extra, argA and target in that order, and kind selects the body.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        source = first
        value = second
        extra = third
        argA = fourth
        target = fifth
    }

    /**
     * Used for kinds 1 and 2: only the holder or runner and the block are captured, and create
     * later adds the scope to extra.
     */
    constructor(captured: Any?, function: Function1<*, *>, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        argA = captured
        target = function
    }
}
