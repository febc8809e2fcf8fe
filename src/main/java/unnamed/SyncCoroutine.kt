/*
 * Packs one of two suspend steps of a SyncRepository into a function object taking a
 * ContextProvider; the secondary constructors fix the mode.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SyncCoroutine private constructor(
    private val mode: Int,
    private val definition: SyncRepository,
    private val label: FlowCollector<Any?>,
    private val value: Any?,
) : suspend (ContextProvider) -> Unit {

    /** Runs the transform of [definition] for one emitted [value]. */
    constructor(definition: SyncRepository, label: FlowCollector<Any?>, value: Any?) : this(0, definition, label, value)

    /** Collects the upstream of [definition] inside the given scope. */
    constructor(definition: SyncRepository, label: FlowCollector<Any?>) : this(1, definition, label, null)

    override suspend fun invoke(
        scope: ContextProvider,
    ) {
        // Mode 0 passes the stored value to composeLambda; any other mode runs suspendBlock with a
        // ChangedKeyCollector built on an ObjectHolder starting at 0, the scope, the repository
        // and the collector.
        when (mode) {
            0 -> definition.composeLambda.execute(label, value)
            else -> definition.suspendBlock.invoke(
                ChangedKeyCollector(
                    ObjectHolder(0), scope, definition, label
                )
            )
        }
    }
}
