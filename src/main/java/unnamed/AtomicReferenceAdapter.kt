/*
 * Adapts an AtomicReference into a FlowCollector, so each emitted value replaces the stored one
 * through set. Equality and hashing go through a function reference to that set method, so two
 * adapters are equal when their delegates are.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.FunctionAdapter

import java.util.concurrent.atomic.AtomicReference

internal class AtomicReferenceAdapter<T>(
    private val target: AtomicReference<T>
) : FlowCollector<T>,
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate
        get() = FunctionReferenceBase(
            2,
            4,
            AtomicReference::class.java,
            target,
            "set",
            "set(Ljava/lang/Object;)V"
        )

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override suspend fun emit(value: T): Unit = target.set(value)
}
