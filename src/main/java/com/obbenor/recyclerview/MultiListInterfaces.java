package com.obbenor.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks of the multi-item list: the item views that create and bind rows, paging, and
 * pull-to-refresh.
 */
public class MultiListInterfaces {

    /**
     * An item view that creates and binds the holders of its rows. Rows whose item views are of
     * the same class share one view type unless isMultiTypedItem() is true.
     */
    public interface OnRecycleViewHolderListner {
        RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType);

        void onBindViewHolder(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, Object data, boolean isScrolling);

        void onViewRecycled(RecyclerView.ViewHolder holder);

        void onViewAttachedToWindow();

        void onViewDetachedFromWindow();

        boolean isMultiTypedItem();

        int getTypeId();

        void notifyViewportVisibilityChanged(boolean isFullyVisible);

        boolean isAdItemView();

        void destroyAdView();
    }

    /** A view-based row binder. */
    public interface OnMultiListGetViewCalledListner {
        View onGetViewCalled(RecyclerView.Adapter adapter, View view, ViewGroup parent, Object data, Boolean status);
    }

    /** Asks for the given page when the list is scrolled near its end. */
    public interface MultiListLoadMoreListner {
        void loadMoreData(int pageNumberToBeLoaded);
    }

    public interface OnPullToRefreshListener {
        void onPulltoRefreshCalled();
    }

    public interface OnPullToRefreshCompleted {
        void onPullToRefreshCompleted();
    }
}
