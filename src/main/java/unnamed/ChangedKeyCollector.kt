/*
 * Passes flow values downstream in one of two modes, fixed by which constructor built it. In kind
 * 0, each new value cancels and joins the job started for the previous value, then launches an
 * undispatched LatestValueTask for the new one. In kind 1, values are IntArrays: the first emits
 * every key name, and later ones emit only the names whose selected slot changed. The ObjectHolder
 * carries the previous job or array from one emit call to the next, so one holder should serve one
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChangedKeyCollector : FlowCollector<Any?> {
    private val kind: Int
    private val tmp: ObjectHolder
    private val dep: FlowCollector<Any?>
    // The coroutine scope (kind 0) or the key names (kind 1)
    private val scopeOrKeyNames: Any?
    // The flow owner (kind 0) or the key selectors (kind 1)
    private val ownerOrSelectors: Any?

    constructor(tmp: ObjectHolder, scope: CoroutineScope2, owner: TransformLatestFlow, dep: FlowCollector<Any?>) {
        kind = 0
        this.tmp = tmp
        scopeOrKeyNames = scope
        ownerOrSelectors = owner
        this.dep = dep
    }

    constructor(tmp: ObjectHolder, dep: FlowCollector<Any?>, keyName: Array<String>, selectors: IntArray) {
        kind = 1
        this.tmp = tmp
        this.dep = dep
        scopeOrKeyNames = keyName
        ownerOrSelectors = selectors
    }

    /**
     * The first call, with an empty holder, emits all names. After that a name is emitted when its
     * selector slot differs. Example: names ["a","b"], selectors [0,2], previous [1,5,3], new
     * [1,5,4]: slot 0 is equal and slot 2 differs, so it emits {"b"}.
     */
    suspend fun emitChangedKeys(value2: IntArray) {
        @Suppress("UNCHECKED_CAST")
        val keyName = scopeOrKeyNames as Array<String>
        if (tmp.value == null) {
            dep.emit(keyName.toSet())
        } else {
            val selectors = ownerOrSelectors as IntArray
            val result = mutableListOf<String>()
            keyName.forEachIndexed { index, name ->
                val lastValue = checkNotNull(tmp.value) as IntArray
                if (lastValue[selectors[index]] != value2[selectors[index]]) {
                    result.add(name)
                }
            }
            // When no slot changed, nothing is emitted at all, rather than an empty set.
            if (result.isNotEmpty()) {
                dep.emit(result.toSet())
            }
        }
        // The holder is updated even when nothing was emitted, so the next call compares against
        // this array.
        tmp.value = value2
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancel and wait for the previous job before launching one for the new value
                val previous = tmp.value as CoroutineJob?
                if (previous != null) {
                    previous.cancel(CancellationCause())
                    // Joining after cancelling means the old task has finished before the next
                    // launch, so two tasks never run for this collector at once.
                    previous.join()
                }
                tmp.value = CoroutineLauncher.launch(
                    scopeOrKeyNames as CoroutineScope2,
                    null,
                    CoroutineStartMode.UNDISPATCHED,
                    LatestValueTask(ownerOrSelectors as TransformLatestFlow, dep, value, null),
                    1
                )
            }
            else -> emitChangedKeys(value as IntArray)
        }
    }
}
