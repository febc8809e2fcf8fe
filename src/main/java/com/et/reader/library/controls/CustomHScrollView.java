package com.et.reader.library.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.obbenor.adapters.BaseHScrollView;

import unnamed.DelegatingListAdapter;
import unnamed.ItemViewProvider;

public class CustomHScrollView extends BaseHScrollView {

    /**
     * Supplies the strip's item views. convertView is an earlier view of the same type to rebind,
     * or null. Only the first method needs implementing; the strip uses one view type.
     */
    public interface ViewRecycleListner {
        View getCompatibleView(int position, View convertView, ViewGroup parent);

        default int getItemViewType(int position) {
            return 0;
        }
    }

    public DelegatingListAdapter itemAdapter;

    public CustomHScrollView(Context context) {
        this(context,null);
    }

    public CustomHScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each call builds a new adapter around the given provider and replaces any earlier adapter.
     */
    public final void initAdapter(int itemType, ItemViewProvider provider) {
        getContext();
        itemAdapter = new DelegatingListAdapter(itemType);
        itemAdapter.delegate = provider;
        setAdapter(itemAdapter);
    }

    /**
     * Shows count items, each built by the listener, replacing any earlier adapter.
     */
    public void setViewRecycleListener(int count, final ViewRecycleListner listener) {
        itemAdapter = new DelegatingListAdapter(count);
        itemAdapter.delegate = new ItemViewProvider() {
            @Override
            public int getItemViewType(int position) {
                return listener.getItemViewType(position);
            }

            @Override
            public View inflateView(int position, View convertView, ViewGroup parent) {
                return listener.getCompatibleView(position, convertView, parent);
            }
        };
        setAdapter(itemAdapter);
    }

    /**
     * As above, also telling the adapter how many view types the listener's getItemViewType uses.
     */
    public void setViewRecycleListener(int count, final ViewRecycleListner listener, int viewTypeCount) {
        setViewRecycleListener(count, listener);
        itemAdapter.viewTypes = viewTypeCount;
    }

    public int getItemCount(){
        return getCount();
    }

    /**
     * This is ignored until initAdapter has run. It only sets the adapter's count field.
     */
    public void setCount(int count) {
        if(itemAdapter != null)
            itemAdapter.count = count;
    }

}
