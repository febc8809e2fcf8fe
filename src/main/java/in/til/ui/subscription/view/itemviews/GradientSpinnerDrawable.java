/*
 * Draws a rounded-rectangle outline in which only a moving stretch is stroked, using a sweep
 * gradient that rotates with the progress. onBoundsChange builds the outline, its PathMeasure and
 * the gradient for the current size. draw then cuts a segment from the outline at the current
 * progress and turns the gradient to match. The animator runs from 0 to 1 linearly, and its
 * updates go to an AnimationUpdateListener bound to this drawable.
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
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;

import unnamed.AnimationUpdateListener;

public final class GradientSpinnerDrawable extends Drawable {
    public final float cornerRadius;
    public int[] gradientColors;
    public final Paint paint;
    public float pathLength;
    public PathMeasure pathMeasure;
    public float progress;
    public final Path roundedPath;
    public final Path segmentPath;
    public SweepGradient shader;
    public final Matrix shaderMatrix;
    public final float strokeWidth;
    public final float sweepFraction;
    public final ValueAnimator animator;

    /**
     * Corner radius and stroke width arrive in dp and are converted to pixels once, using the
     * context's display metrics. sweepFraction is the share of the outline's length stroked at a
     * time.
     */
    public GradientSpinnerDrawable(Context context, float cornerRadiusDp, float strokeWidthDp, float sweepFraction) {
        this.sweepFraction = sweepFraction;
        this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp, context.getResources().getDisplayMetrics());
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidthDp, context.getResources().getDisplayMetrics());
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(this.strokeWidth);
        this.paint = paint;
        this.roundedPath = new Path();
        this.segmentPath = new Path();
        this.shaderMatrix = new Matrix();
        this.gradientColors = new int[]{16777215, -2980199, -6926439, -3950621, 16777215};
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(4000L);
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new AnimationUpdateListener(this, 8));
        this.animator = valueAnimator;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        PathMeasure pathMeasure = this.pathMeasure;
        // pathMeasure is created only in onBoundsChange, so draw paints nothing before the first
        // bounds are set.
        if (pathMeasure == null) {
            return;
        }
        Path path = this.segmentPath;
        path.reset();
        float progress = this.progress;
        float length = this.pathLength;
        // Example: with a 100 px outline, progress 0.9 and sweepFraction 0.25, start is 90 and end
        // is 115, so the else branch draws 90 to 100 and then 0 to 15.
        float start = progress * length;
        float end = (this.sweepFraction * length) + start;
        if (end <= length) {
            pathMeasure.getSegment(start, end, path, true);
        } else {
            // The segment runs past the end of the outline, so it continues from the start
            pathMeasure.getSegment(start, length, path, true);
            // Passing true starts each piece with a move, so the two wrapped pieces stay separate
            // contours in the same path.
            pathMeasure.getSegment(0.0f, end - this.pathLength, path, true);
        }
        SweepGradient sweepGradient = this.shader;
        if (sweepGradient != null) {
            Matrix matrix = this.shaderMatrix;
            matrix.reset();
            // The gradient turns about the bounds' centre by progress times 360 degrees, one full
            // revolution as progress goes from 0 to 1.
            matrix.postRotate(this.progress * 360.0f, getBounds().exactCenterX(), getBounds().exactCenterY());
            sweepGradient.setLocalMatrix(matrix);
        }
        canvas.drawPath(path, this.paint);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        Path path = this.roundedPath;
        path.reset();
        RectF rectF = new RectF(rect);
        float halfStroke = this.strokeWidth / 2.0f;
        // The stroke is centred on the path, so insetting by half its width keeps the whole stroke
        // inside the bounds.
        rectF.inset(halfStroke, halfStroke);
        float radius = this.cornerRadius;
        path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
        PathMeasure pathMeasure = new PathMeasure(path, true);
        this.pathMeasure = pathMeasure;
        // The length is measured on the closed outline, and draw's start and end positions are
        // measured against it.
        this.pathLength = pathMeasure.getLength();
        // Each size change replaces the paint's shader with a new gradient centred on the bounds.
        // Null positions spread the colours evenly around the sweep.
        SweepGradient sweepGradient = new SweepGradient(rect.exactCenterX(), rect.exactCenterY(), this.gradientColors, (float[]) null);
        this.shader = sweepGradient;
        this.paint.setShader(sweepGradient);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        // Alpha and the colour filter are applied to the single paint, so they affect every
        // segment drawn.
        this.paint.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
