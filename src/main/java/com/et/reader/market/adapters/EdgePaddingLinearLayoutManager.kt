/*
 * Lays out items in a horizontal list with margins set on each child as it is added, using
 * edgePadding at the list's two outer edges and itemSpacing everywhere else.
 */
package com.et.reader.market.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EdgePaddingLinearLayoutManager(
    context: Context,
    val edgePadding: Int,
    val itemSpacing: Int
) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun addView(child: View) {
        // Index -1 appends the child at the end, and routing through the indexed overload means
        // every added child gets its margins.
        addView(child, -1)
    }

    override fun addView(child: View, index: Int) {
        val lp: ViewGroup.MarginLayoutParams = child.layoutParams as RecyclerView.LayoutParams
        val position = getPosition(child)
        val itemCount = getItemCount()

        // Outer edges of the first and last items get the edge padding, all other gaps the item spacing.
        when (position) {
            0 -> {
                lp.marginStart = edgePadding
                lp.marginEnd = itemSpacing
            }

            // With a single item, position 0 matches the first branch, so that item gets
            // edgePadding at the start and itemSpacing at the end.
            itemCount - 1 -> {
                lp.marginStart = itemSpacing
                lp.marginEnd = edgePadding
            }

            else -> {
                lp.marginStart = itemSpacing
                lp.marginEnd = itemSpacing
            }
        }

        // Margins are written before the child is handed to the parent, so later measuring and
        // layout use them.
        super.addView(child, index)
    }
}
