/*
 * Shrinks and fades pages within one page of the centre and makes pages further out invisible. The
 * scale is max(0.75, 1 - |position|), and alpha is mapped linearly from that range onto [0.75, 1].
 * Because both minimums are 0.75, alpha equals the scale; position 0.2 gives a scale of 0.8 and an
 * alpha of 0.75 + 0.05 / 0.25 * 0.25 = 0.8.
 */
package com.et.reader.library.transformation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the middle content
 *
 */
public class ShrinkPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_ALPHA = 0.75f;
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen.
            view.setAlpha(0);

        } else if (position <= 1) { // [-1,1]
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;

            // Pages above the centre shift down and pages below shift up; for a 600x1000 page at
            // scale 0.8, vertMargin is 100, horzMargin is 60, and the shift is 100 - 30 = 70.
            if (position < 0) {
                view.setTranslationY(vertMargin - horzMargin / 2);
            } else {
                view.setTranslationY(-vertMargin + horzMargin / 2);
            }
            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setAlpha(MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

        } else { // (1,+Infinity]
            // This page is way off-screen.
            view.setAlpha(0);
        }
    }
}
