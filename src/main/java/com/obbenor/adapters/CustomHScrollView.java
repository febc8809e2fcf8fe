package com.obbenor.adapters;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.SelectableMenuAdapter;

/**
 * The scroller the benchmark widget layout names: the app's CustomHScrollView (adapter set through
 * setViewRecycleListener) plus a count written into itemCounter.
 */
public class CustomHScrollView extends com.et.reader.library.controls.CustomHScrollView {
    public SelectableMenuAdapter itemCounter;

    public CustomHScrollView(Context context) {
        this(context, null);
    }

    public int getItemCount() {
        return getCount();
    }

    /**
     * Writes the count into itemCounter.skipIndex. While itemCounter is null the value is dropped
     * silently.
     */
    public void setCount(int count) {
        if (itemCounter != null) {
            itemCounter.skipIndex = count;
        }
    }

    public CustomHScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
