/*
 * An image view that draws its drawable through its own Matrix so it can be zoomed and panned.
 * Touch input goes to a ScaleGestureDetector with a ZoomGestureListener and to a
 * CompositeTouchListener, and both are given this instance. While the image is unzoomed, onMeasure
 * fits the drawable inside the view, centres it, and records the fitted size in matchViewWidth and
 * matchViewHeight. fixTrans multiplies that size by normalizedScale and uses computeTranslation to
 * pull the translation back within range. All state is held in public fields, reachable by any
 * code holding the view.
 */
package com.et.reader.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.CompositeTouchListener;
import unnamed.ZoomGestureListener;

public class TouchImageView extends AppCompatImageView {

    public Matrix matrix;

    public int mode = 0;

    // Remember some things for zooming
    public final PointF startTouch = new PointF();
    public final PointF lastTouch = new PointF();
    public final float minScale = (float) 1;

    public ScaleGestureDetector scaleDetector;
    /**
     * Zoom relative to the fitted size; 1 means unzoomed, and onMeasure refits the drawable only
     * while it is 1.
     */
    public float normalizedScale;

    // [Scale (x-axis), skew (x-axis), x-translate,
    // skew (y-axis), scale (y-axis), y-translate,
    // perspective (x-axis), perspective (y-axis), perspective]
    public float[] matrixValues;
    public int viewWidth;
    public int viewHeight;
    public int prevHeight;
    /**
     * The drawable's size at normalizedScale 1 after the fit; fixTrans multiplies it by
     * normalizedScale to get the current content size.
     */
    public float matchViewWidth;
    public float matchViewHeight;
    /**
     * Starts at 3 and setMaxZoom replaces it, while minScale stays 1.
     */
    public float maxScale = 3;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Returns the shift that brings trans back into the allowed range, or 0 if it is already
     * inside. Content wider than the view must cover it, so the range is [view-content, 0];
     * narrower content must stay inside it, so the range is [0, view-content]. Example: view 1000
     * and content 1500 give range [-500, 0], so trans -600 returns 100 and trans 50 returns -50.
     */
    public static float computeTranslation(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }

        if (trans < minTrans)
            return -trans + minTrans;
        if (trans > maxTrans)
            return -trans + maxTrans;
        return 0;
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Reads the current translation back from the matrix and applies only the correction, so a
     * translation already in range leaves the matrix unchanged.
     */
    public final void fixTrans() {
        matrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];

        float fixTransX = computeTranslation(transX, viewWidth, normalizedScale * matchViewWidth);
        float fixTransY = computeTranslation(transY, viewHeight, normalizedScale * matchViewHeight);

        if (fixTransX != 0 || fixTransY != 0) {
            matrix.postTranslate(fixTransX, fixTransY);
        }
    }

    public final void init(final Context context) {
        super.setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ZoomGestureListener(this, 1));
        matrix = new Matrix();
        matrixValues = new float[9];
        normalizedScale = 1;
        // The matrix is installed and the scale type is switched to MATRIX, so drawing follows it
        // instead of a built-in fit.
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new CompositeTouchListener(this, 1));
    }

    public void setMaxZoom(float x) {
        maxScale = x;
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        if ((prevHeight != viewWidth || prevHeight != viewHeight) && viewWidth != 0 && viewHeight != 0) {
            // Records the height the fit was done for; the size check above compares against it.
            prevHeight = viewHeight;
            // Fit to screen.
            float scale;
            if (normalizedScale == 1) {
                Drawable drawable = getDrawable();
                if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
                    // No drawable, or one with a zero intrinsic dimension, leaves the matrix as it
                    // was and skips fixTrans.
                    return;
                }
                int bmWidth = drawable.getIntrinsicWidth();
                int bmHeight = drawable.getIntrinsicHeight();
                float scaleX = (float) viewWidth / (float) bmWidth;
                float scaleY = (float) viewHeight / (float) bmHeight;
                // Taking the smaller ratio fits the whole image. Example: view 1080x1920 and
                // drawable 2000x1000 give scaleX 0.54 and scaleY 1.92, so scale 0.54.
                scale = Math.min(scaleX, scaleY);
                matrix.setScale(scale, scale);

                // Center the image
                float redundantYSpace = viewHeight - (scale * bmHeight);
                float redundantXSpace = viewWidth - (scale * bmWidth);
                redundantYSpace /= (float) 2;
                redundantXSpace /= (float) 2;
                matrix.postTranslate(redundantXSpace, redundantYSpace);
                // Continuing the example, the vertical slack is 1920-540=1380, split 690 top and
                // bottom, so the match sizes become 1080 and 540, the image's fitted size.
                matchViewWidth = viewWidth - (2 * redundantXSpace);
                matchViewHeight = viewHeight - (2 * redundantYSpace);
                setImageMatrix(matrix);
            }
            fixTrans();
        }
    }
}
