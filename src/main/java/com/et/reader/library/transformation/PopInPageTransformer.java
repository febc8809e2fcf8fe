package com.et.reader.library.transformation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of the new daily brief, for the vertical pager (a ViewPager whose pages are laid
 * out side by side and swiped vertically): each page's sideways offset is cancelled, the page
 * leaving stays in place and fades, and the next page rises from below, growing from 85% to full
 * size.
 */
public class PopInPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position > 1) {
            // Gone: hidden at its own place beside the pager, not left over the shown page.
            page.setAlpha(0f);
            page.setTranslationX(0f);
            page.setTranslationY(0f);
            return;
        }
        if (position <= 0) {
            // Leaving page: kept in place under the incoming one, fading out.
            page.setAlpha(1f + position);
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // Incoming page: grows as it arrives.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setAlpha(1f);
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
