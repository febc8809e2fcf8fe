/*
 * Wraps child content in a frame whose foreground is an animated gradient border drawable. The
 * constructor reads styled attributes, builds the drawable, gives it a two-colour sweep gradient
 * and installs it as the foreground. The window attach and detach callbacks then start and cancel
 * the drawable's animator, so the animation runs only while the view is attached.
 */
package com.et.reader.articleShow

import android.content.Context
import android.graphics.Color
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.widget.FrameLayout
import com.et.reader.activities.R
import unnamed.RoundedArcLoaderDrawable as BorderDrawable

class AnimatedBorderFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val borderDrawable: BorderDrawable

    init {
        var rim = Color.parseColor("#FF1717")
        var fill = Color.parseColor("#2D65C0")

        // Retrieve custom attributes
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AnimatedBorderFrameLayout, 0, 0)
        val density = context.resources.displayMetrics.density
        // Dimensions come back in pixels and are divided by the screen density before they reach
        // the drawable, so with density 2 a 16px radius becomes 8.
        val cornerRadius = ta.getDimension(3, 8f) / density
        val borderWidth = ta.getDimension(5, 1f) / density
        val sweepAngle = ta.getFloat(4, 0.18f)
        val startColor = ta.getColor(2, rim)
        val endColor = ta.getColor(1, fill)
        ta.recycle()

        // Initialize BorderDrawable with custom attributes
        borderDrawable = BorderDrawable(context, cornerRadius, borderWidth, sweepAngle)

        val colors = intArrayOf(startColor, endColor)
        // Kept on the drawable so that onBoundsChange rebuilds the gradient with these colours.
        borderDrawable.gradientColors = colors
        borderDrawable.sweepGradient = SweepGradient(
            borderDrawable.bounds.exactCenterX(),
            borderDrawable.bounds.exactCenterY(),
            colors,
            null
        )
        borderDrawable.paint.shader = borderDrawable.sweepGradient
        borderDrawable.invalidateSelf()

        // As the foreground, the border is drawn over the children rather than behind them.
        foreground = borderDrawable
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isStarted check keeps a reattach from restarting an animator that is already
        // running.
        borderDrawable.animator.takeIf { !it.isStarted }?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here means the animator does not keep running after the view leaves the
        // window.
        borderDrawable.animator.cancel()
    }
}
