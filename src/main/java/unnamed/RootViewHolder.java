package unnamed;

/**
 * bind does nothing, so this row never changes with its position.
 */
public final class RootViewHolder extends BaseViewHolder2
{
    public final StockDividerBinding root;
    
    public RootViewHolder(final StockDividerBinding root) {
        super(root.getRoot());
        this.root = root;
    }
    
    @Override
    public final void bind(final int position) {
    }
}
