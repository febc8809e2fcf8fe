/*
 * Plain RecyclerView view holder that only wraps the item view it is given.
 */
package unnamed;

import android.view.View;

public final class WidgetViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public WidgetViewHolder2(View view) {
        super(view);
    }
}
