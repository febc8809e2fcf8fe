package com.et.prime.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An {@link AppCompatImageView} drawn inside a circle (author and user pictures): the canvas is
 * clipped to the largest circle that fits the view before the image draws.
 */
public class PrimeCircularImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();

    public PrimeCircularImageView(Context context) {
        super(context);
    }

    public PrimeCircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrimeCircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mClipPath.isEmpty()) {
            canvas.clipPath(mClipPath);
        }
        super.onDraw(canvas);
    }
}
