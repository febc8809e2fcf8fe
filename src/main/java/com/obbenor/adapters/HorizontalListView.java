/*
 * Shows the adapter's item views side by side in one LinearLayout that scrolls horizontally, and
 * rebuilds that whole row from the adapter whenever it reports a change. On each rebuild, previous
 * item views are handed back to getView as convertView when their view type matches. Touch events
 * move the scroll state from touch-scroll to fling. From fling, idleCheck polls the scroll
 * position until it settles and then reports idle. reportScroll works out which children overlap
 * the visible window and runs after every scroll change, every rebuild and every listener change.
 */
package com.obbenor.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal strip of adapter views. Every adapter item is laid out in one row inside the scroll
 * view; on each data change the previous item views are offered back to the adapter as
 * convertView, matched by view type.
 */
public class HorizontalListView extends HorizontalScrollView {

    /**
     * Scroll callbacks, in the same shape as AbsListView.OnScrollListener.
     */
    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChanged(HorizontalListView view, int scrollState);

        void onScroll(HorizontalListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    /**
     * Polling interval for idleCheck. A fling counts as finished once scrollX is unchanged across
     * one such interval.
     */
    private static final long IDLE_CHECK_DELAY_MS = 80;

    /**
     * Only child of the scroll view. Its children are the item views in adapter order, so child
     * index equals adapter position only while getView has returned no null.
     */
    private final LinearLayout itemContainer;
    /**
     * Parallel to itemContainer's children: entry i is the view type of child i. layoutItems keeps
     * the two in step.
     */
    private final List<Integer> itemViewTypes = new ArrayList<>();
    public ListAdapter adapter;
    private OnScrollListener onScrollListener;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
    /**
     * scrollX seen at the previous idle check, or -1 before any fling.
     */
    private int lastCheckedScrollX = -1;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            layoutItems();
        }

        @Override
        public void onInvalidated() {
            layoutItems();
        }
    };

    // A fling ends when the scroll position stops changing between two checks.
    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            // A new drag changes the state away from fling, so a leftover run must not report idle
            // in the middle of that drag.
            if (scrollState != OnScrollListener.SCROLL_STATE_FLING) {
                return;
            }
            if (getScrollX() == lastCheckedScrollX) {
                setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
            } else {
                lastCheckedScrollX = getScrollX();
                postDelayed(this, IDLE_CHECK_DELAY_MS);
            }
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.HORIZONTAL);
        // HorizontalScrollView accepts a single child, so every item view goes into this container
        // instead.
        super.addView(itemContainer, -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter newAdapter) {
        // Unregistering first stops a replaced adapter from still rebuilding this row.
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        layoutItems();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /**
     * Rebuilds the row from the adapter. Without a BaseAdapter (which notifies its observers) the
     * row is rebuilt directly.
     */
    public void notifyDataSetChanged() {
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        } else {
            layoutItems();
        }
    }

    /** The item view at an adapter position, or null when it is not laid out. */
    public View getItemView(int position) {
        // Bounds come from the laid-out children, not the adapter count, so a position past a
        // skipped null view returns a shifted view or null.
        if (position < 0 || position >= itemContainer.getChildCount()) {
            return null;
        }
        return itemContainer.getChildAt(position);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
        reportScroll();
    }

    private void layoutItems() {
        // Old views are kept per type so the adapter can rebind them instead of inflating again.
        List<View> oldViews = new ArrayList<>();
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            oldViews.add(itemContainer.getChildAt(i));
        }
        // The types are copied before clearing. oldViews and oldTypes then shrink together, so
        // index j refers to the same old view in both.
        List<Integer> oldTypes = new ArrayList<>(itemViewTypes);
        itemContainer.removeAllViews();
        itemViewTypes.clear();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            View convertView = null;
            // Items with IGNORE_ITEM_VIEW_TYPE always get a fresh view. Otherwise the first
            // remaining old view of the same type is used. With old types [0, 1, 0], the first new
            // type-0 item takes old view 0 and the second takes the view that was at index 2.
            if (type != Adapter.IGNORE_ITEM_VIEW_TYPE) {
                for (int j = 0; j < oldViews.size(); j++) {
                    if (oldTypes.get(j) == type) {
                        convertView = oldViews.remove(j);
                        oldTypes.remove(j);
                        break;
                    }
                }
            }
            View itemView = adapter.getView(position, convertView, itemContainer);
            // A null view is skipped and its type is not recorded, so itemViewTypes stays aligned
            // with the children.
            if (itemView == null) {
                continue;
            }
            // ViewGroup.addView throws if the view already has a parent, so a view the adapter
            // returns still attached elsewhere is detached first.
            if (itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
            itemContainer.addView(itemView);
            itemViewTypes.add(type);
        }
        reportScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The superclass handles the event first, so the scroll is applied before the state
        // changes.
        boolean handled = super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (scrollState != OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    // Lifting a drag always enters fling, even without momentum. If nothing moves,
                    // the first check reports idle after about 80 ms.
                    setScrollState(OnScrollListener.SCROLL_STATE_FLING);
                    lastCheckedScrollX = getScrollX();
                    // Removing any pending check first keeps at most one polling chain running.
                    removeCallbacks(idleCheck);
                    postDelayed(idleCheck, IDLE_CHECK_DELAY_MS);
                }
                break;
            default:
                break;
        }
        return handled;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        reportScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the polling from running after the view has left the window.
        removeCallbacks(idleCheck);
        super.onDetachedFromWindow();
    }

    private void setScrollState(int state) {
        // Repeated states are dropped, so the listener hears only real transitions.
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(this, state);
        }
    }

    private void reportScroll() {
        if (onScrollListener == null) {
            return;
        }
        int left = getScrollX();
        int right = left + getWidth();
        int first = -1;
        int visible = 0;
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View child = itemContainer.getChildAt(i);
            // Partial overlap counts as visible. With width 300, scrollX 250 and 200-wide items,
            // the window is 250 to 550: items 1 and 2 overlap it, giving first 1 and visible 2.
            if (child.getRight() > left && child.getLeft() < right) {
                if (first < 0) {
                    first = i;
                }
                visible++;
            }
        }
        // When no child is visible, first stays -1 and is reported as 0 with a visible count of 0.
        onScrollListener.onScroll(this, Math.max(first, 0), visible, itemContainer.getChildCount());
    }
}
