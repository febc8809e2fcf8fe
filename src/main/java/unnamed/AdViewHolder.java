/*
 * Wraps an inflated ad row view for a RecyclerView and defines a view-type constant of 0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE_AD = 0;

   public AdViewHolder(View itemView) {
      super(itemView);

   }
}
