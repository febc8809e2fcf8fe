// Stand-in for the TableView library (not served by any registry): holds the column headers, row
// headers and cell rows, creates and binds their holders for TableView, and redraws it on change.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> {

    protected List<CH> mColumnHeaderItems = new ArrayList<>();
    protected List<RH> mRowHeaderItems = new ArrayList<>();
    protected List<List<C>> mCellItems = new ArrayList<>();

    private final SectionAdapter<CH> columnHeaderRecyclerViewAdapter =
            new SectionAdapter<>(this, mColumnHeaderItems);
    private final SectionAdapter<RH> rowHeaderRecyclerViewAdapter =
            new SectionAdapter<>(this, mRowHeaderItems);
    private final SectionAdapter<List<C>> cellRecyclerViewAdapter =
            new SectionAdapter<>(this, mCellItems);

    private TableView tableView;
    private int mRowHeaderWidth = -1;
    private View cornerView;

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C cellItemModel,
                                              int columnPosition, int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder,
                                                      CH columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH rowHeaderItemModel,
                                                   int rowPosition);

    public abstract View onCreateCornerView(ViewGroup parent);

    /** The corner view that TableView last created through onCreateCornerView; null before that. */
    public View getCornerView() {
        return cornerView;
    }

    public void setCornerView(View cornerView) {
        this.cornerView = cornerView;
    }

    public abstract int getColumnHeaderItemViewType(int columnPosition);

    public abstract int getRowHeaderItemViewType(int rowPosition);

    public abstract int getCellItemViewType(int columnPosition);

    /**
     * Replaces all items (copied, so the caller's lists may be immutable; null counts as empty) and
     * redraws the table.
     */
    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems,
                            List<List<C>> cellItems) {
        mColumnHeaderItems = columnHeaderItems == null ? new ArrayList<>() : new ArrayList<>(columnHeaderItems);
        mRowHeaderItems = rowHeaderItems == null ? new ArrayList<>() : new ArrayList<>(rowHeaderItems);
        mCellItems = cellItems == null ? new ArrayList<>() : new ArrayList<>(cellItems);
        columnHeaderRecyclerViewAdapter.setItems(mColumnHeaderItems);
        rowHeaderRecyclerViewAdapter.setItems(mRowHeaderItems);
        cellRecyclerViewAdapter.setItems(mCellItems);
        notifyDataSetChanged();
    }

    /** Replaces only the cell rows (copied; null counts as empty) and redraws the table. */
    public void setCellItems(List<List<C>> cellItems) {
        mCellItems = cellItems == null ? new ArrayList<>() : new ArrayList<>(cellItems);
        cellRecyclerViewAdapter.setItems(mCellItems);
        notifyDataSetChanged();
    }

    /** Removes the cell row, and its row header too when updateRowHeader is set. */
    public void removeRow(int rowPosition, boolean updateRowHeader) {
        cellRecyclerViewAdapter.deleteItem(rowPosition);
        if (updateRowHeader) {
            rowHeaderRecyclerViewAdapter.deleteItem(rowPosition);
        }
    }

    public SectionAdapter<CH> getColumnHeaderRecyclerViewAdapter() {
        return columnHeaderRecyclerViewAdapter;
    }

    public SectionAdapter<RH> getRowHeaderRecyclerViewAdapter() {
        return rowHeaderRecyclerViewAdapter;
    }

    public SectionAdapter<List<C>> getCellRecyclerViewAdapter() {
        return cellRecyclerViewAdapter;
    }

    /** Width in pixels of the row header column (the corner view shares it); -1 wraps the content. */
    public void setRowHeaderWidth(int rowHeaderWidth) {
        mRowHeaderWidth = rowHeaderWidth;
        notifyDataSetChanged();
    }

    public int getRowHeaderWidth() {
        return mRowHeaderWidth;
    }

    /** Called by TableView.setAdapter: the table this adapter redraws. */
    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    public void notifyDataSetChanged() {
        if (tableView != null) {
            tableView.rebuild();
        }
    }
}
