/*
 * Returns a view's transform properties to their defaults: full opacity, unit scale, no
 * translation or rotation, pivot at the measured centre, and no pending interpolator or start
 * delay.
 */
package com.obbenor.recyclerview;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewHelper {

    public static void resetView(View view) {
        ViewCompat.setAlpha(view, 1.0F);
        ViewCompat.setScaleY(view, 1.0F);
        ViewCompat.setScaleX(view, 1.0F);
        ViewCompat.setTranslationY(view, 0.0F);
        ViewCompat.setTranslationX(view, 0.0F);
        ViewCompat.setRotation(view, 0.0F);
        ViewCompat.setRotationY(view, 0.0F);
        ViewCompat.setRotationX(view, 0.0F);
        ViewCompat.setPivotY(view, (float)(view.getMeasuredHeight() / 2));
        ViewCompat.setPivotX(view, (float)(view.getMeasuredWidth() / 2));
        ViewCompat.animate(view).setInterpolator(null).setStartDelay(0L);
    }
}
