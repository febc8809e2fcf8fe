/*
 * A GridLayoutManager whose constructors pass straight to the parent, differing only in switching
 * off predictive item animations.
 */
package com.obbenor.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class TOIGridLayoutManager extends GridLayoutManager {
    public TOIGridLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public TOIGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public TOIGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returning false makes RecyclerView skip the pre-layout pass that predictive add and remove
     * animations rely on.
     */
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

}
