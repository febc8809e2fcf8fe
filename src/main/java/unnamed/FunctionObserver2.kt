/*
 * Wraps a one-argument function as a ChangeListener and uses an integer kind to pick the function
 * type the stored function is cast to. onChanged passes each value to the cast function.
 * getFunctionDelegate returns the same cast function. equals and hashCode both rest on that
 * delegate, so two wrappers are equal when their delegates are equal, whatever their kinds.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2(private val kind: Int, private val function: Function1<Any?, Any?>) : ChangeListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        {
            // Each kind fixes which function type is expected, and a mismatched function throws
            // ClassCastException. Unknown kinds fall back to a plain Function1.
            return when (kind) {
                0 -> this.function as CallbackDispatcher7
                1 -> this.function as CallbackDispatcher7
                2 -> this.function as DispatchingFunction3
                3 -> this.function as DispatchingFunction3
                4 -> this.function as DispatchingFunction3
                5 -> this.function as ActionLambda
                6 -> this.function as DispatchingFunction3
                7 -> this.function as SwitchingMapper
                else -> this.function as Function1<Any?, Any?>
            }
        }

    /**
     * Any ChangeListener that is also a FunctionAdapter with an equal delegate counts as equal,
     * not only another FunctionObserver2.
     */
    override fun equals(other: Any?): Boolean {
        return other is ChangeListener && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing the delegate keeps hash codes consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * The casts here match the ones in getFunctionDelegate, and the result of each call is
     * discarded.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (this.function as CallbackDispatcher7)(value)
            1 -> (this.function as CallbackDispatcher7)(value)
            2 -> (this.function as DispatchingFunction3)(value)
            3 -> (this.function as DispatchingFunction3)(value)
            4 -> (this.function as DispatchingFunction3)(value)
            5 -> (this.function as ActionLambda)(value)
            6 -> (this.function as DispatchingFunction3)(value)
            7 -> (this.function as SwitchingMapper)(value)
            else -> (this.function as Function1<Any?, Any?>)(value)
        }
    }
}
