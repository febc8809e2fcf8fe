/*
 * A TextView whose content cannot be scrolled: scrollTo does nothing, and View.scrollBy goes
 * through scrollTo, so both leave the scroll position as it is. The four constructors simply pass
 * through to TextView.
 */
package com.et.reader.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class NonScrollingTextView extends TextView {
    public NonScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollingTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NonScrollingTextView(Context context) {
        super(context);
    }

    public NonScrollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty body: getScrollX and getScrollY keep their current values, normally 0.
     */
    @Override
    public final void scrollTo(int x, int y) {

    }
}
