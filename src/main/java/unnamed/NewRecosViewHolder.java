package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.et.reader.activities.databinding.BrOverviewNewrecosViewBinding;

import java.util.HashMap;

/**
 * The new-recos card of RecosOverviewAdapter: its binding and the broker-report rows already
 * inflated for it, keyed by row index.
 */
public final class NewRecosViewHolder extends RecyclerView.ViewHolder {
    public final RecosOverviewAdapter adapter;
    public final BrOverviewNewrecosViewBinding binding;
    public final HashMap cache;

    public NewRecosViewHolder(RecosOverviewAdapter recosOverviewAdapter, BrOverviewNewrecosViewBinding newRecosBinding) {
        super(newRecosBinding.getRoot());
        this.adapter = recosOverviewAdapter;
        this.binding = newRecosBinding;
        // The cache starts empty for each holder, so rows never share entries.
        this.cache = new HashMap();
    }
}
