/*
 * Static checks for sticky-header setup: one throws NullPointerException with the caller's message
 * when a reference is null, the other requires a RecyclerView's parent to be a FrameLayout or
 * CoordinatorLayout.
 */
package com.obbenor.stickyheaders;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;

final class StickyHeaderPreconditions {
    static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        } else {
            return reference;
        }
    }

    static void checkParent(View recyclerView) {
        // A null parent, as on a detached view, fails both instanceof tests and so throws.
        View parent = (View) recyclerView.getParent();
        if (!(parent instanceof FrameLayout) && !(parent instanceof CoordinatorLayout)) {
            throw new IllegalArgumentException("RecyclerView parent must be either a FrameLayout or CoordinatorLayout");
        }
    }
}
