// Stand-in for the TableView library (not served by any registry): base holder of the corner-less
// table items (cells, column headers, row headers) the adapter creates.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public AbstractViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called by TableView after each bind with its unselected colour. This table keeps no selection
     * colours, so the base leaves the background as inflated; holders override it to paint their
     * own background.
     */
    public void setBackgroundColor(int color) {
    }
}
