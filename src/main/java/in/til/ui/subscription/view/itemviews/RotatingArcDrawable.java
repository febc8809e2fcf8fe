/*
 * Draws a rounded-rectangle outline in which only a moving stretch is stroked, coloured by a sweep
 * gradient that turns with it. onBoundsChange builds the track path, its PathMeasure and the
 * gradient from the bounds, and draw does nothing until that has happened. The animator's listener
 * writes progress from 0 to 1 and invalidates. draw uses that single value both to place the
 * visible segment along the track and to rotate the gradient, so both complete one lap per
 * animation cycle.
 */
package in.til.ui.subscription.view.itemviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RotatingArcDrawable extends Drawable {

    public final float cornerRadius;
    public final float strokeWidth;
    /**
     * Share of the track length visible at once; for example, 0.25 shows a quarter of the
     * perimeter.
     */
    public final float arcFraction;
    public final Paint paint;
    public final Path trackPath;
    public final Path segmentPath;
    public final Matrix matrix;

    public int[] colors;
    public SweepGradient sweepGradient;

    public PathMeasure pathMeasure;
    public float pathLength;
    public float progress;

    public final ValueAnimator animator;

    public RotatingArcDrawable(Context context,
                               float cornerRadiusDp,
                               float strokeWidthDp,
                               float arcFraction) {
        this.arcFraction = arcFraction;
        // Both sizes are converted from dp to pixels once, using the display metrics at
        // construction time.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp,
                context.getResources().getDisplayMetrics());
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidthDp,
                context.getResources().getDisplayMetrics());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);

        trackPath = new Path();
        segmentPath = new Path();
        matrix = new Matrix();

        // Transparent white -> pink -> purple -> lavender -> transparent white
        colors = new int[]{0x00FFFFFF, 0xFFD28699, 0xFF964F99, 0xFFC3B7E3, 0x00FFFFFF};

        // One cycle lasts 4000 ms with linear timing, so the arc moves at constant speed, and the
        // jump from 1 back to 0 at each repeat lands on the same spot of the closed track.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(4000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (pathMeasure == null) return;

        // 1. Extract the visible segment, wrapping around the path's start if needed
        segmentPath.reset();
        // Example with a 1000 px track and arcFraction 0.25: at progress 0.9 the segment runs from
        // 900 to 1150, past the path end, so the else branch takes 900 to 1000 and then 0 to 150.
        float startDist = progress * pathLength;
        float endDist = startDist + (pathLength * arcFraction);

        if (endDist <= pathLength) {
            pathMeasure.getSegment(startDist, endDist, segmentPath, true);
        } else {
            // Each getSegment call starts a new contour; because the track is closed, the piece
            // ending at pathLength meets the piece starting at 0.
            pathMeasure.getSegment(startDist, pathLength, segmentPath, true);
            pathMeasure.getSegment(0, endDist - pathLength, segmentPath, true);
        }

        // 2. Rotate the gradient
        if (sweepGradient != null) {
            matrix.reset();
            // Rotate the shader matrix to create the movement effect
            matrix.postRotate(progress * 360f, getBounds().exactCenterX(), getBounds().exactCenterY());
            // This shader is the one installed on the paint in onBoundsChange, so changing its
            // local matrix changes how the next drawPath is coloured.
            sweepGradient.setLocalMatrix(matrix);
        }

        canvas.drawPath(segmentPath, paint);
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        trackPath.reset();

        RectF rect = new RectF(bounds);
        // The stroke is centred on the path, so insetting by half its width keeps the whole stroke
        // inside the bounds.
        float inset = strokeWidth / 2f;
        rect.inset(inset, inset);

        trackPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

        pathMeasure = new PathMeasure(trackPath, true);
        pathLength = pathMeasure.getLength();

        // Initialize the shader with our color stops
        sweepGradient = new SweepGradient(bounds.exactCenterX(), bounds.exactCenterY(), colors, null);
        paint.setShader(sweepGradient);
    }

    // --- Standard Drawable Overrides ---

    @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }
    @Override public void setColorFilter(@Nullable ColorFilter colorFilter) { paint.setColorFilter(colorFilter); }
    /**
     * Reported as translucent because the gradient includes transparent colours and everything off
     * the stroke stays unpainted.
     */
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
