/*
 * RecyclerView holder that only wraps its item view, adding no fields.
 */
package unnamed;

import android.view.View;

public final class SimpleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public SimpleViewHolder(View itemView) {
      super(itemView);
   }
}
