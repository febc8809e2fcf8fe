/*
 * Adapts a plain function to a LiveData Observer, passing each value to it and discarding its
 * result. Equality and hash code follow the wrapped function, so two wrappers of the same function
 * compare equal.
 */
package com.et.reader.articleShow.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only observers that are also FunctionAdapter can be equal; any other object gives false.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
