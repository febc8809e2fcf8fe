/*
 * Turns ViewPager pages like cube faces, each rotating about the edge it shares with its
 * neighbour.
 */
package com.et.reader.cube;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CubeTransformation implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setPivotX(position <= 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5f);
        // A page one full width away is turned 90 degrees.
        page.setRotationY(90f * position);
    }

}
