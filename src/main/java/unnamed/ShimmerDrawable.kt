package unnamed

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * The shimmer band ShimmerTextView draws over its text (the view's copy of the shimmer library's
 * drawable, whose members are private there). The band is a gradient of the style's colours
 * (padding) at its stops (cornerRadii), moved across the bounds by [animator] in the style's
 * direction (fillColor) and tilted by its tilt (pivotY). The view sets [style], the paint's transfer
 * mode and the animator itself, then calls [applyStyle].
 */
class ShimmerDrawable : Drawable() {

    var style: ThumbDrawStyle? = null

    val paint = Paint().apply { isAntiAlias = true }

    /** Built by the view for each style; its value is the sweep progress read in [draw]. */
    var animator: ValueAnimator? = null

    /** Redraws on every animation frame. */
    val updateListener = ValueAnimator.AnimatorUpdateListener { invalidateSelf() }

    /**
     * A fixed sweep position (0..1) set by the view; negative (the default) means the animator's
     * value is used.
     */
    var staticAnimationProgress = -1f

    private val drawRect = Rect()
    private val shaderMatrix = Matrix()

    /**
     * Rebuilds the gradient for the current style and bounds. Nothing is built while the bounds are
     * empty or no style is set; onBoundsChange calls this again.
     */
    fun applyStyle() {
        val style = style ?: return
        val boundsWidth = bounds.width()
        val boundsHeight = bounds.height()
        if (boundsWidth == 0 || boundsHeight == 0) return
        // A fixed size (startAngle/sweepAngle) wins over the width/height ratios (scaleX/scaleY).
        val width = if (style.startAngle > 0) style.startAngle else Math.round(style.scaleX * boundsWidth)
        val height = if (style.sweepAngle > 0) style.sweepAngle else Math.round(style.scaleY * boundsHeight)
        val shader: Shader = if (style.strokeColor == ShimmerValueHolder.SHAPE_RADIAL) {
            RadialGradient(
                width / 2f, height / 2f,
                (Math.max(width, height) / Math.sqrt(2.0)).toFloat(),
                style.padding, style.cornerRadii, Shader.TileMode.CLAMP
            )
        } else {
            val vertical = style.fillColor == DIRECTION_TOP_TO_BOTTOM || style.fillColor == DIRECTION_BOTTOM_TO_TOP
            LinearGradient(
                0f, 0f,
                if (vertical) 0f else width.toFloat(), if (vertical) height.toFloat() else 0f,
                style.padding, style.cornerRadii, Shader.TileMode.CLAMP
            )
        }
        paint.shader = shader
    }

    /**
     * Starts the animator when there is one, it is idle, the style auto-starts (enabled) and the
     * drawable is attached to a view.
     */
    fun start() {
        val animator = animator ?: return
        val style = style ?: return
        if (!animator.isStarted && style.enabled && callback != null) {
            animator.start()
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        drawRect.set(bounds)
        applyStyle()
        start()
    }

    override fun draw(canvas: Canvas) {
        val style = style ?: return
        val shader = paint.shader ?: return
        val tiltTan = Math.tan(Math.toRadians(style.pivotY.toDouble())).toFloat()
        val translateHeight = drawRect.height() + tiltTan * drawRect.width()
        val translateWidth = drawRect.width() + tiltTan * drawRect.height()
        val progress = if (staticAnimationProgress < 0f) {
            (animator?.animatedValue as? Float) ?: 0f
        } else {
            staticAnimationProgress
        }
        val dx: Float
        val dy: Float
        when (style.fillColor) {
            DIRECTION_RIGHT_TO_LEFT -> {
                dx = offset(translateWidth, -translateWidth, progress)
                dy = 0f
            }
            DIRECTION_TOP_TO_BOTTOM -> {
                dx = 0f
                dy = offset(-translateHeight, translateHeight, progress)
            }
            DIRECTION_BOTTOM_TO_TOP -> {
                dx = 0f
                dy = offset(translateHeight, -translateHeight, progress)
            }
            else -> {
                dx = offset(-translateWidth, translateWidth, progress)
                dy = 0f
            }
        }
        shaderMatrix.reset()
        shaderMatrix.setRotate(style.pivotY, drawRect.width() / 2f, drawRect.height() / 2f)
        shaderMatrix.postTranslate(dx, dy)
        shader.setLocalMatrix(shaderMatrix)
        canvas.drawRect(drawRect, paint)
    }

    override fun setAlpha(alpha: Int) {
        // The band's alpha comes from the style's colours.
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Not supported; the view's transfer mode decides how the band blends.
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        val style = style
        return if (style != null && (style.visible || style.clipped)) PixelFormat.TRANSLUCENT else PixelFormat.OPAQUE
    }

    private fun offset(start: Float, end: Float, percent: Float): Float = start + (end - start) * percent

    companion object {
        // Sweep directions (the style's fillColor, read from shimmer_direction).
        const val DIRECTION_LEFT_TO_RIGHT = 0
        const val DIRECTION_TOP_TO_BOTTOM = 1
        const val DIRECTION_RIGHT_TO_LEFT = 2
        const val DIRECTION_BOTTOM_TO_TOP = 3
    }
}
