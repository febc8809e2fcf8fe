/*
 * RecyclerView holder that keeps a disclaimer item binding, whose root view becomes the holder's
 * item view.
 */
package unnamed;

public final class BindingViewHolder4 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final DisclaimerItemViewBinding binding;

    public BindingViewHolder4(DisclaimerItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
