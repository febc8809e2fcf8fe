package unnamed

import androidx.lifecycle.Observer as ChangeListener
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateProvider
import kotlin.Function as FunctionDelegate

/**
 * Adapts a function to ChangeListener. Every branch on kind does the same thing, so kind never
 * changes behaviour.
 */
class FunctionObserver<T>(
    private val kind: Int,
    private val function: Function1<T?, Unit>,
) : ChangeListener<T>, FunctionDelegateProvider {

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

    override fun getFunctionDelegate(): FunctionDelegate<*> {
        return when (kind) {
            // Throws ClassCastException when the wrapped function does not also implement
            // FunctionDelegate.
            0 -> { function as FunctionDelegate<*> }
            1 -> { function as FunctionDelegate<*> }
            2 -> { function as FunctionDelegate<*> }
            3 -> { function as FunctionDelegate<*> }
            4 -> { function as FunctionDelegate<*> }
            5 -> { function as FunctionDelegate<*> }
            else -> { function as FunctionDelegate<*> }
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Two observers are equal when they wrap equal delegates. This lets a new wrapper
            // around the same function match one registered earlier.
            0 -> { if (other is ChangeListener<*> && other is FunctionDelegateProvider) getFunctionDelegate() == other.getFunctionDelegate() else false }
            1 -> { if (other is ChangeListener<*> && other is FunctionDelegateProvider) getFunctionDelegate() == other.getFunctionDelegate() else false }
            2 -> { if (other is ChangeListener<*> && other is FunctionDelegateProvider) getFunctionDelegate() == other.getFunctionDelegate() else false }
            3 -> { if (other is ChangeListener<*> && other is FunctionDelegateProvider) getFunctionDelegate() == other.getFunctionDelegate() else false }
            4 -> { if (other is ChangeListener<*> && other is FunctionDelegateProvider) getFunctionDelegate() == other.getFunctionDelegate() else false }
            5 -> { if (other is ChangeListener<*> && other is FunctionDelegateProvider) getFunctionDelegate() == other.getFunctionDelegate() else false }
            else -> { if (other is ChangeListener<*> && other is FunctionDelegateProvider) getFunctionDelegate() == other.getFunctionDelegate() else false }
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            // Hashes the same delegate that equals compares, which keeps hashing consistent with
            // equality.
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
