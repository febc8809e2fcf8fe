/*
 * Passes a value through an ordered list of suspend steps. transform restarts at the first step;
 * writeTo replaces the value and resumes at the next unrun step. Index -1 marks the pass finished.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ItemFlow<T : Any>(
    value: T,
    private val items: List<suspend FlowBase<T>.(T) -> Unit>,
    default: T,
    override val context: CoroutineContext
) : FlowBase<T>(value) {
    private var index: Int = 0
    private var current: T = default

    override val default: T
        get() = current

    override suspend fun transform(value: T): T {
        index = 0
        current = value
        return readFrom()
    }

    override suspend fun writeTo(value: T): T {
        current = value
        return readFrom()
    }

    override suspend fun readFrom(): T {
        return when {
            index < 0 -> current
            index >= items.size -> {
                index = -1
                current
            }
            else -> processItems()
        }
    }

    private suspend fun processItems(): T {
        while (index != -1) {
            when {
                index < items.size -> {
                    val item = items[index]
                    // Advancing first lets a step that calls writeTo resume at the following step.
                    index++
                    item(this, current)
                }
                else -> index = -1
            }
        }
        return current
    }
}
