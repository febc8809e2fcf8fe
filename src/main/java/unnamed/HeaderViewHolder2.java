package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder2 extends RecyclerView.ViewHolder {
   public final TextItemBinding3 binding;

   public HeaderViewHolder2(TextItemBinding3 binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
