/*
 * Wraps a ProfileImageBinding row for a RecyclerView, sends clicks on its root view through a
 * type-1 MultiTypeClickListener to the HomeMenuAdapter, and runs pending bindings at once.
 */
package unnamed;

public final class ItemViewHolder16 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ProfileImageBinding binding;
    public final HomeMenuAdapter clickHandler;

    public ItemViewHolder16(
            HomeMenuAdapter handler,
            ProfileImageBinding binding) {
        super(binding.getRoot());
        clickHandler = handler;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new MultiTypeClickListener(1, clickHandler, this));
        this.binding.executePendingBindings();
    }
}
