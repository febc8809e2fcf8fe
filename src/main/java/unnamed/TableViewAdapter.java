/*
 * RecyclerView adapter for table cells. View types, holder creation and binding are all handed to
 * a TableAdapter. When a holder is attached, its selection state and cell colour are set from the
 * TableView's selection handler, comparing the selected column with the holder's position. Both
 * cellAdapter and tableView must be assigned before the adapter is used.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;

import java.util.List;

public final class TableViewAdapter extends BaseListAdapter {
    public TableAdapter cellAdapter;
    public TableView tableView;

    @Override
    public final int getItemViewType(int i) {
        // The view type comes from the cell adapter, so it decides which holder kind
        // onCreateViewHolder builds.
        return this.cellAdapter.getCellViewType(i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder2 baseViewHolder = (BaseViewHolder2) viewHolder;
        // The holder is bound with the item at position i from the base list.
        this.cellAdapter.bindCellViewHolder(baseViewHolder, getItem(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return this.cellAdapter.createCellViewHolder(i, viewGroup);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        BaseViewHolder2 baseViewHolder = (BaseViewHolder2) viewHolder;
        super.onViewAttachedToWindow(baseViewHolder);
        TableView tableView = this.tableView;
        CellSelectionHelper selectionHandler = tableView.getSelectionHandler();
        // The position can be RecyclerView.NO_POSITION (-1), which matches only when
        // selectedColumn is also -1.
        int adapterPosition = baseViewHolder.getAdapterPosition();
        int selectedColumn = selectionHandler.selectedColumn;
        // 3 = shadowed, 1 = selected, 2 = unselected
        int state;
        // Examples: a selected row with selectedColumn -1 shadows every cell (3). With column 2
        // and row 5, the cell at position 2 is also 3. With column 2 and no row, position 2 is 1
        // and position 4 is 2.
        if ((selectedColumn == adapterPosition && selectionHandler.selectedRow != -1)
                || (selectedColumn == -1 && selectionHandler.selectedRow != -1)) {
            state = 3;
        } else if (selectedColumn == adapterPosition && selectionHandler.selectedRow == -1) {
            state = 1;
        } else {
            state = 2;
        }
        // When z is set, colours are skipped, but the state is still recorded on the holder below.
        if (!tableView.z) {
            // The colours are read from the TableView that the selection handler holds.
            TableView colorSource = tableView.getSelectionHandler().tableView;
            if (state == 3) {
                baseViewHolder.setCellColor(colorSource.getShadowColor());
            } else if (state == 1) {
                baseViewHolder.setCellColor(colorSource.getSelectedColor());
            } else {
                baseViewHolder.setCellColor(colorSource.getUnSelectedColor());
            }
        }
        baseViewHolder.setSelectionState(state);
    }

    public TableViewAdapter(Context context, List list) {
        super(context, list);
    }
}
