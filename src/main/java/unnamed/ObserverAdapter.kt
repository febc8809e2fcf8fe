package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lets a function act as a LiveData observer; every onChanged value goes straight to the function.
 * [kind] only tells the merged call sites apart; equality and hash code depend on the function alone.
 */
class ObserverAdapter(
    @JvmField val kind: Int,
    @JvmField val function: Function1<Any?, *>,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
