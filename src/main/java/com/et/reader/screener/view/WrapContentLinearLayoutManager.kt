/*
 * A LinearLayoutManager that defaults to a vertical, non-reversed list and runs the normal layout
 * pass inside a try block, so an IndexOutOfBoundsException thrown while laying out children does
 * not propagate.
 */
package com.et.reader.screener.view

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context, VERTICAL, false)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) :
        super(context, orientation, reverseLayout)

    /**
     * When the catch branch is taken, the exception ends the pass and this method returns
     * normally.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // index errors raised during layout are ignored
        }
    }
}
