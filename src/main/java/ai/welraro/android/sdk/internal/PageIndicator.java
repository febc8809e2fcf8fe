/*
 * Draws one ImageView dot per page inside the given container and, as the pager's listener, turns
 * the dot for each newly selected page into the selected drawable. show must run first to create
 * the dots; before it runs, page changes do nothing.
 */
package ai.welraro.android.sdk.internal;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Dot indicator for a pager: one dot per page in the container, the current page's dot drawn with
 * the selected drawable. Attach it to the pager as its page-change listener. A single page shows
 * no dots.
 */
public class PageIndicator implements ViewPager.OnPageChangeListener {

    private final int count;
    private final LinearLayout container;
    private final Context context;
    private final ViewGroup parent;
    private final int spacingRes;
    private final int selectedDrawable;
    private final int deselectedDrawable;
    /**
     * Null until show runs with more than one page, which is why select checks it.
     */
    private ImageView[] dots;

    public PageIndicator(int count, LinearLayout container, Context context, ViewGroup parent,
                         int spacingRes, int selectedDrawable, int deselectedDrawable) {
        this.count = count;
        this.container = container;
        this.context = context;
        this.parent = parent;
        this.spacingRes = spacingRes;
        this.selectedDrawable = selectedDrawable;
        this.deselectedDrawable = deselectedDrawable;
    }

    /** Replaces the container's children with the dots, the first one selected. */
    public void show() {
        container.removeAllViews();
        // A count of 0 or 1 clears the container and hides it, and leaves dots as it was.
        if (count <= 1) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // Half the spacing goes on each side. For example, 8px gives 4px per side, so there are
        // 8px between dots and 4px at each end.
        int spacing = context.getResources().getDimensionPixelSize(spacingRes);
        dots = new ImageView[count];
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(spacing / 2, 0, spacing / 2, 0);
            dot.setLayoutParams(params);
            dots[i] = dot;
            container.addView(dot);
        }
        select(0);
        // The children and the visibility have just changed, so the enclosing layout is measured
        // again.
        if (parent != null) {
            parent.requestLayout();
        }
    }

    private void select(int position) {
        if (dots == null) {
            return;
        }
        for (int i = 0; i < dots.length; i++) {
            // Sets every dot on each change, so a position outside 0..count-1 leaves all dots
            // deselected.
            dots[i].setImageResource(i == position ? selectedDrawable : deselectedDrawable);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only the final selection updates the dots; scrolling in between changes nothing.
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
