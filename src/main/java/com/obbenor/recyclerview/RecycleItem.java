package com.obbenor.recyclerview;

/**
 * One entry of a {@link MultiItemRecycleAdapter}: the data bound into the row and the item view
 * that creates and binds its holder. When the data is a List, the entry stands for one row per
 * element, all bound by the same item view (see {@link RecycleItemList}).
 */
public class RecycleItem {

    private Object data;
    private int numOfColumn = 1;
    private final MultiListInterfaces.OnRecycleViewHolderListner viewHolderListener;

    public RecycleItem(Object data, MultiListInterfaces.OnRecycleViewHolderListner viewHolderListener) {
        this.data = data;
        this.viewHolderListener = viewHolderListener;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Columns the entry's rows would share a line with in a grid; MultiItemRecycleAdapter rows
     * take a whole line, so this is 1 unless a caller says otherwise.
     */
    public int getNumOfColumn() {
        return numOfColumn;
    }

    public void setNumOfColumn(int numOfColumn) {
        this.numOfColumn = numOfColumn;
    }

    public MultiListInterfaces.OnRecycleViewHolderListner getViewHolderListener() {
        return viewHolderListener;
    }
}
