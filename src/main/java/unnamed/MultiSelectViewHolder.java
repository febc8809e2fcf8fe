package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Check-box row of the multi-select field search list. It keeps its adapter, its binding and the
 * click router of the screen that owns the list (the router's target is that screen).
 */
public final class MultiSelectViewHolder extends RecyclerView.ViewHolder {
    public final SearchFieldAdapter adapter;
    public final AbstractCheckBoxBinding binding;
    public final CallbackRouter router;

    public MultiSelectViewHolder(SearchFieldAdapter adapter, AbstractCheckBoxBinding binding, CallbackRouter router) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        this.router = router;
    }
}
