/*
 * Draws a short stretch of a rounded-rectangle outline that travels around the border, coloured by
 * a sweep gradient that rotates along with it. onBoundsChange builds the outline path, its
 * measured length and the gradient, and until it runs, draw paints nothing. An infinite linear
 * animator, started by start and cancelled by stop, moves a progress value from 0 to 1 every 2.5
 * seconds and invalidates the drawable. draw then cuts the matching segment from the outline. The
 * animator repeats indefinitely, so motion lasts only between a start call and a stop call.
 */
package com.et.reader.articleShow

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.animation.LinearInterpolator

class MovingSegmentBorderDrawable(
    context: Context,
    cornerRadiusDp: Float,
    strokeWidthDp: Float,
    private val segmentFraction: Float = 0.10f // ~10% of border length as moving glow
) : Drawable() {

    /**
     * Both dimensions are converted to pixels once, at construction, using the context's display
     * density.
     */
    private val cornerRadius = dpToPx(cornerRadiusDp, context)
    private val strokeWidth = dpToPx(strokeWidthDp, context)

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // The qualified reference is needed because, inside apply, a bare strokeWidth would refer
        // to the paint's own property.
        strokeWidth = this@MovingSegmentBorderDrawable.strokeWidth
    }

    private var borderPath = Path()
    private val segmentPath = Path()

    private var pathMeasure: PathMeasure? = null
    private var length = 0f

    private var sweepGradient: SweepGradient? = null
    private val gradientMatrix = Matrix()
    /**
     * These are the default gradient colours; setGradientColors replaces them, and later bound
     * changes reuse them.
     */
    private var gradientColors = intArrayOf(Color.parseColor("#FF1717"), Color.parseColor("#2D65C0"))

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2500L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        // Each frame stores the new progress and requests a redraw, which runs draw with that
        // value.
        addUpdateListener {
            this@MovingSegmentBorderDrawable.animatedValue = it.animatedValue as Float
            invalidateSelf()
        }
    }

    private var animatedValue = 0f

    private fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        borderPath.reset()
        val rect = RectF(bounds)
        // The rectangle is inset by half the stroke width so the stroke stays inside the bounds;
        // for example, a 4 px stroke insets 2 px on each side.
        rect.inset(strokeWidth / 2, strokeWidth / 2)
        borderPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // forceClosed is true, so the measured length covers the whole loop, including its closing
        // edge.
        pathMeasure = PathMeasure(borderPath, true)
        length = pathMeasure?.length ?: 0f

        // Setup gradient
        sweepGradient = SweepGradient(
            bounds.exactCenterX(), bounds.exactCenterY(),
            gradientColors,
            null
        )
        paint.shader = sweepGradient
    }

    override fun draw(canvas: Canvas) {
        val measure = pathMeasure ?: return
        segmentPath.reset()

        val start = animatedValue * length
        val stop = start + segmentFraction * length

        // When the segment passes the end of the loop, it is split and wrapped to the start. For
        // example, with length 1000, fraction 0.1 and progress 0.95, start is 950 and stop is
        // 1050, so 950..1000 and 0..50 are drawn.
        if (stop <= length) {
            measure.getSegment(start, stop, segmentPath, true)
        } else {
            measure.getSegment(start, length, segmentPath, true)
            measure.getSegment(0f, stop - length, segmentPath, true)
        }

        // Animate gradient by rotating shader local matrix
        sweepGradient?.let { shader ->
            gradientMatrix.reset()
            // Rotate full 360° as animatedValue goes 0→1
            val rotationAngle = 360f * animatedValue
            // Progress 0.25 rotates the gradient 90 degrees about the centre, so the colours turn
            // in step with the moving segment.
            gradientMatrix.postRotate(rotationAngle, bounds.exactCenterX(), bounds.exactCenterY())
            shader.setLocalMatrix(gradientMatrix)
        }

        canvas.drawPath(segmentPath, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * The drawable is reported as translucent because only a thin stroke is painted and the rest
     * stays transparent.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    fun start() {
        // This guard keeps a running animation from restarting at 0.
        if (!animator.isStarted) animator.start()
    }

    fun stop() {
        // Cancelling stops the frame updates and leaves the last progress in place; the next start
        // begins again from 0.
        animator.cancel()
    }

    fun setGradientColors(startColor: Int, endColor: Int) {
        // The gradient is centred on the current bounds. onBoundsChange rebuilds it with the stored
        // colours.
        gradientColors = intArrayOf(startColor, endColor)
        sweepGradient = SweepGradient(
            bounds.exactCenterX(), bounds.exactCenterY(),
            gradientColors, null
        )
        paint.shader = sweepGradient
        invalidateSelf()
    }
}
