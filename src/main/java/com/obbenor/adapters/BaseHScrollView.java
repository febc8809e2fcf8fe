package com.obbenor.adapters;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Base of the app's horizontal item strips (CustomHScrollView). All list behaviour comes from
 * HorizontalListView.
 */
public class BaseHScrollView extends HorizontalListView {

    public BaseHScrollView(Context context) {
        this(context, null);
    }

    public BaseHScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseHScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
