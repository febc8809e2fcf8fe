// Stand-in for the TableView library (not served by any registry): the item list of one part of the
// table (column headers, row headers or cell rows); changes redraw the owning table.
package com.evrencoskun.tableview.adapter;

import java.util.List;

public final class SectionAdapter<T> {

    private final AbstractTableAdapter<?, ?, ?> owner;
    private List<T> items;

    SectionAdapter(AbstractTableAdapter<?, ?, ?> owner, List<T> items) {
        this.owner = owner;
        this.items = items;
    }

    void setItems(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    /** Removes the item at the position (ignored when out of range) and redraws the table. */
    public void deleteItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            owner.notifyDataSetChanged();
        }
    }

    public void notifyDataSetChanged() {
        owner.notifyDataSetChanged();
    }
}
