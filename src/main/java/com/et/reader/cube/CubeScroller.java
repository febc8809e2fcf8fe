package com.et.reader.cube;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller for the cube's ViewPager: every page change takes the same time (set with
 * {@link #setDuration(int)}), whatever duration the pager asks for, so the cube turns slowly.
 */
public class CubeScroller extends Scroller {

    private int duration = 1000;

    public CubeScroller(Context context) {
        super(context);
    }

    public CubeScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
