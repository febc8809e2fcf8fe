package com.obbenor.recyclerview;

import android.app.Activity;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * The adapter of an article page: a MultiItemRecycleAdapter over StoryAdapterParam rows that can
 * report which rows have been seen on screen.
 */
public class StoryAdapter extends MultiItemRecycleAdapter {

    private boolean loadMore;

    /**
     * Starts tracking which rows become visible in the activity's window.
     */
    public void setActivity(Activity activity) {
        initVisibilityTracker(activity);
    }

    /**
     * Positions of rows that became visible, on the main thread. Requires setActivity first.
     *
     * @param distinctOnly true reports each position once.
     */
    @SuppressWarnings("unchecked")
    public Observable<Integer> scrollObservable(boolean distinctOnly) {
        return (Observable<Integer>) getVisibilityChanges(distinctOnly);
    }

    /**
     * Whether more rows are still to come after the last one.
     */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setAdapterParams(ArrayList adapterParams) {
        setItems(adapterParams);
    }

    /**
     * Rebuilds the rows from the items and redraws the list.
     */
    public void notifyChanged() {
        refreshItems();
    }

    public void notifyDataChanged() {
        refreshItems();
    }

    public void refresh() {
        refreshItems();
    }

    /**
     * Stops the visibility tracking started by setActivity.
     */
    public void release() {
        releaseTracker();
    }
}
