package com.et.reader.library.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the cells of a {@link com.et.reader.library.controls.CustomTabularSheet}. Row -1 is the
 * header row and column -1 the fixed first column, so cell (-1, -1) is the top-left corner.
 */
public interface TableAdapter {

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);

    int getRowCount();

    int getColumnCount();

    View getView(int row, int column, View convertView, ViewGroup parent);

    /** Width in pixels of a column (-1 for the first column). */
    int getWidth(int column);

    /** Height in pixels of a row (-1 for the header row). */
    int getHeight(int row);

    int getItemViewType(int row, int column);

    int getViewTypeCount();
}
