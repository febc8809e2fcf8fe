package unnamed

/**
 * Item events of a list built from BaseViewHolder rows: bind, attach and detach, a click or long
 * click at a position, and a move from one position to another.
 */
interface BaseHolderListener {
    fun onHolderBound(holder: BaseViewHolder?)
    fun onHolderAttached(holder: BaseViewHolder?)
    fun onHolderDetached(holder: BaseViewHolder?)
    fun onItemClicked(holder: BaseViewHolder?, position: Int)
    fun onItemLongClicked(holder: BaseViewHolder?, position: Int)
    fun onItemMoved(holder: BaseViewHolder?, from: Int, to: Int)
}
