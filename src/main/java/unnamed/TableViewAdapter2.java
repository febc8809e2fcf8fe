/*
 * Table adapter that hands view types, view holder creation and binding to a holder factory, and
 * on attach colors each holder from the table's current selection. Both viewHolderFactory and
 * tableView are public fields left unset by the constructor, so callers must assign them before
 * the RecyclerView asks for views.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;

import java.util.List;

public final class TableViewAdapter2 extends TableRecyclerAdapter {
    public TableAdapter viewHolderFactory;
    public TableView tableView;
    public FlagSupplier headerAdapter;

    @Override
    public final int getItemViewType(final int n) {
        return this.viewHolderFactory.getViewType(n);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        // The factory receives the typed holder and the item at this position from the parent
        // adapter.
        this.viewHolderFactory.bindViewHolder((BaseViewHolder2) holder, this.getItem(n));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return this.viewHolderFactory.createViewHolder(n, viewGroup);
    }

    @Override
    public final void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        // Holders are re-evaluated on every attach, so recycled holders pick up the current
        // selection state rather than the state they had before.
        final BaseViewHolder2 baseViewHolder2 = (BaseViewHolder2) holder;
        super.onViewAttachedToWindow(baseViewHolder2);
        final TableView tableView = this.tableView;
        final CellSelectionHelper selectionHandler = tableView.getSelectionHandler();
        final int currentRowSelected = baseViewHolder2.getAdapterPosition();
        final int selectedRow = selectionHandler.selectedRowPosition;
        // 3: shadowed, 1: selected, 2: unselected
        int n;
        // State 3 applies when a column is selected and either this row is the selected row or no
        // row is selected. For example, with row -1 and column 2 every holder is shadowed; with
        // row 4, column -1 and holder position 4 the holder gets state 1.
        if (selectedRow == currentRowSelected && selectionHandler.selectedColumnPosition != -1
                || selectedRow == -1 && selectionHandler.selectedColumnPosition != -1) {
            n = 3;
        }
        else if (selectedRow == currentRowSelected && selectionHandler.selectedColumnPosition == -1) {
            n = 1;
        }
        else {
            n = 2;
        }
        // When the table's z flag is set, background colors are left alone, but the state below is
        // still recorded.
        if (!tableView.z) {
            final TableView selectionView = tableView.getSelectionHandler().tableView;
            if (n == 3) {
                baseViewHolder2.setBackgroundColor(selectionView.getShadowColor());
            }
            else if (n == 1) {
                baseViewHolder2.setBackgroundColor(selectionView.getSelectedColor());
            }
            else {
                baseViewHolder2.setBackgroundColor(selectionView.getUnSelectedColor());
            }
        }
        // The state is stored on the holder even when its background was not changed.
        baseViewHolder2.setSelectionState(n);
    }

    public TableViewAdapter2(final Context context, final List list) {
        super(context, list);
    }
}
