/*
 * A Lottie view that, once its posted task runs, loads the dark or light loader animation
 * according to night mode and loops it forever. The animation is chosen only once, at
 * construction, so a later theme change does not swap it.
 */
package com.et.reader.subscription.view.itemviews;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieDrawable;
import com.et.reader.util.Utils;

public final class ETProgressLoader extends LottieAnimationView {

    public static final int DEFAULT_STATE = 0;

    public ETProgressLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        post(() -> {
            // Same theme-matched loader animation as the bookmark list's progress view.
            setAnimation(Utils.isNightMode(context) ? "anim/loader_dark_mode.json" : "anim/loader_light_mode.json");
            setRepeatCount(LottieDrawable.INFINITE);
            playAnimation();
        });
    }
}
