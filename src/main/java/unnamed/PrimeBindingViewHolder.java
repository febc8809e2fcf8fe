package unnamed;

import java.util.Objects;

public final class PrimeBindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MasterClassEntryPointItemViewBinding binding;

    /**
     * A null binding throws NullPointerException before the view holder is built.
     */
    public PrimeBindingViewHolder(MasterClassEntryPointItemViewBinding masterClassEntryPointItemViewBinding) {
        super(Objects.requireNonNull(masterClassEntryPointItemViewBinding).getRoot());
        this.binding = masterClassEntryPointItemViewBinding;
    }
}
