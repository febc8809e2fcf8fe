/*
 * Holds one bound search row and forwards a click anywhere on the row to the adapter's click
 * listener. The item passed is the one at the row's position when it is clicked.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.databinding.ItemSpSearchViewBinding;
import com.et.reader.sharkPortfolio.adapters.SPSearchAdapter;

public final class PrimeBenefitItemHolder extends RecyclerView.ViewHolder {
    public final ItemSpSearchViewBinding binding;
    public final SPSearchAdapter clickHandler;

    public PrimeBenefitItemHolder(SPSearchAdapter clickHandler, ItemSpSearchViewBinding con_binding) {
        super(con_binding.getRoot());
        this.clickHandler = clickHandler;
        binding = con_binding;

        // The position is read at click time, so moved rows report their current item; a null item
        // skips the callback.
        itemView.setOnClickListener(v -> { com.et.reader.sharkPortfolio.data.models.SpSearchItem item = clickHandler.getItem(getAbsoluteAdapterPosition()); if (item != null) clickHandler.getClickListener().onSearchClick(item); });
        // Applies pending bindings immediately so the row starts in its bound state.
        con_binding.executePendingBindings();
    }
}
