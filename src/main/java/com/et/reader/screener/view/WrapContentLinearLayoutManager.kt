package com.et.reader.screener.view

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.g

import unnamed.RecyclerViewRecycler

class WrapContentLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context, VERTICAL, false)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) :
        super(context, orientation, reverseLayout)

    override fun l0(recycler: g, state: RecyclerViewRecycler?) {
        // Only IndexOutOfBoundsException is caught. Any other exception from super.l0 still
        // reaches the caller.
        try {
            super.l0(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // index errors raised during layout are ignored
        }
    }
}
