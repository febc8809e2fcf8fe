/*
 * RecyclerView holder for a BRAggregateAdapter row that keeps the adapter and a disclaimer view
 * binding, whose root becomes the row's item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.et.reader.activities.databinding.BrOverviewDisclaimerViewBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
   public final BRAggregateAdapter adapter;
   public final BrOverviewDisclaimerViewBinding binding;

   public CategoryViewHolder(BRAggregateAdapter adapter, BrOverviewDisclaimerViewBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
