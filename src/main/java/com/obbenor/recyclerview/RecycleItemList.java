package com.obbenor.recyclerview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The rows a {@link MultiItemRecycleAdapter} shows, built from its entries: an entry whose data is
 * a List becomes one row per element with the entry's item view; any other entry is one row.
 */
public class RecycleItemList {

    private final List<RecycleItem> items;
    private final int viewTypeCount;

    public RecycleItemList(List entries) {
        ArrayList<RecycleItem> rows = new ArrayList<>();
        HashSet<Object> viewTypes = new HashSet<>();
        if (entries != null) {
            for (Object entry : entries) {
                RecycleItem item = (RecycleItem) entry;
                MultiListInterfaces.OnRecycleViewHolderListner listener = item.getViewHolderListener();
                if (item.getData() instanceof List) {
                    for (Object element : (List) item.getData()) {
                        rows.add(new RecycleItem(element, listener));
                    }
                } else {
                    rows.add(item);
                }
                if (listener != null) {
                    // Multi-typed item views get a view type per instance, others one per class.
                    viewTypes.add(listener.isMultiTypedItem() ? listener : listener.getClass());
                }
            }
        }
        this.items = Collections.unmodifiableList(rows);
        this.viewTypeCount = Math.max(1, viewTypes.size());
    }

    /**
     * The rows, one per displayed position. The list cannot be changed.
     */
    public List<RecycleItem> getItems() {
        return items;
    }

    public int getViewTypeCount() {
        return viewTypeCount;
    }
}
