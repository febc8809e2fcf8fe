package com.et.reader.stockreport.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer]; two adapters are equal when they wrap the same function.
 */
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * LiveData matches observers with equals, so a new adapter around the same lambda finds and
     * removes the registered one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            this.functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    /**
     * Hashes the same function that equals compares.
     */
    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
