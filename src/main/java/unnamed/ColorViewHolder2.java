/*
 * RecyclerView row holder that paints its root layout with the color resource whose id is stored
 * in that layout's tag.
 */
package unnamed;

import android.content.Context;

public final class ColorViewHolder2 extends BaseViewHolder2 {
   public final TotalSubTitleBinding binding;

   public ColorViewHolder2(TotalSubTitleBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   @Override
   public final void bind(int position) {
      Context context = this.itemView.getContext();
      Object tag = this.binding.rootLayout.getTag();
      // A missing tag throws NullPointerException here, before getColor is reached.
      tag.getClass();
      this.binding.rootLayout.setBackgroundColor(context.getColor((Integer)tag));
   }
}
