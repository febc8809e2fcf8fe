package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Radio-button row of the single-select field search list; it has no click router, only its
 * adapter and binding.
 */
public final class SingleSelectViewHolder extends RecyclerView.ViewHolder {
    public final SearchFieldAdapter adapter;
    public final RadioOptionBinding3 binding;

    public SingleSelectViewHolder(SearchFieldAdapter adapter, RadioOptionBinding3 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
