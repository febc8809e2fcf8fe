package com.et.reader.quickReads

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.et.reader.quickReads.view.OnSnapPositionChangeListener
import com.et.reader.quickReads.view.SnapOnScrollListener

/**
 * Description: This function attaches the SnapHelper object to the RecyclerView,
 * so that the SnapHelper can snap the views of this RecyclerView on scrolling.
 * The function then also adds a new SnapOnScrollListener object
 * that notifies the listener of snap position changes.
 * */

fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    snapHelper.attachToRecyclerView(this)
    // The listener gets the same helper, so the positions it reports match what this helper snaps.
    // The default notifies during the scroll.
    this.addOnScrollListener(
        SnapOnScrollListener(
            snapHelper,
            behavior,
            onSnapPositionChangeListener
        )
    )
}
