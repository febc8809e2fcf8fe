package com.et.reader.library.transformation;

import android.view.View;

/**
 * Expand (type 0, the same value as View.VISIBLE) or collapse (type 1) animation of a view inside a
 * LinearLayout or RelativeLayout, by its bottom margin; see {@link ExpandCollapseAnimationAlter}.
 * defaultHeight is used when the view has not been measured yet.
 */
public class ExpandCollapseAnimation extends ExpandCollapseAnimationAlter {

    public ExpandCollapseAnimation(View animatedView, int type, int defaultHeight) {
        super(animatedView, type, defaultHeight);
    }
}
