package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Bind, attach and detach events of a RecyclerView row.
 */
interface ViewHolderListener {
    fun onViewHolderBound(viewHolder: RecyclerView.ViewHolder?)
    fun onViewHolderAttached(viewHolder: RecyclerView.ViewHolder?)
    fun onViewHolderDetached(viewHolder: RecyclerView.ViewHolder?)
}
