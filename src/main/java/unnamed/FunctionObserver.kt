/*
 * Wraps a one-argument function as a LiveData Observer that is also a FunctionAdapter, so two
 * wrappers holding the same function compare equal and hash alike. Each value from onChanged goes
 * straight to the function. Both equals and hashCode go through getFunctionDelegate, which hands
 * back the wrapped function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.Function

/**
 * Adapts a function to Observer. Every branch on kind does the same thing, so kind never
 * changes behaviour.
 */
class FunctionObserver<T>(
    private val kind: Int,
    private val function: Function1<T?, Unit>,
) : Observer<T>, FunctionAdapter {

    /**
     * The value is forwarded unchanged to the function, which accepts T?, so a null value reaches
     * it as null; the Unit result is returned.
     */
    override fun onChanged(t: T) {
        return when (kind) {
            0 -> { function.invoke(t) }
            1 -> { function.invoke(t) }
            2 -> { function.invoke(t) }
            3 -> { function.invoke(t) }
            4 -> { function.invoke(t) }
            5 -> { function.invoke(t) }
            else -> { function.invoke(t) }
        }
    }

    /**
     * Returns the wrapped function object itself, which is what equals and hashCode compare and
     * hash.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            // Throws ClassCastException when the wrapped function does not also implement
            // Function.
            0 -> { function as Function<*> }
            1 -> { function as Function<*> }
            2 -> { function as Function<*> }
            3 -> { function as Function<*> }
            4 -> { function as Function<*> }
            5 -> { function as Function<*> }
            else -> { function as Function<*> }
        }
    }

    /**
     * The other object must be both an Observer and a FunctionAdapter; then the delegates' own
     * equals decides, so two wrappers around one function instance are equal whatever their kind
     * values.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> { if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false }
            1 -> { if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false }
            2 -> { if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false }
            3 -> { if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false }
            4 -> { if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false }
            5 -> { if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false }
            else -> { if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false }
        }
    }

    /**
     * Hashes the delegate, matching equals, so wrappers that are equal also share a hash code.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> { getFunctionDelegate().hashCode() }
            1 -> { getFunctionDelegate().hashCode() }
            2 -> { getFunctionDelegate().hashCode() }
            3 -> { getFunctionDelegate().hashCode() }
            4 -> { getFunctionDelegate().hashCode() }
            5 -> { getFunctionDelegate().hashCode() }
            else -> { getFunctionDelegate().hashCode() }
        }
    }
}
