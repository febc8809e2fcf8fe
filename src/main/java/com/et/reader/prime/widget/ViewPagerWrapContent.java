package com.et.reader.prime.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's wrap-content pager, used by the prime widgets and the home/slideshow layouts: the
 * common {@link com.dortazo.et.common.ViewPagerWrapContent}, which measures to its tallest page.
 */
public class ViewPagerWrapContent extends com.dortazo.et.common.ViewPagerWrapContent {

    public ViewPagerWrapContent(Context context) {
        super(context);
    }

    public ViewPagerWrapContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
