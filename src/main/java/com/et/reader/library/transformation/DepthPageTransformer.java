/*
 * For a vertical pager, fades and shrinks the page that is leaving upward (position in [-1, 0])
 * and makes pages further above invisible. When such a page is not the pager's current item, its
 * scroll view or recycler view is returned to the top. Pages below the current one get the
 * identity transform. Every call resets alpha, translation and scale, which undoes any earlier
 * transform.
 */
package com.et.reader.library.transformation;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomScrollView;
import com.et.reader.library.controls.OptimizedVerticalViewPager;

/**
 * A {@link ViewPager.PageTransformer} for a vertical pager that fades and scales the page moving out above the
 * current one and scrolls its content back to the top.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_ALPHA_SLIDE = 0.35f;

    private OptimizedVerticalViewPager pager = null;

    private static final float MIN_SCALE = 0.75f;

    private static final float SCALE_FACTOR_SLIDE = 0.75F;

    public DepthPageTransformer(OptimizedVerticalViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void transformPage(View view, float position) {
        float translationY = 0;

        float alpha = 1;
        float scaleY = 1;
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen above.
            alpha = 0;

        } else if (position <= 0) { // [-1,0]
            // When pager is non-null, each page view needs an Integer tag under
            // R.id.currentPageId, because the tag is unboxed for the comparison.
            if (pager == null || pager.getCurrentItem() != (Integer) view.getTag(R.id.currentPageId)) {
                // The scroll view animates back to the top, while the recycler-view fallback jumps
                // there at once.
                NestedScrollView articleList = (CustomScrollView) view.findViewById(R.id.scrollView);
                if (articleList != null) {
                    articleList.smoothScrollTo(0, 0);
                } else {
                    RecyclerView articleListByRecycler = (RecyclerView) view.findViewById(R.id.recyclerView);
                    if (articleListByRecycler != null) {
                        articleListByRecycler.scrollTo(0, 0);
                    }
                }
            }

            // Scale falls from 1 at position 0 to MIN_SCALE at -1; for example, position -0.5
            // gives 0.75 + 0.25 * |0.5 - 1| = 0.875.
            scaleY = MIN_SCALE + (1 - MIN_SCALE) * Math.abs(Math.abs(position) - 1);
            // Alpha follows 1 - |position| but never drops below 0.35; position -0.5 gives 0.5,
            // and -0.8 gives max(0.35, 0.2) = 0.35.
            alpha = Math.max(MIN_ALPHA_SLIDE, 1 - Math.abs(position));
            float height = view.getHeight();
            float offset = height * position;
            if (offset > height) {
                translationY = offset;
            }
        }
        view.setAlpha(alpha);
        view.setTranslationY(translationY);
        // The same factor is applied on both axes, so the page shrinks evenly rather than only in
        // height.
        view.setScaleX(scaleY);
        view.setScaleY(scaleY);
    }
}
