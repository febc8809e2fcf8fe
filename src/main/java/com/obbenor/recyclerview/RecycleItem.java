package com.obbenor.recyclerview;

/**
 * One entry of a {@link MultiItemRecycleAdapter}: the data bound into the row and the item view
 * that creates and binds its holder. When the data is a List, the entry stands for one row per
 * element, all bound by the same item view (see {@link RecycleItemList}).
 */
public class RecycleItem {

    private Object data;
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

    public MultiListInterfaces.OnRecycleViewHolderListner getViewHolderListener() {
        return viewHolderListener;
    }
}
