/*
 * Sets up a RecyclerView with a linear layout manager, a divider and an adapter, both supplied by
 * the caller; the two helpers differ only in orientation, horizontal for categories and vertical
 * otherwise.
 */
package com.et.prime.view.dataBindingAdapters;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.prime.view.widget.RecyclerViewDivider;

public class HomeListBindingAdapter {

        public static void setCategoryItemDecoration(RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerViewDivider customRecyclerViewDivider) {
            // Nested scrolling is turned off so that scrolling passes to an enclosing scrolling
            // parent; the decoration is added, not replaced, on every call.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(customRecyclerViewDivider);
            recyclerView.setAdapter(adapter);
        }


    public static void setItemDecoration(RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerViewDivider customRecyclerViewDivider) {
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(customRecyclerViewDivider);
        recyclerView.setAdapter(adapter);
    }
}
