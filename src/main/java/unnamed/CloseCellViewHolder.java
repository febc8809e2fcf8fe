package unnamed;

import com.et.reader.activities.databinding.CloseCellLayoutBinding;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/**
 * Holder of a close cell in the peers performance table; the adapter binds it through binding.
 */
public final class CloseCellViewHolder extends AbstractViewHolder {
    public final CloseCellLayoutBinding binding;

    public CloseCellViewHolder(CloseCellLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
