package com.et.reader.quickReads.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ScrollListener

class NonScrollableLayoutManager (
    context: Context,
    orientation: Int,
    private val scrollListener: ScrollListener
) : LinearLayoutManager(context, orientation, false) {

    var scrollEnabled = false
    private var lastScrollTime: Long = 0L

    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && scrollEnabled
    }

    override fun canScrollVertically() = false

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolledX = super.scrollHorizontallyBy(dx, recycler, state)
        // left is the part of dx the list could not consume, meaning a scroll past an end. For
        // example, dx 50 with 20 scrolled gives 30, which is a forward overscroll.
        val left = dx - scrolledX
        // At most one callback fires per 90 ms. abs keeps this working if the clock moves
        // backwards.
        if (kotlin.math.abs(lastScrollTime - System.currentTimeMillis()) > 90) {
            when {
                left > 0 -> scrollListener.onScrollForward()
                left < 0 -> scrollListener.onScrollBackward()
            }
            lastScrollTime = System.currentTimeMillis()
        }
        return scrolledX
    }
}
