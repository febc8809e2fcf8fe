/*
 * RecyclerView holder that keeps a disclaimer view binding and uses the binding's root as its row
 * view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.et.reader.activities.databinding.BrOverviewDisclaimerViewBinding;

public final class HeaderViewHolder2 extends RecyclerView.ViewHolder {
   public final BrOverviewDisclaimerViewBinding binding;

   public HeaderViewHolder2(BrOverviewDisclaimerViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
