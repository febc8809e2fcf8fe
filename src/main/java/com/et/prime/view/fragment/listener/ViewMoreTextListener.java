package com.et.prime.view.fragment.listener;

import android.view.View;
import android.widget.TextView;

/**
 * The viewmoreTextListener layout variable of the author / contributor detail headers: toggles
 * a collapsed bio between a few lines and its full length.
 */
public class ViewMoreTextListener {

    public void onViewMoreClick(View view, TextView bioView) {
        boolean expanded = bioView.getMaxLines() == Integer.MAX_VALUE;
        bioView.setMaxLines(expanded ? 3 : Integer.MAX_VALUE);
    }
}
