package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the table view's cell, row-header and column-header holders. Selection state: 1
 * selected, 2 unselected, 3 shadowed (its row or column is selected).
 */
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {
    private int selectionState = 2;

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    /** Binds the holder for the given adapter position; holders without per-position data keep this no-op. */
    public void bind(int position) {
    }

    public void setSelectionState(int state) {
        this.selectionState = state;
        this.itemView.setSelected(state == 1);
    }

    public final int getSelectionState() {
        return this.selectionState;
    }

    public final boolean isSelected() {
        return this.selectionState == 1;
    }

    public void setBackgroundColor(int color) {
        this.itemView.setBackgroundColor(color);
    }

    /** Colors the cell for its selection state; same as setBackgroundColor. */
    public void setCellColor(int color) {
        setBackgroundColor(color);
    }
}
