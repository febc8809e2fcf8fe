/*
 * Base for flows that run a producer coroutine feeding a channel. Collecting starts that producer
 * in a child scope and re-emits everything it sends. Subclasses supply collectTo, which sends the
 * values, and withParams, which rebuilds the flow with other settings. fuse merges an outer
 * context, capacity and overflow policy into these settings, and returns the same instance when
 * nothing changes.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.channels.ProducerCoroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class ChannelFlow<T>(
    @JvmField public val context: CoroutineContext,
    @JvmField public val capacity: Int,
    @JvmField public val onBufferOverflow: BufferOverflow
) : FusibleFlow<T> {

    /**
     * coroutineScope makes collect wait until the producer completes, and cancels the producer if
     * emitting to the collector throws.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        coroutineScope {
            collector.emitAll(produceIn(this))
        }
    }

    public open fun produceIn(scope: CoroutineScope): AsyncCancellable {
        // an unset capacity (-3) is produced with capacity -2
        val produceCapacity = if (capacity == -3) -2 else capacity
        // ATOMIC start means the producer cannot be cancelled before it begins running collectTo.
        val start = CoroutineStart.ATOMIC
        val block: suspend ProducerCoroutine<T>.() -> Unit = { collectTo(this) }
        val channel = Channel<T>(produceCapacity, onBufferOverflow)
        val coroutine = ProducerCoroutine(scope.newCoroutineContext(context), channel, true, true)
        coroutine.start(start, coroutine, block)
        return coroutine
    }

    public open fun toChannel(): DefaultCallback<T>? = null

    internal abstract fun withParams(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T>

    public abstract suspend fun collectTo(scope: ProducerCoroutine<T>)

    final override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): DefaultCallback<T> {
        // The given context is added first, so elements of this flow's own context win when keys
        // clash.
        val newContext = context + this.context
        var newCapacity = capacity
        var newOverflow = onBufferOverflow
        val oldOverflow = this.onBufferOverflow
        val oldCapacity = this.capacity
        // Only a suspending request is merged with the current settings; any other overflow policy
        // replaces capacity and policy as given.
        if (newOverflow == BufferOverflow.SUSPEND) {
            // -3 means no capacity was given, -2 keeps the other side's capacity
            when {
                oldCapacity == -3 -> {}
                newCapacity == -3 -> newCapacity = oldCapacity
                oldCapacity == -2 -> {}
                newCapacity == -2 -> newCapacity = oldCapacity
                else -> {
                    // Both capacities are explicit, so they add: 64 and 64 give 128, and a sum
                    // that overflows to a negative number is clamped to Int.MAX_VALUE.
                    newCapacity += oldCapacity
                    if (newCapacity < 0) newCapacity = Int.MAX_VALUE
                }
            }
            // A suspending outer request keeps this flow's own overflow policy.
            newOverflow = oldOverflow
        }
        // Returning this when all three settings are unchanged avoids building an identical flow.
        if (newContext == this.context && newCapacity == oldCapacity && newOverflow == oldOverflow) {
            return this
        }
        return withParams(
            context = newContext,
            capacity = newCapacity,
            onBufferOverflow = newOverflow
        )
    }

    /**
     * Only settings that differ from their defaults are listed; a flow with capacity 64 and
     * nothing else set prints as SimpleName[capacity=64].
     */
    override fun toString(): String {
        val props = ArrayList<String>(4)
        if (context !== EmptyCoroutineContext) props.add("context=$context")
        if (capacity != -3) props.add("capacity=$capacity")
        if (onBufferOverflow != BufferOverflow.SUSPEND) props.add("onBufferOverflow=$onBufferOverflow")
        return "${javaClass.simpleName}[${props.joinToString(", ")}]"
    }

}
