package com.et.reader.screener.settings

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder support for the scrip view settings list: the fragment starts a drag from a
 * row's handle, the adaptor moves the item, and the row shows it is being dragged.
 */
object DragReorderHelper {

    /** Asked by a row's drag handle to start dragging that row. */
    interface OnStartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
    }

    /** The adapter side: moves one item as a drag passes over another row. */
    interface ItemTouchHelperAdapter {
        fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    }

    /** The row side: told when its drag starts and when it ends. */
    interface ItemTouchHelperViewHolder {
        fun onItemSelected()
        fun onItemClear()
    }

    /**
     * Vertical drag only, started from the handle (long press and swipe are off). The first row
     * is fixed: it is never dragged and nothing can be dropped above it.
     */
    class DragReorderHelperCallback(
        private val adapter: ItemTouchHelperAdapter
    ) : ItemTouchHelper.Callback() {

        override fun isLongPressDragEnabled(): Boolean = false

        override fun isItemViewSwipeEnabled(): Boolean = false

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            if (viewHolder.absoluteAdapterPosition == 0) return makeMovementFlags(0, 0)
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            if (target.absoluteAdapterPosition == 0) return false
            return adapter.onItemMove(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                (viewHolder as? ItemTouchHelperViewHolder)?.onItemSelected()
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            (viewHolder as? ItemTouchHelperViewHolder)?.onItemClear()
        }
    }
}
