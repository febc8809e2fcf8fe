// Stand-in for the TableView library (not served by any registry): lays the adapter's corner view,
// column headers, row headers and cells out as a grid (columns aligned, scrolling both ways) and
// reports clicks, double clicks and long presses to the listener.
package com.evrencoskun.tableview;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;

import java.util.List;

public class TableView extends FrameLayout {

    private static final int CELL = 0;
    private static final int COLUMN_HEADER = 1;
    private static final int ROW_HEADER = 2;

    private final TableLayout grid;
    private AbstractTableAdapter<?, ?, ?> adapter;
    private ITableViewListener tableViewListener;

    private View lastClickedView;
    private long lastClickTime;

    public TableView(Context context, AttributeSet attrs) {
        // Here the attributes only reach FrameLayout; the library's TableView also reads its own
        // styleable table attributes from them.
        super(context, attrs);
        grid = new TableLayout(context);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        horizontal.addView(grid, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ScrollView vertical = new ScrollView(context);
        vertical.addView(horizontal, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(vertical, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public AbstractTableAdapter<?, ?, ?> getAdapter() {
        return adapter;
    }

    public void setAdapter(AbstractTableAdapter<?, ?, ?> adapter) {
        if (this.adapter != null && this.adapter != adapter) {
            this.adapter.setTableView(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setTableView(this);
        }
        rebuild();
    }

    public ITableViewListener getTableViewListener() {
        return tableViewListener;
    }

    public void setTableViewListener(ITableViewListener tableViewListener) {
        this.tableViewListener = tableViewListener;
    }

    /** Creates and binds every holder again from the adapter's current items. */
    public void rebuild() {
        grid.removeAllViews();
        lastClickedView = null;
        if (adapter != null) {
            build(adapter);
        }
    }

    /**
     * This stub builds every row and holder at once, with no recycling, unlike the library's
     * TableView, which shows each part through RecyclerViews and binds only the holders in view.
     */
    private <CH, RH, C> void build(AbstractTableAdapter<CH, RH, C> a) {
        Context context = getContext();
        List<CH> columns = a.getColumnHeaderRecyclerViewAdapter().getItems();
        List<RH> rowHeaders = a.getRowHeaderRecyclerViewAdapter().getItems();
        List<List<C>> cells = a.getCellRecyclerViewAdapter().getItems();

        if (!columns.isEmpty()) {
            TableRow header = new TableRow(context);
            View corner = a.onCreateCornerView(header);
            a.setCornerView(corner);
            header.addView(corner != null ? corner : new View(context));
            applyRowHeaderWidth(a, header.getChildAt(0));
            for (int column = 0; column < columns.size(); column++) {
                AbstractViewHolder holder = a.onCreateColumnHeaderViewHolder(header,
                        a.getColumnHeaderItemViewType(column));
                a.onBindColumnHeaderViewHolder(holder, columns.get(column), column);
                add(header, holder, COLUMN_HEADER, column, -1);
            }
            grid.addView(header);
        }

        int rowCount = Math.max(rowHeaders.size(), cells.size());
        for (int row = 0; row < rowCount; row++) {
            TableRow tableRow = new TableRow(context);
            if (row < rowHeaders.size()) {
                AbstractViewHolder holder = a.onCreateRowHeaderViewHolder(tableRow,
                        a.getRowHeaderItemViewType(row));
                a.onBindRowHeaderViewHolder(holder, rowHeaders.get(row), row);
                add(tableRow, holder, ROW_HEADER, -1, row);
            } else {
                tableRow.addView(new View(context));
            }
            applyRowHeaderWidth(a, tableRow.getChildAt(0));
            List<C> rowCells = row < cells.size() ? cells.get(row) : null;
            if (rowCells != null) {
                for (int column = 0; column < rowCells.size(); column++) {
                    AbstractViewHolder holder = a.onCreateCellViewHolder(tableRow,
                            a.getCellItemViewType(column));
                    a.onBindCellViewHolder(holder, rowCells.get(column), column, row);
                    add(tableRow, holder, CELL, column, row);
                }
            }
            grid.addView(tableRow);
        }
    }

    /** Gives the first view of a row the adapter's row header width, when one is set. */
    private static void applyRowHeaderWidth(AbstractTableAdapter<?, ?, ?> a, View first) {
        int width = a.getRowHeaderWidth();
        if (width >= 0 && first != null) {
            ViewGroup.LayoutParams params = first.getLayoutParams();
            TableRow.LayoutParams rowParams = params instanceof TableRow.LayoutParams
                    ? (TableRow.LayoutParams) params
                    : new TableRow.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowParams.width = width;
            first.setLayoutParams(rowParams);
        }
    }

    private void add(TableRow tableRow, final AbstractViewHolder holder, final int kind,
                     final int column, final int row) {
        holder.setBackgroundColor(Color.TRANSPARENT);
        View itemView = holder.itemView;
        // A holder that handles its own clicks keeps its listener.
        if (!itemView.hasOnClickListeners()) {
            itemView.setOnClickListener(v -> onItemClicked(v, holder, kind, column, row));
        }
        itemView.setOnLongClickListener(v -> onItemLongPressed(holder, kind, column, row));
        tableRow.addView(itemView);
    }

    private void onItemClicked(View view, AbstractViewHolder holder, int kind, int column, int row) {
        long now = SystemClock.uptimeMillis();
        boolean doubleClick = view == lastClickedView
                && now - lastClickTime <= ViewConfiguration.getDoubleTapTimeout();
        lastClickedView = doubleClick ? null : view;
        lastClickTime = now;
        ITableViewListener listener = tableViewListener;
        if (listener == null) {
            return;
        }
        if (kind == CELL) {
            if (doubleClick) {
                listener.onCellDoubleClicked(holder, column, row);
            } else {
                listener.onCellClicked(holder, column, row);
            }
        } else if (kind == COLUMN_HEADER) {
            if (doubleClick) {
                listener.onColumnHeaderDoubleClicked(holder, column);
            } else {
                listener.onColumnHeaderClicked(holder, column);
            }
        } else if (doubleClick) {
            listener.onRowHeaderDoubleClicked(holder, row);
        } else {
            listener.onRowHeaderClicked(holder, row);
        }
    }

    private boolean onItemLongPressed(AbstractViewHolder holder, int kind, int column, int row) {
        ITableViewListener listener = tableViewListener;
        if (listener == null) {
            return false;
        }
        if (kind == CELL) {
            listener.onCellLongPressed(holder, column, row);
        } else if (kind == COLUMN_HEADER) {
            listener.onColumnHeaderLongPressed(holder, column);
        } else {
            listener.onRowHeaderLongPressed(holder, row);
        }
        return true;
    }
}
