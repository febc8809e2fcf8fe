package com.dortazo.et.view.databindingadapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ListingBindingAdapter {
    /**
     * The layout manager is set before the adapter. The decoration is removed before it is added,
     * so binding again does not stack it.
     */
    public static void bindListAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.ItemDecoration itemDecoration, LinearLayoutManager layoutManager, boolean setScroll) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(setScroll);
        if(itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setAdapter(adapter);
    }
}
