/*
 * Gives every RecyclerView item a left inset from a dimension resource and leaves the other sides
 * at zero.
 */
package com.et.reader.market.views

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMarginInDp: Int):
    RecyclerView.ItemDecoration() {

    /**
     * getDimension returns pixels as a float, and toInt truncates it.
     */
    private val horizontalMarginInPx = context.resources.getDimension(horizontalMarginInDp).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalMarginInPx
    }
}
