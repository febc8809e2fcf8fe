package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
   public final BRAggregateAdapter adapter;
   public final TextItemBinding3 binding;

   public CategoryViewHolder(BRAggregateAdapter adapter, TextItemBinding3 binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
