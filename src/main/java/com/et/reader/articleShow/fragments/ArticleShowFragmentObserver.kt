package com.et.reader.articleShow.fragments

import unnamed.ChangeListener
import unnamed.FunctionAdapter
import unnamed.FunctionDelegate

internal class ArticleShowFragmentObserver(private val function: (Any?) -> Unit) :
    ChangeListener, FunctionAdapter {
    /**
     * The cast throws if the wrapped lambda is not a FunctionDelegate, and equals and hashCode
     * depend on it.
     */
    override val functionDelegate: FunctionDelegate
        get() = function as FunctionDelegate

    /**
     * Two wrappers around the same function compare equal and hash alike.
     */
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
