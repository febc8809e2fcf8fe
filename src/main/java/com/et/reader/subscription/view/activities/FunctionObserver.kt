package com.et.reader.subscription.view.activities

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every change to a wrapped function. Two instances are equal when
 * they wrap the same function.
 */
internal class FunctionObserver<T>(private val function: (t: T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The hash follows the delegate so it agrees with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * Any adapter around the same function counts as equal, so a fresh wrapper matches an already
     * registered one.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other !is Observer<*>          -> false
            other !is FunctionAdapter      -> false
            functionDelegate != other.functionDelegate -> false
            else -> true
        }
    }

    override fun onChanged(value: T) = function(value)
}
