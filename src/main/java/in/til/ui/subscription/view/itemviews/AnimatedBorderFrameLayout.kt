/*
 * A FrameLayout that draws a GradientSpinnerDrawable as its foreground and runs that drawable's
 * animator only while the view is attached to a window. The drawable is built once in init from
 * styled attributes. Its colors come either from a referenced color-array resource or from two
 * single color attributes with hard-coded fallbacks. In both cases a SweepGradient is assigned to
 * the drawable's shader field and its paint before the drawable is invalidated.
 */
package `in`.til.ui.subscription.view.itemviews

import android.content.Context
import android.graphics.Color
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.widget.FrameLayout
import com.et.reader.activities.R

class AnimatedBorderFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val border: GradientSpinnerDrawable

    init {
        val defColor0 = Color.parseColor("#FF1717")
        val defColor1 = Color.parseColor("#2D65C0")

        // attribute indices inside the styleable array
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AnimatedBorderFrameLayout, 0, 0)
        val density = context.resources.displayMetrics.density
        // Attributes are read by raw index, so each index must match the attribute order in the
        // styleable array. getDimension returns pixels, and dividing by density turns 16px at
        // density 2 into 8; the default 8f becomes 4 there.
        val cornerRadius = ta.getDimension(3, 8f) / density
        val strokeWidth = ta.getDimension(5, 2f) / density
        val swipeAngle = ta.getFloat(4, .18f)
        val color0 = ta.getColor(2, defColor0)
        val color1 = ta.getColor(1, defColor1)
        // A value of 0 means no color array was referenced, which selects the two-color branch
        // below.
        val arrRes = ta.getResourceId(0, 0)
        border = if (arrRes != 0) {
            val arr = ta.resources.obtainTypedArray(arrRes)
            val length = arr.length()
            val colors = IntArray(length)
            // Entries that are not defined as colors fall back to color0.
            for (i in 0 until length) colors[i] = arr.getColor(i, color0)
            arr.recycle()
            GradientSpinnerDrawable(context, cornerRadius, strokeWidth, swipeAngle).apply {
                // An empty array leaves the drawable's own gradientColors as they were, and the
                // shader is built from those.
                if (length != 0) gradientColors = colors
                val shader = SweepGradient(
                    bounds.exactCenterX(),
                    bounds.exactCenterY(),
                    gradientColors,
                    null
                )
                this.shader = shader
                paint.shader = shader
                invalidateSelf()
            }
        } else
            GradientSpinnerDrawable(context, cornerRadius, strokeWidth, swipeAngle).apply {
                gradientColors = intArrayOf(color0, color1)
                val shader = SweepGradient(
                    bounds.exactCenterX(),
                    bounds.exactCenterY(),
                    gradientColors,
                    null
                )
                this.shader = shader
                paint.shader = shader
                invalidateSelf()
            }
        // As the foreground, the border is drawn over the children.
        foreground = border
        ta.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check keeps a reattach from restarting an animation that is already running;
        // cancelling on detach below stops it while the view is off-window.
        if (!border.animator.isStarted)
            border.animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        border.animator.cancel()
    }
}
