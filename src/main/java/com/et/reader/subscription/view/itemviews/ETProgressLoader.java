package com.et.reader.subscription.view.itemviews;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.DispatchRunnable4;

public final class ETProgressLoader extends LottieAnimationView {

    public static final int DEFAULT_STATE = 0;

    public ETProgressLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The work is posted instead of run here, so it happens on the UI thread after the
        // constructor has returned.
        post(new DispatchRunnable4(18, this, context));
    }
}
