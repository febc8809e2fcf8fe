package com.et.reader.recos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.recos.adapters.viewholders.CellViewHolder;
import com.et.reader.recos.adapters.viewholders.ColumnHeaderViewHolder;
import com.et.reader.recos.adapters.viewholders.RowHeaderViewHolder;
import com.et.reader.recos.model.RecosByFHData;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class BRTableViewAdapter extends AbstractTableAdapter<String, RecosByFHData, String> {


    /**
     * View type for the cells in the RecyclerView.
     */
    private static final int RECOS_CELL_TYPE = 0;
    private static final int BUY_CELL_TYPE = 1;
    private static final int SELL_CELL_TYPE = 2;
    private static final int HOLD_CELL_TYPE = 3;

    private Context mContext;
    private View.OnClickListener mOnClickListener;


    /**
     * The context is kept for the row header width and cell inflation.
     */
    public BRTableViewAdapter(Context mContext, View.OnClickListener mOnClickListener) {
        this.mContext = mContext;
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * This method is used to set the row headers width
     */
    @Override
    public void setRowHeaderWidth(int rowHeaderWidth) {
        // The width argument is ignored; row headers are always set to the dimen_300dp resource,
        // so callers cannot change it.
        super.setRowHeaderWidth(mContext.getResources().getDimensionPixelSize(R.dimen.dimen_300dp));
    }

    @NonNull
    @Override
    public View onCreateCornerView(@NonNull ViewGroup parent) {
        // Get Corner View.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.br_table_view_corner_layout, parent, false);
    }

    @Override
    public int getColumnHeaderItemViewType(int columnPosition) {
        // The unique ID for this type of column header item
        // If you don't use the header width, you can leave this method with "return 0;"
        return 0;
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Get Column Header xml Layout
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.br_table_view_column_header_layout, parent, false);
        return new ColumnHeaderViewHolder(layout);
    }

    @Override
    public void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder, @Nullable String columnHeaderItemModel, int columnPosition) {
        // The cast holds because column header holders only come from
        // onCreateColumnHeaderViewHolder, which always builds a ColumnHeaderViewHolder.
        ColumnHeaderViewHolder viewHolder = (ColumnHeaderViewHolder) holder;
        // Bind data
        viewHolder.setData(columnHeaderItemModel, columnPosition);
    }

    @Override
    public int getRowHeaderItemViewType(int rowPosition) {
        // The unique ID for this type of row header item
        // If you don't use the header height, you can leave this method with "return 0;"
        return 0;
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Get Row Header xml Layout
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.br_table_view_row_header_layout, parent, false);
        // Only row headers receive the click listener; cells and column headers are built without
        // it.
        return new RowHeaderViewHolder(layout, mOnClickListener);
    }

    @Override
    public void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder, @Nullable RecosByFHData rowHeaderItemModel, int rowPosition) {
        // Bind data
        RowHeaderViewHolder viewHolder = (RowHeaderViewHolder) holder;
        // The row model may be null and is passed on unchanged.
        viewHolder.setData(rowHeaderItemModel);
    }

    /**
     * Every cell reports the same type, so onCreateCellViewHolder can ignore viewType and always
     * inflate one layout.
     */
    @Override
    public int getCellItemViewType(int position) {
        // The unique ID for this type of cell item
        // If you don't use the cell width, you can leave this method with "return 0;"
        return RECOS_CELL_TYPE;
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Get Cell xml Layout
        View layout;
            // Inflated with the adapter's context rather than the parent's, unlike the header
            // views.
            layout = LayoutInflater.from(mContext).inflate(R.layout.br_table_view_cell_layout, parent, false);

        return new CellViewHolder(layout);
    }

    @Override
    public void onBindCellViewHolder(@NonNull AbstractViewHolder holder, @Nullable String cellItemModel, int columnPosition, int rowPosition) {
        // Bind data
        ((CellViewHolder) holder).setData(cellItemModel);
    }
}
