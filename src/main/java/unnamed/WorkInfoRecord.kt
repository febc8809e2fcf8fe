/*
 * Holds a WorkManager job's stored fields, and toWorkInfo turns them into the public WorkInfo.
 * That method works out periodicity and the next run time from the raw durations, the retry count
 * and the state. equals and hashCode both cover all seventeen fields, so two records compare by
 * value, and tag order and duplicates still matter there even though toWorkInfo drops both.
 */
package unnamed

import java.util.UUID
import androidx.work.BackoffPolicy
import androidx.work.WorkInfo.State
import androidx.work.WorkInfo
import androidx.work.WorkInfo.PeriodicityInfo
import androidx.work.impl.model.WorkSpec

class WorkInfoRecord(
    val id: String,
    val state: State,
    val output: DataMap,
    val initialDelay: Long,
    val intervalDuration: Long,
    val flexDuration: Long,
    val constraints: Constraints,
    val runAttemptCount: Int,
    val backoffPolicy: BackoffPolicy,
    val backoffDelayDuration: Long,
    val lastEnqueueTime: Long,
    val periodCount: Int,
    val generation: Int,
    val nextScheduleTimeOverride: Long,
    val stopReason: Int,
    val tags: List<String>,
    val progress: List<DataMap>
) {
    fun toWorkInfo(): WorkInfo {
        // Only the first progress entry is used; an empty list gives DataMap.EMPTY.
        val progressDataMap = if (!progress.isEmpty()) progress.get(0) else DataMap.EMPTY
        // id must be a valid UUID string, or fromString throws IllegalArgumentException.
        val workId = UUID.fromString(id)
        // Copying into a HashSet merges duplicate tags and loses their order.
        val tagSet: MutableSet<String> = HashSet<String>(tags)
        // The result is 0 only for a zero interval, so any nonzero interval, even a negative one,
        // counts as periodic: an interval of 900000 gives 1 and PeriodicityInfo(900000,
        // flexDuration).
        val hasIntervalDuration = intervalDuration compareTo 0.toLong()
        val periodicInfo = if (hasIntervalDuration != 0) {
            PeriodicityInfo(intervalDuration, flexDuration)
        } else {
            null
        }
        val state = state
        val nextScheduleTimeMillis: Long
        // A next run time is computed only for ENQUEUED work; every other state reports
        // Long.MAX_VALUE.
        nextScheduleTimeMillis = if (state == State.ENQUEUED) {
            // The first argument reduces to runAttemptCount > 0, because this branch already
            // requires ENQUEUED; it tells the calculation that the work is retrying under backoff.
            WorkSpec.calculateNextRunTime(
                state == State.ENQUEUED && runAttemptCount > 0,
                runAttemptCount,
                backoffPolicy,
                backoffDelayDuration,
                lastEnqueueTime,
                periodCount,
                hasIntervalDuration != 0,
                initialDelay,
                flexDuration,
                intervalDuration,
                nextScheduleTimeOverride
            )
        } else {
            Long.MAX_VALUE
        }
        // output and the chosen progress entry are converted with toData, and constraints with
        // toConstraints.
        return WorkInfo(
            workId,
            state,
            tagSet,
            output.toData(),
            progressDataMap.toData(),
            runAttemptCount,
            generation,
            constraints.toConstraints(),
            initialDelay,
            periodicInfo,
            nextScheduleTimeMillis,
            stopReason
        )
    }

    /**
     * Primitive fields are compared first, so mismatches are found before the object fields and
     * lists are compared.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is WorkInfoRecord) return false
        val workInfoPojo = o
        if (initialDelay != workInfoPojo.initialDelay) return false
        if (intervalDuration != workInfoPojo.intervalDuration) return false
        if (flexDuration != workInfoPojo.flexDuration) return false
        if (runAttemptCount != workInfoPojo.runAttemptCount) return false
        if (backoffDelayDuration != workInfoPojo.backoffDelayDuration) return false
        if (lastEnqueueTime != workInfoPojo.lastEnqueueTime) return false
        if (periodCount != workInfoPojo.periodCount) return false
        if (generation != workInfoPojo.generation) return false
        if (nextScheduleTimeOverride != workInfoPojo.nextScheduleTimeOverride) return false
        if (stopReason != workInfoPojo.stopReason) return false
        if (id != workInfoPojo.id) return false
        if (state != workInfoPojo.state) return false
        if (output != workInfoPojo.output) return false
        if (constraints != workInfoPojo.constraints) return false
        if (backoffPolicy != workInfoPojo.backoffPolicy) return false
        if (tags != workInfoPojo.tags) return false
        return progress == workInfoPojo.progress
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + output.hashCode()
        // Each Long is folded by xor-ing its high 32 bits into its low bits and then truncating:
        // 1L shl 32 becomes (2^32 xor 1), and toInt gives 1.
        result = 31 * result + (initialDelay xor (initialDelay ushr 32)).toInt()
        result = 31 * result + (intervalDuration xor (intervalDuration ushr 32)).toInt()
        result = 31 * result + (flexDuration xor (flexDuration ushr 32)).toInt()
        result = 31 * result + constraints.hashCode()
        result = 31 * result + runAttemptCount
        result = 31 * result + backoffPolicy.hashCode()
        result = 31 * result + (backoffDelayDuration xor (backoffDelayDuration ushr 32)).toInt()
        result = 31 * result + (lastEnqueueTime xor (lastEnqueueTime ushr 32)).toInt()
        result = 31 * result + periodCount
        result = 31 * result + generation
        result =
            31 * result + (nextScheduleTimeOverride xor (nextScheduleTimeOverride ushr 32)).toInt()
        result = 31 * result + stopReason
        result = 31 * result + tags.hashCode()
        result = 31 * result + progress.hashCode()
        return result
    }

    /**
     * The printed label is WorkInfoPojo, not the class name.
     */
    override fun toString(): String {
        return "WorkInfoPojo(" +
                "id=" + id +
                ", state=" + state +
                ", output=" + output +
                ", initialDelay=" + initialDelay +
                ", intervalDuration=" + intervalDuration +
                ", flexDuration=" + flexDuration +
                ", constraints=" + constraints +
                ", runAttemptCount=" + runAttemptCount +
                ", backoffPolicy=" + backoffPolicy +
                ", backoffDelayDuration=" + backoffDelayDuration +
                ", lastEnqueueTime=" + lastEnqueueTime +
                ", periodCount=" + periodCount +
                ", generation=" + generation +
                ", nextScheduleTimeOverride=" + nextScheduleTimeOverride +
                ", stopReason=" + stopReason +
                ", tags=" + tags +
                ", progress=" + progress +
                ')'
    }
}
