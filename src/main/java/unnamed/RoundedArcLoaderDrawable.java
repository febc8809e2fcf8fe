/*
 * Animated loading outline. onBoundsChange builds a rounded rectangle inset by half the stroke,
 * measures its length and installs a sweep gradient shader. draw strokes a moving slice of that
 * outline with round caps, and does nothing until bounds have been set. The infinite 2.5-second
 * linear animator feeds progress in [0, 1], which sets both where the slice starts and how far the
 * gradient turns. Callers must start the public animator for anything to move.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public final class RoundedArcLoaderDrawable extends Drawable {
    /**
     * In draw this scales the slice length: a value of 0.25 makes the slice a quarter of the
     * outline.
     */
    public final float cornerRadius;
    /**
     * Converted from dp to pixels, and used as the rounded rectangle's corner radii.
     */
    public final float padding;
    public final Paint paint;
    public final float strokeWidth;
    public final Path roundRectPath;
    public final ValueAnimator animator;
    public final Path segmentPath;
    public float progress;
    public PathMeasure pathMeasure;
    public float pathLength;
    public SweepGradient sweepGradient;
    public int[] gradientColors = new int[]{Color.parseColor("#FF1717"), Color.parseColor("#2D65C0")};
    public final Matrix matrix;

    public RoundedArcLoaderDrawable(final Context context, final float padding,
                                    final float strokeWidth, final float cornerRadius) {
        super();

        this.cornerRadius = cornerRadius;

        this.padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding,
                context.getResources().getDisplayMetrics());

        // Paint.getStrokeWidth returns a value in pixels, not DIP.
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth,
                context.getResources().getDisplayMetrics());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // Round caps extend each end of the slice by half the stroke width.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(this.strokeWidth);

        roundRectPath = new Path();
        segmentPath = new Path();
        matrix = new Matrix();

        animator = ValueAnimator.ofFloat(0, 1.0f);
        animator.setDuration(2500);
        animator.setRepeatCount(Animation.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(
                valueAnimator -> {
                    // Each frame stores the new fraction and asks the host to redraw, so draw
                    // reads the latest value.
                    progress = (float) valueAnimator.getAnimatedValue();

                    invalidateSelf();
                });
    }

    @Override
    public void draw(Canvas canvas) {
        if (pathMeasure == null) {
            return;
        }

        segmentPath.reset();

        // Calculate the visible segment of the path around the bounds.
        final float segmentStart = progress * pathLength;
        // Example: with pathLength 400, cornerRadius 0.25 and progress 0.9, the start is 360 and
        // the end is 460, which overruns the end and takes the two-piece branch.
        final float segmentEnd = segmentStart + pathLength * cornerRadius;

        if (segmentEnd <= pathLength) {
            // Passing true starts each piece with a move, so the two pieces in the else branch are
            // not joined by a stray line.
            pathMeasure.getSegment(segmentStart, segmentEnd, segmentPath, true);
        } else {
            // Since getSegment() only allows values between [0, length) we need to break the
            // operation into two parts if the segment passes the arc's beginning (length).
            pathMeasure.getSegment(segmentStart, pathLength, segmentPath, true);
            // Continuing the example, this adds the piece from 0 to 60, wrapping the slice past
            // the start of the outline.
            pathMeasure.getSegment(0, segmentEnd - pathLength, segmentPath, true);
        }

        if (sweepGradient != null) {
            matrix.reset();

            // Generate new shader origin when animating.
            matrix.postRotate(progress * 360.f, getBounds().exactCenterX(),
                    getBounds().exactCenterY());

            sweepGradient.setLocalMatrix(matrix);
        }

        canvas.drawPath(segmentPath, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Anti-aliased edges and an adjustable alpha leave some pixels partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Bounds inset by half the stroke width.
        roundRectPath.reset();
        final RectF rect = new RectF(bounds);
        // Insetting by half the stroke keeps the whole stroke inside the bounds.
        rect.inset(strokeWidth / 2.f, strokeWidth / 2.f);
        roundRectPath.addRoundRect(rect, padding, padding, Path.Direction.CW);

        // Measured as a closed path, so the length includes the segment back to the start point.
        pathMeasure = new PathMeasure(roundRectPath, true);
        pathLength = pathMeasure.getLength();

        // The gradient shader is allocated here rather than on every frame, with the stored colours.
        sweepGradient =
                new SweepGradient(bounds.exactCenterX(), bounds.exactCenterY(),
                        gradientColors, null);

        paint.setShader(sweepGradient);
    }
}
