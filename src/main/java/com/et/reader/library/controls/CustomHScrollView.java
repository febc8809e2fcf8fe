package com.et.reader.library.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.obbenor.adapters.BaseHScrollView;

import unnamed.DelegatingListAdapter;
import unnamed.ListItemProvider;

public class CustomHScrollView extends BaseHScrollView {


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
    public final void initAdapter(int itemType, ListItemProvider provider) {
        getContext();
        itemAdapter = new DelegatingListAdapter(itemType);
        itemAdapter.delegate = provider;
        setAdapter(itemAdapter);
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
