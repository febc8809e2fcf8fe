package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Load-more row of BRAggregateAdapter (recos_loading): only shows the progress view and binds
 * nothing.
 */
public final class WidgetViewHolder1 extends RecyclerView.ViewHolder {
    public WidgetViewHolder1(View itemView) {
        super(itemView);
    }
}
