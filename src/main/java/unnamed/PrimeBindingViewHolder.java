/*
 * RecyclerView holder that keeps a master-class entry-point binding and uses its root view as the
 * item view.
 */
package unnamed;

import java.util.Objects;

public final class PrimeBindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final com.et.reader.activities.databinding.MasterClassEntryPointItemViewBinding binding;

    public PrimeBindingViewHolder(com.et.reader.activities.databinding.MasterClassEntryPointItemViewBinding masterClassEntryPointItemViewBinding) {
        // requireNonNull fails fast on a null binding before super is given a root view.
        super(Objects.requireNonNull(masterClassEntryPointItemViewBinding).getRoot());
        this.binding = masterClassEntryPointItemViewBinding;
    }
}
