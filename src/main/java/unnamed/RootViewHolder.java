/*
 * Table-view holder that wraps a StockDividerBinding and gives its root view to the base holder;
 * bind does nothing for any position.
 */
package unnamed;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public final class RootViewHolder extends AbstractViewHolder
{
    public final StockDividerBinding root;
    
    public RootViewHolder(final StockDividerBinding root) {
        super(root.getRoot());
        this.root = root;
    }
    
    public final void bind(final int position) {
    }
}
