/*
 * Runs work as soon as its timing and constraints allow, without offloading to another scheduler.
 * schedule sorts each enqueued spec into one of three paths: a delayed post on the runnable
 * scheduler's Handler, a constraint tracker that reports back through onConstraintsChanged, or an
 * immediate start through workRunner. onExecuted and cancel undo that bookkeeping. The first call
 * to schedule or cancel checks SdkChecker and registers this object with workProcessor as an
 * execution listener. pendingTrackers and backoffStates are guarded by lock, while workTracker
 * synchronizes on its own lock.
 */
package unnamed

import androidx.work.WorkInfo.State
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.ExecutionListener
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.background.greedy.TimeLimiter

import android.content.Context
import android.os.Handler
import android.text.TextUtils

/**
 * A scheduler that schedules the work the minute work becomes unblocked by constraints.
 */
class ConstraintJobScheduler(
    val context: Context,
    val configuration: Configuration,
    taskExecutor: TaskExecutor,
    val workProcessor: WorkProcessor,
    val workRunner: Interactor,
    val runtimeConfig: ExecutorDelegate
) : ExecutionListener, ConstraintListener,
    JobScheduler2 {
    /**
     * Passed to ConstraintTracking.listen for every spec whose constraints are tracked.
     */
    val constraintController: ServiceLocator = ServiceLocator(taskExecutor)
    /**
     * Ensures addExecutionListener runs once, on the first enabled schedule or cancel.
     */
    var registered = false
    val delayScheduler: DelayedWorkTracker =
        DelayedWorkTracker(this, configuration.runnableScheduler, configuration.clock)
    /**
     * Constraint tracking jobs keyed by generational id; an id gets at most one job, which
     * onExecuted removes and cancels.
     */
    val pendingTrackers: HashMap<WorkGenerationalId, JobHandle> = HashMap()
    val lock = Any()
    val workTracker = MultiRoleHolder(CacheBundle(4))
    /**
     * First run attempt count and wall-clock time seen for each id, the base of the backoff delay
     * in schedule; kept until the work executes without needing a reschedule.
     */
    val backoffStates = HashMap<WorkGenerationalId, BackoffState?>()
    /**
     * Every started handle is tracked here and cancelled when the work executes, loses its
     * constraints or is cancelled.
     */
    val workLauncher = TimeLimiter(configuration.runnableScheduler, workRunner)
    /**
     * Null until the first schedule or cancel, then cached for the object's lifetime.
     */
    var sdkEnabled: Boolean? = null

    /**
     * Called by workProcessor when work finishes. It releases the handle, the time limit and the
     * constraint job, so a later schedule of the same id is not skipped as already started.
     */
    override fun onExecuted(workGenerationalId: WorkGenerationalId, needsReschedule: Boolean) {
        val workHandle = workTracker.remove(workGenerationalId)
        if (workHandle != null) {
            workLauncher.cancel(workHandle)
        }

        // Cancel the constraint tracking job of this work, if any
        val jobHandle = synchronized(lock) {
            pendingTrackers.remove(workGenerationalId)
        }
        if (jobHandle != null) {
            androidx.work.Logger.get()
            jobHandle.cancel(null)
        }

        // Backoff states are only kept for work that will be rescheduled.
        if (!needsReschedule) {
            synchronized(lock) { backoffStates.remove(workGenerationalId) }
        }
    }

    /**
     * Removes a pending delayed run and every handle stored under this spec id, then cancels each
     * handle's time limit and stops it through workRunner.
     */
    override fun cancel(workSpecId: String) {
        // We need to complete initialization first
        if (sdkEnabled == null) {
            sdkEnabled = SdkChecker.isEnabled(context, configuration)
        }

        if (sdkEnabled!!) {
            if (!registered) {
                workProcessor.addExecutionListener(this)
                registered = true
            }
            androidx.work.Logger.get()

            // Drop the delayed run that is still pending for this work
            val runnable = delayScheduler.runnables.remove(workSpecId) as Runnable?
            if (runnable != null) {
                (delayScheduler.runnableScheduler.handler as Handler).removeCallbacks(runnable)
            }
            val workHandles = synchronized(workTracker.lock) {
                (workTracker.store as CacheBundle).removeAllFor(workSpecId) as List<WorkToken>
            }
            for (workHandle in workHandles) {
                workLauncher.cancel(workHandle)
                workRunner.stopWork(workHandle, -512)
            }
        } else {
            androidx.work.Logger.get()
        }
    }

    override fun schedule(vararg workSpecs: WorkSpec?) {
        // We need to complete initialization first
        if (sdkEnabled == null) {
            sdkEnabled = SdkChecker.isEnabled(context, configuration)
        }

        if (!sdkEnabled!!) {
            androidx.work.Logger.get()
            return
        }
        if (!registered) {
            workProcessor.addExecutionListener(this)
            registered = true
        }


        // Keep track of the list of new WorkSpecs whose constraints need tracking.
        val constrainedWorkSpecs: MutableSet<WorkSpec> = HashSet<WorkSpec>()
        val constrainedWorkSpecIds: MutableSet<String> = HashSet()
        for (workSpec in workSpecs) {
            if (workTracker.hasCachedKey(workSpec!!.toGenerationalId())) {
                // Already started, nothing to do
                continue
            }
            // Earliest start allowed by the backoff of earlier run attempts
            val runAt = synchronized(lock) {
                val id = workSpec.toGenerationalId()
                var backoffState = backoffStates[id]
                if (backoffState == null) {
                    backoffState = BackoffState(workSpec.runAttemptCount, System.currentTimeMillis())
                    backoffStates[id] = backoffState
                }
                // Attempts beyond the first recorded count plus FIRST_RUN_ATTEMPT_BUFFER add 30 s
                // each. First seen at attempt 1 and now at attempt 8 gives max(8 - 1 - 5, 0) = 2,
                // so runAt is the stored time plus 60000 ms; the first schedule of an id yields
                // just the current time.
                maxOf(workSpec.runAttemptCount - backoffState.runAttemptCount - FIRST_RUN_ATTEMPT_BUFFER, 0) * 30000L +
                    backoffState.timeStamp
            }
            // The later of the spec's own next run time and the backoff time wins.
            val nextRunTime = maxOf(workSpec.calculateNextRunTime(), runAt)
            val now = System.currentTimeMillis()

            // Enqueued work either runs later, waits for its constraints, or starts now
            if (workSpec.state === State.ENQUEUED) {
                if (now < nextRunTime) {
                    // Future work: post it delayed, replacing an earlier post of the same work
                    val runnableScheduler = delayScheduler.runnableScheduler
                    val runnables = delayScheduler.runnables
                    val runnable = runnables.remove(workSpec.id) as Runnable?
                    if (runnable != null) {
                        (runnableScheduler.handler as Handler).removeCallbacks(runnable)
                    }
                    val delayedRunnable = ScheduledRunnable(delayScheduler, workSpec, false, 1)
                    runnables[workSpec.id] = delayedRunnable
                    // Recomputed from the current time, so time spent above does not lengthen the
                    // wait.
                    val delay = nextRunTime - System.currentTimeMillis()
                    (runnableScheduler.handler as Handler).postDelayed(delayedRunnable, delay)
                } else if (workSpec.constraints != Constraints.DEFAULT) {
                    val constraints = workSpec.constraints
                    // Work needing device idle or content URI triggers is skipped here: it is
                    // neither tracked nor started by this scheduler.
                    if (constraints.requiresDeviceIdle) {
                        androidx.work.Logger.get()
                    } else if ((constraints.contentUriTriggers as Collection<*>).isNotEmpty()) {
                        androidx.work.Logger.get()
                    } else {
                        // Collected now and subscribed after the loop, in one locked block.
                        constrainedWorkSpecs.add(workSpec)
                        constrainedWorkSpecIds.add(workSpec.id)
                    }
                } else if (!workTracker.hasCachedKey(workSpec.toGenerationalId())) {
                    androidx.work.Logger.get()
                    // Unconstrained work that is due now is started directly and put under the
                    // time limiter.
                    val workHandle = workTracker.getCachedOrNull(workSpec.toGenerationalId())
                    workLauncher.track(workHandle)
                    workRunner.startWork(workHandle, null)
                }
            }
        }

        // Start tracking the constraints of the new constrained work.
        synchronized(lock) {
            val size = constrainedWorkSpecs.size
            if (size > 0) {
                TextUtils.join(",", constrainedWorkSpecIds)
                androidx.work.Logger.get()
                for (workSpec in constrainedWorkSpecs) {
                    val id = workSpec.toGenerationalId()
                    // A spec that already has a tracking job keeps it; no second listener is
                    // added.
                    if (!pendingTrackers.containsKey(id)) {
                        val handle = ConstraintTracking.listen(
                            constraintController,
                            workSpec,
                            (runtimeConfig as DefaultExecutorDelegate).dispatcher,
                            this
                        )
                        pendingTrackers[id] = handle
                    }
                }
            }
        }
    }

    /**
     * ConstraintsMet starts the work unless a handle already exists. Any other state removes the
     * handle and stops the work with the reason taken from ConstraintDelay.
     */
    override fun onConstraintsChanged(
        workSpec: WorkSpec,
        constraintState: ConstraintState
    ) {
        val workGenerationalId = workSpec.toGenerationalId()
        if (constraintState is ConstraintsMet) {
            if (workTracker.hasCachedKey(workGenerationalId)) {
                // Already started
                return
            }
            androidx.work.Logger.get()
            val workHandle = workTracker.getCachedOrNull(workGenerationalId)
            workLauncher.track(workHandle)
            workRunner.startWork(workHandle, null)
        } else {
            androidx.work.Logger.get()
            val workHandle = workTracker.remove(workGenerationalId)
            if (workHandle != null) {
                workLauncher.cancel(workHandle)
                val stopReason = (constraintState as ConstraintDelay).reason()
                workRunner.stopWork(workHandle, stopReason)
            }
        }
    }

    override fun allowsOffloading(): Boolean {
        return false
    }

    companion object {
        /**
         * Number of run attempts past the first recorded one that add no backoff delay.
         */
        private const val FIRST_RUN_ATTEMPT_BUFFER = 5

        init {
            androidx.work.Logger.tagWithPrefix("GreedyScheduler")
        }
    }
}
