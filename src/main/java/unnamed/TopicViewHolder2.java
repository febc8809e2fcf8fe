/*
 * Recycler view holder for one overview aggregate row. It keeps its RecosOverviewAdapter, the row
 * binding whose root becomes itemView, and a per-holder HashMap that starts empty.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.et.reader.activities.databinding.BrOverviewAggregateViewBinding;

import java.util.HashMap;

public final class TopicViewHolder2 extends RecyclerView.ViewHolder {
    public final RecosOverviewAdapter adapter;
    public final BrOverviewAggregateViewBinding binding;
    public final HashMap cache;

    public TopicViewHolder2(RecosOverviewAdapter recosOverviewAdapter, BrOverviewAggregateViewBinding investmentDisclaimerBinding) {
        super(investmentDisclaimerBinding.getRoot());
        this.adapter = recosOverviewAdapter;
        this.binding = investmentDisclaimerBinding;
        this.cache = new HashMap();
    }
}
