/*
 * Holds one IconTextBinding3 row for CityListAdapter and makes its root clickable through a
 * ClickHandler2 built with case 26, this holder and the adapter.
 */
package unnamed;

public final class ClickableViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    
    public final IconTextBinding3 binding;
    
    public ClickableViewHolder(CityListAdapter adapter, IconTextBinding3 itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.binding.getRoot().setOnClickListener(new ClickHandler2(26, this, adapter));
    }
}
