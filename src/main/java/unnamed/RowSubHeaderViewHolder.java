package unnamed;

import android.view.View;

/**
 * Holds a sub-header row view with no behaviour beyond AdapterViewHolder.
 */
public final class RowSubHeaderViewHolder extends AdapterViewHolder {
    public RowSubHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
