/*
 * Runs work in-process. schedule() sorts each enqueued spec into one of three paths: delayed
 * (posted to a handler until its run or backoff time), unconstrained (started at once through
 * workTracker, workLauncher and processor), or constrained (given a tracker stored in
 * runningWork). onConstraintsChanged then starts or stops work as constraints change;
 * onExecutionFinished clears the tracker, runningWork and backoff entries; cancel drops pending
 * delayed starts and stops every item for a spec id. runningWork and backoffTimes are guarded by
 * lock, and both schedule and cancel check the permission before they register this as a listener
 * on first use.
 */
package unnamed

import androidx.work.WorkInfo.State
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.ExecutionListener
import androidx.work.impl.utils.ProcessUtils
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.WorkerWrapper

import android.content.Context
import android.os.Handler
import android.text.TextUtils

import kotlin.math.max

class GreedyWorkScheduler(context: Context, configuration: Configuration, taskExecutor: TaskExecutor, executionListener: ExecutionListener, processor: Processor, timeProvider: TimeProvider) : Scheduler, ConstraintsCallback, ExecutionCallback {
    val context: Context = context
    val configuration: Configuration = configuration
    val executionListener: ExecutionListener = executionListener
    /**
     * Set by the first schedule or cancel that gets past the permission check; later calls skip
     * registration.
     */
    var registered: Boolean = false
    val processor: Processor = processor
    /**
     * Null until the first schedule or cancel checks it; after that the cached answer is reused
     * and never rechecked.
     */
    var hasPermission: Boolean? = null
    /**
     * Holds one constraint tracker per generational id; it is read and written only while holding
     * lock.
     */
    val runningWork: MutableMap<WorkGenId, WorkerWrapper> = HashMap<WorkGenId, WorkerWrapper>()
    val lock: Any = Any()
    val workTracker: WorkTracker = WorkTracker(WorkLedger(3))
    val timeProvider: TimeProvider = timeProvider
    /**
     * Holds the baseline attempt count and start time used to compute extra backoff; entries
     * survive onExecutionFinished when the work needs rescheduling.
     */
    val backoffTimes: MutableMap<WorkGenId, DelayInfo> = HashMap<WorkGenId, DelayInfo>()
    val delayedScheduler: DelayedScheduler = DelayedScheduler(this, configuration.eventBus, configuration.clock)
    val workLauncher: AdRequestHandler = AdRequestHandler(configuration.eventBus, processor)
    val constraintsController: ConstraintsController = ConstraintsController(taskExecutor)

    /**
     * Cleans up in order: the tracked item and its launcher entry, then the constraint tracker,
     * which is removed under lock but interrupted outside it; the backoff baseline is kept when
     * the work will be rescheduled, so the next schedule continues from it.
     */
    override fun onExecutionFinished(workGenId: WorkGenId, needsReschedule: Boolean) {
        this.workTracker.remove(workGenId)?.let { workItem ->
            this.workLauncher.cancel(workItem)
        }
        var removed: WorkerWrapper? = null
        val lockObject = this.lock
        synchronized(lockObject) {
            removed = this.runningWork.remove(workGenId)
        }
        removed?.let { workerWrapper ->
            Logger.get()
            workGenId.toString()
            workerWrapper.interrupt(null)
        }
        if (!needsReschedule) {
            val lockObject2 = this.lock
            synchronized(lockObject2) {
                this.backoffTimes.remove(workGenId)
            }
        }
    }

    override fun cancel(workSpecId: String) {
        if (this.hasPermission == null) {
            this.hasPermission = ProcessUtils.checkPermission(this.context, this.configuration)
        }
        if (this.hasPermission != true) {
            Logger.get()
            return
        }
        if (!this.registered) {
            this.executionListener.register(this)
            this.registered = true
        }
        Logger.get()
        val delayed = this.delayedScheduler
        // Removes any delayed start still pending for this id so its runnable never fires.
        val runnable = delayed.pending.remove(workSpecId) as Runnable?
        if (runnable != null) {
            (delayed.scheduler.handler as Handler).removeCallbacks(runnable)
        }
        val tracker = this.workTracker
        val items: List<WorkItem>
        synchronized(tracker.lock) {
            // Removes every tracked item for the spec id, whatever its generation, while holding
            // the tracker's own lock, then stops each item outside that lock.
            items = (tracker.ledger as WorkLedger).removeAll(workSpecId) as List<WorkItem>
        }
        for (item in items) {
            this.workLauncher.cancel(item)
            this.processor.stopWork(item, -512)
        }
    }

    override fun schedule(vararg workSpecs: WorkSpec) {
        if (this.hasPermission == null) {
            this.hasPermission = ProcessUtils.checkPermission(this.context, this.configuration)
        }
        if (this.hasPermission != true) {
            Logger.get()
            return
        }
        if (!this.registered) {
            this.executionListener.register(this)
            this.registered = true
        }
        val workSpecsConstrained: MutableSet<WorkSpec> = HashSet<WorkSpec>()
        val constrainedWorkSpecIds: MutableSet<String> = HashSet<String>()
        for (workSpec in workSpecs) {
            // Specs whose generational id is already tracked are skipped entirely.
            if (!workTracker.contains(workSpec.generationalId())) {
                val lockObject = this.lock
                var endBackOffTime: Long
                synchronized(lockObject) {
                    val workGenId: WorkGenId = workSpec.generationalId()
                    val info: DelayInfo? = backoffTimes[workGenId]
                    // The first time a spec is seen, its current attempt count and the current
                    // time become its baseline.
                    val time = if (info != null) {
                        info
                    } else {
                        val startedAt: DelayInfo = DelayInfo(workSpec.runAttemptCount, System.currentTimeMillis())
                        backoffTimes[workGenId] = startedAt
                        startedAt
                    }
                    // Worked example: with a baseline of 2 attempts at time T and runAttemptCount
                    // 9, the count is 9-2-5=2, so the end is T+60000; with five or fewer extra
                    // attempts the result is clamped to 0 and the end is T.
                    val backOffCount: Int = workSpec.runAttemptCount - time.runAttemptCount - 5
                    endBackOffTime = max(backOffCount, 0) * 30000L + time.startedAt
                }
                val triggerAt: Long = max(workSpec.calculateNextRunTime(), endBackOffTime)
                val now: Long = System.currentTimeMillis()
                // Specs in any state other than ENQUEUED are ignored.
                if (workSpec.state == State.ENQUEUED) {
                    if (now < triggerAt) {
                        val delayed = this.delayedScheduler
                        val scheduler = delayed.scheduler
                        val pending = delayed.pending
                        // Replaces any earlier pending start for this id, so at most one delayed
                        // start stays posted for it.
                        val runnable = pending.remove(workSpec.id) as Runnable?
                        if (runnable != null) {
                            (scheduler.handler as Handler).removeCallbacks(runnable)
                        }
                        val startTask = DelayedStartRunnable(delayed, workSpec, false, 1)
                        pending[workSpec.id] = startTask
                        // The delay is recomputed from a fresh clock reading, so it is measured
                        // from the moment of posting.
                        val delay = triggerAt - System.currentTimeMillis()
                        (scheduler.handler as Handler).postDelayed(startTask, delay)
                    } else if (Constraints.NONE == workSpec.constraints) {
                        // Checked again because an earlier spec in the same call may have created
                        // an item for this id.
                        if (!workTracker.contains(workSpec.generationalId())) {
                            Logger.get()
                            val item: WorkItem = this.workTracker.create(workSpec.generationalId())
                            this.workLauncher.start(item)
                            this.processor.startWork(item, null)
                        }
                    } else {
                        val constraints: Constraints = workSpec.constraints
                        // Specs that need device idle or content URI triggers are only logged here
                        // and are never scheduled.
                        if (constraints.requiresDeviceIdle) {
                            Logger.get()
                            workSpec.toString()
                        } else if ((constraints.contentUriTriggers as Collection<*>).isNotEmpty()) {
                            Logger.get()
                            workSpec.toString()
                        } else {
                            workSpecsConstrained.add(workSpec)
                            constrainedWorkSpecIds.add(workSpec.id)
                        }
                    }
                }
            }
        }
        val lockObject2 = this.lock
        synchronized(lockObject2) {
            // Trackers are created under lock, and a spec that already has an entry in runningWork
            // keeps its existing tracker.
            if (workSpecsConstrained.isNotEmpty()) {
                TextUtils.join(",", constrainedWorkSpecIds)
                Logger.get()
                val argument = workSpecsConstrained
                for (constrained in argument) {
                    val workGenId2: WorkGenId = constrained.generationalId()
                    if (!this.runningWork.containsKey(workGenId2)) {
                        val tracker: WorkerWrapper = ConstraintTrackers.create(this.constraintsController, constrained, (this.timeProvider as TimeProviderImpl).dispatcher, this)
                        this.runningWork[workGenId2] = tracker
                    }
                }
            }
        }
    }

    /**
     * A state of type ConstraintsUnmet starts untracked work; any other state is cast to
     * ConstraintsNotMet and stops tracked work with the stop reason it carries.
     */
    override fun onConstraintsChanged(workSpec: WorkSpec, constraint: ConstraintsState) {
        val workGenId: WorkGenId = workSpec.generationalId()
        if (constraint is ConstraintsUnmet) {
            if (!this.workTracker.contains(workGenId)) {
                Logger.get()
                workGenId.toString()
                val item: WorkItem = this.workTracker.create(workGenId)
                this.workLauncher.start(item)
                this.processor.startWork(item, null)
            }
        } else {
            Logger.get()
            workGenId.toString()
            val remove: WorkItem? = this.workTracker.remove(workGenId)
            if (remove != null) {
                this.workLauncher.cancel(remove)
                val bundle: Int = (constraint as ConstraintsNotMet).getStopReason()
                this.processor.stopWork(remove, bundle)
            }
        }
    }

    /**
     * Always returns false.
     */
    override fun needsReschedule(): Boolean {
        return false
    }

    companion object {
        private val TAG: String = Logger.tagWithPrefix("GreedyScheduler")
    }
}
