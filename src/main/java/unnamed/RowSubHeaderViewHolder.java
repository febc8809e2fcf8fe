package unnamed;

import android.view.View;

/**
 * Holds a sub-header row view with no behaviour beyond RecyclerView.ViewHolder.
 */
public final class RowSubHeaderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public RowSubHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
