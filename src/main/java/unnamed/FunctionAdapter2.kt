/*
 * Wraps a one-argument function so that it works both as a ChangeListener and as a LiveData
 * Observer, passing each observed value straight to the function. Equality and hashing go through
 * the function delegate.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionAdapter2(
                arity: Int,
                function: (Any?) -> Unit
        ) : ChangeListener, Observer<Any?>, FunctionAdapter {
    private val arity: Int
    private val function: (Any?) -> Unit

    init {
        this.arity = arity
        this.function = function
    }

    override fun getFunctionDelegate(): Function<*> {
        // The wrapped function must itself be a kotlin Function, otherwise this cast throws.
        return function as Function<*>
    }

    override fun equals(other: Any?): Boolean {
        // Any ChangeListener that is also a FunctionAdapter matches when its delegate is equal,
        // not only another FunctionAdapter2.
        return other is ChangeListener
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
