package unnamed

import kotlinx.coroutines.CoroutineScope

// Walks the steps in order and hands each step's zero-based position to the collector;
// steps of the first kind are skipped.
fun stepSequence(
    steps: Array<CollectStep>,
    collector: CacheCollector,
    target: CollectTarget
): suspend CoroutineScope.() -> Unit = {
    var index = 0
    for (step in steps) {
        // Skipped steps still advance the index, so each position passed on matches the step's
        // place in the array.
        val next = index + 1
        when (step.ordinal) {
            0 -> {
            }

            1 -> collector.runPrimaryStep(target, index)

            2 -> collector.runSecondaryStep(target, index)

            else -> throw NoWhenBranchMatchedException()
        }
        index = next
    }
}
