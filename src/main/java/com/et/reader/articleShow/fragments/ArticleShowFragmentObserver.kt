/*
 * Adapts a Kotlin lambda to ChangeListener, so each onChanged value goes straight to it. Two
 * adapters are equal and hash alike when they wrap the same function.
 */
package com.et.reader.articleShow.fragments

import unnamed.ChangeListener
import kotlin.jvm.internal.FunctionAdapter

internal class ArticleShowFragmentObserver(private val function: (Any?) -> Unit) :
    ChangeListener, FunctionAdapter {
    /**
     * equals and hashCode depend on the wrapped function.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other !is ChangeListener || other !is FunctionAdapter) false else functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
