/*
 * Tracks one selected cell, row or column of a TableView and repaints view holders to show it,
 * using the states listed below. selectCell clears whatever the fields still describe from the
 * previous call and marks the new holder. selectRow, selectColumn and selectCellWithShadow call
 * selectCell first and only then store the new indexes, so the clearing always works on the old
 * ones. tableView, both recycler view fields and cellLayoutManager are used without null checks
 * and must be set before any selection call.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.layoutmanager.CellLayoutManager;

public final class CellSelectionHelper {

    // Selection states handed to the view holders: 1 selected, 2 unselected, 3 shadowed.
    // A selected row or column of -1 means that nothing is selected there.
    public int selectedRow;
    public int selectedColumn;

    /**
     * Supplies the selected, unselected and shadow colours, and its z flag decides whether
     * paintVisibleCells changes backgrounds.
     */
    public TableView tableView;

    /**
     * Holder marked selected by the last selectCell; the next call repaints it as unselected.
     */
    public BaseViewHolder2 selectedCell;

    /**
     * Looked up by column index; its holder at selectedColumn is reset or shadowed alongside the
     * cell.
     */
    public CellView columnRecyclerView;
    /**
     * Looked up by row index, the counterpart of columnRecyclerView for selectedRow.
     */
    public CellView rowRecyclerView;

    /**
     * highlightColumn casts each of its items to CellView, and selectCell and highlightRow fetch a
     * row's CellView through it.
     */
    public CellLayoutManager cellLayoutManager;

    /**
     * Applies one state and colour to each non-null holder in the given view's range, including
     * the last index because of the +1 in the bound.
     */
    public final void paintVisibleCells(final CellView cellRecyclerView, final int cellState,
                                        final int color) {

        final LinearLayoutManager llm = (LinearLayoutManager) cellRecyclerView.getLayoutManager();

        // get first visible item position of CellRecyclerView
        int firstVisibleItemPosition = llm.X0();

        // walk up to the last visible item position of CellRecyclerView
        for (int i = firstVisibleItemPosition; i < llm.Y0() + 1; i++) {
            final BaseViewHolder2 holder = (BaseViewHolder2) cellRecyclerView.L(i);
            if (holder != null) {
                // When tableView.z is true only the state changes and the background is kept;
                // highlightColumn and selectCell paint backgrounds without this check.
                if (!tableView.z) {
                    holder.setBackgroundColor(color);
                }
                holder.setSelectionState(cellState);
            }
        }
    }

    public final void highlightColumn(int column, final boolean selected) {

        LinearLayoutManager llm = cellLayoutManager;

        // Starts from unselected (2) and switches to selected (1) with the selected colour only
        // when selected is true.
        int cellState = 2;
        int color = tableView.getUnSelectedColor();

        if (selected) {
            cellState = 1;
            color = tableView.getSelectedColor();
        }

        // get first visible item position of CellRecyclerView
        int firstVisibleItemPosition = llm.X0();

        // walk up to the last visible item position of CellRecyclerView
        for (int i = firstVisibleItemPosition; i < llm.Y0() + 1; i++) {
            // Each item is cast without a null check, while a missing holder at the column is
            // skipped.
            final CellView nestedVisibleRecyclerView = (CellView) llm.r(i);
            final BaseViewHolder2 holder = (BaseViewHolder2) nestedVisibleRecyclerView.L
                    (column);
            if (holder != null) {
                holder.setBackgroundColor(color);
                holder.setSelectionState(cellState);
            }
        }
    }

    public final void highlightRow(int row, final boolean selected) {

        int cellState = 2;
        int color = tableView.getUnSelectedColor();

        // if selected, change the value of variables
        if (selected) {
            cellState = 1;
            color = tableView.getSelectedColor();
        }

        // A null result means there is no view for this row, so nothing is painted.
        final CellView rowRecyclerView = (CellView) cellLayoutManager.r(row);

        if (rowRecyclerView == null) return;

        paintVisibleCells(rowRecyclerView, cellState, color);
    }

    /**
     * selectedCell must be non-null, since it is dereferenced at the end; selectedRow and
     * selectedColumn are left unchanged here.
     */
    public final void selectCell(final BaseViewHolder2 selectedCell) {

        final CellView columnRecyclerView = this.columnRecyclerView;
        final CellView rowRecyclerView = this.rowRecyclerView;

        // check if we have previously selected cell

        if (selectedColumn != -1 && selectedRow != -1) {
            // Unselect the previous selected row cell
            int color = tableView.getUnSelectedColor();
            final BaseViewHolder2 previousHolder = (BaseViewHolder2) rowRecyclerView.L
                    (selectedRow);


            if (previousHolder != null) {
                previousHolder.setBackgroundColor(color);
                previousHolder.setSelectionState(2);
            }
            // Unselect the previous selected column cell
            final BaseViewHolder2 previousColumnHolder = (BaseViewHolder2)
                    columnRecyclerView.L(selectedColumn);
            if (previousColumnHolder != null) {
                previousColumnHolder.setBackgroundColor(color);
                previousColumnHolder.setSelectionState(2);
            }
        } else if (selectedColumn != -1) {
            // Unselect previous column
            highlightColumn(selectedColumn, false);
            // A column selection shadowed the row view's items with state 3, so they are reset to
            // 2 here.
            paintVisibleCells(rowRecyclerView, 2, tableView
                    .getUnSelectedColor());
        } else if (selectedRow != -1) {
            // Unselect previous row
            highlightRow(selectedRow, false);
            // Unselect all columns
            paintVisibleCells(columnRecyclerView,
                    2, tableView.getUnSelectedColor());
        }

        // Unselect the previous selected cell
        if (this.selectedCell != null) {
            this.selectedCell.setBackgroundColor(tableView.getUnSelectedColor());
            this.selectedCell.setSelectionState(2);
        }

        LinearLayoutManager llm = cellLayoutManager;

        int selectedColumn = this.selectedColumn;
        // Also resets the grid cell at the old row and column; if either lookup gives null nothing
        // is repainted.
        final CellView selectedRowRecyclerView = (CellView) llm.r(selectedRow);
        BaseViewHolder2 previousSelectedHolder = null;
        if (selectedRowRecyclerView != null) {
            previousSelectedHolder = (BaseViewHolder2) selectedRowRecyclerView.L(selectedColumn);
        }
        if (previousSelectedHolder != null) {
            previousSelectedHolder.setBackgroundColor(tableView.getUnSelectedColor());
            previousSelectedHolder.setSelectionState(2);
        }


        // The new holder is painted last, so it stays selected even if it was one of the holders
        // just reset.
        this.selectedCell = selectedCell;
        this.selectedCell.setBackgroundColor(tableView.getSelectedColor());
        this.selectedCell.setSelectionState(1);
    }

    public final void selectCellWithShadow(final BaseViewHolder2 selectedCell, int column, int row) {
        // Both indexes are set afterwards, so the next selectCell takes the branch that resets
        // only the single row and column holders.
        selectCell(selectedCell);
        this.selectedColumn = column;
        this.selectedRow = row;
        // Only backgrounds are shadowed here; the selection state of these two holders is left as
        // selectCell set it.
        int color = tableView.getShadowColor();
        BaseViewHolder2 previousHolder = (BaseViewHolder2) rowRecyclerView.L
                (selectedRow);
        if (previousHolder != null) {
            previousHolder.setBackgroundColor(color);
        }
        previousHolder = (BaseViewHolder2) columnRecyclerView.L
                (selectedColumn);
        if (previousHolder != null) {
            previousHolder.setBackgroundColor(color);
        }
    }

    public final void selectColumn(final BaseViewHolder2 selectedCell, final int column) {

        selectCell(selectedCell);

        // Must follow selectCell, which clears using the previous indexes.
        this.selectedColumn = column;

        highlightColumn(selectedColumn, true);

        // paint the row
        paintVisibleCells(rowRecyclerView, 3, tableView.getShadowColor());

        // With row at -1 the next selectCell takes the column-only branch; e.g. after
        // selectColumn(h, 4) it unhighlights column 4 and unshades the row view.
        this.selectedRow = -1;
    }

    public final void selectRow(final BaseViewHolder2 selectedCell, final int row) {

        selectCell(selectedCell);

        // Set only after selectCell has cleared the old selection.
        this.selectedRow = row;

        highlightRow(selectedRow, true);

        // paint the column
        paintVisibleCells(columnRecyclerView, 3, tableView.getShadowColor());

        // With column at -1 the next selectCell takes the row-only branch, unhighlighting the row
        // and unshading the column view's items.
        this.selectedColumn = -1;
    }

}
