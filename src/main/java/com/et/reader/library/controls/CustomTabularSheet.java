/*
 * Keeps a header row and a fixed first column aligned with a horizontally scrolling block of
 * cells. When an adapter is set, the sheet registers the observer and builds at once. After that,
 * an adapter change only sets needsLayout and requests a layout, and the next onMeasure rebuilds
 * every cell before measuring. buildCells walks the rows starting at -1. It puts column -1 of each
 * row into the fixed column and the other columns into one horizontal row inside the scroller, so
 * the two sides grow in step.
 */
package com.et.reader.library.controls;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.et.reader.library.adapter.TableAdapter;

/**
 * Table of market data (stock performance, quarterly results, commodity prices): the header row
 * and first column come from the adapter at row -1 and column -1, each cell sized by the adapter's
 * getWidth/getHeight. The first column stays fixed while the other columns scroll sideways. The
 * table is rebuilt when the adapter reports a change.
 */
public class CustomTabularSheet extends LinearLayout {

    private TableAdapter adapter;
    /** Set when the cells must be built again before the next layout. */
    public boolean needsLayout;
    private final LinearLayout fixedColumn;
    private final LinearLayout scrollingColumns;
    /**
     * onInvalidated is handled like onChanged. The rebuild waits for the next measure, so several
     * changes that arrive before a layout cost only one rebuild.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            needsLayout = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public CustomTabularSheet(Context context) {
        this(context, null);
    }

    public CustomTabularSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        fixedColumn = new LinearLayout(context);
        fixedColumn.setOrientation(VERTICAL);
        addView(fixedColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollingColumns = new LinearLayout(context);
        scrollingColumns.setOrientation(VERTICAL);
        scrollView.addView(scrollingColumns, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A width of 0 with weight 1 gives the scroller whatever width the fixed column leaves
        // over.
        addView(scrollView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public TableAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TableAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Builds now rather than waiting for a measure. With a null adapter this simply empties
        // both sides.
        needsLayout = true;
        buildCells();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The rebuild has to come before super.onMeasure so that the new children are measured in
        // this same pass.
        if (needsLayout) {
            buildCells();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void buildCells() {
        // The flag is cleared first, so an early return on a null adapter still counts as built.
        needsLayout = false;
        fixedColumn.removeAllViews();
        scrollingColumns.removeAllViews();
        if (adapter == null) {
            return;
        }
        int rows = adapter.getRowCount();
        int columns = adapter.getColumnCount();
        // Starting at -1 puts the header row on top. For example, 3 rows and 2 columns give 4
        // rows, each with 1 fixed cell and 2 scrolling cells.
        for (int row = -1; row < rows; row++) {
            // The fixed cell and the scrolling row use the same height, which keeps the two sides
            // aligned row by row.
            int height = adapter.getHeight(row);
            // convertView is always null, so nothing is recycled and every rebuild makes fresh
            // cell views.
            View first = adapter.getView(row, -1, null, fixedColumn);
            fixedColumn.addView(first, new LayoutParams(adapter.getWidth(-1), height));
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(HORIZONTAL);
            for (int column = 0; column < columns; column++) {
                View cell = adapter.getView(row, column, null, rowLayout);
                rowLayout.addView(cell, new LayoutParams(adapter.getWidth(column), height));
            }
            scrollingColumns.addView(rowLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, height));
        }
    }
}
