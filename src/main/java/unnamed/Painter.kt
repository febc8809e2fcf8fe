/*
 * Base for drawable content. draw pushes alpha, color filter and layout direction into the
 * subclass hooks only when they differ from the stored last-applied values. It then insets the
 * canvas so the subclass paints into the requested size, and removes the inset afterwards.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

abstract class Painter {
    abstract fun onDraw(drawScope: DrawScope)

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {
        return
    }

    @JvmField
    var shader: FeatureFlags? = null

    @JvmField
    var colorFilter: ColorFilterHolder? = null

    @JvmField
    var alpha = 1.0f

    @JvmField
    var layoutDirection = LayoutDirection.Ltr

    fun draw(drawScope: DrawScope, size: Long, alpha: Float, colorFilter: ColorFilterHolder?) {
        if (this.alpha != alpha) {
            this.setAlpha(alpha)
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            this.setColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }
        val direction: LayoutDirection = drawScope.getLayoutDirection()
        if (this.layoutDirection != direction) {
            this.onLayoutDirectionChanged(direction)
            this.layoutDirection = direction
        }
        // Sizes are packed as two float bit patterns: width in the high half, height in the low half
        val widthBits = (size shr 32).toInt()
        // The right and bottom insets are the leftover space: a 100x80 scope drawing at 60x50 is
        // inset by 40 and 30, keeping the top-left origin.
        val width: Float = Float.fromBits((drawScope.getSize() shr 32).toInt()) - Float.fromBits(widthBits)
        val heightBits = (size and 0xffffffffL).toInt()
        val height: Float = Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt()) - Float.fromBits(heightBits)
        (drawScope.getDrawContext().transform as DrawTransformImpl).inset(0.0f, 0.0f, width, height)
        // onDraw is skipped for zero alpha or an empty size, but the inset is still removed below.
        if (alpha > 0.0f) {
            // On a throw, the catch reverses the inset before rethrowing, so the transform is
            // restored either way.
            try {
                if (Float.fromBits(widthBits) > 0.0f && Float.fromBits(heightBits) > 0.0f) {
                    this.onDraw(drawScope)
                }
            } catch (e: Throwable) {
                (drawScope.getDrawContext().transform as DrawTransformImpl).inset(-0.0f, -0.0f, -width, -height)
                throw e
            }
        }
        (drawScope.getDrawContext().transform as DrawTransformImpl).inset(-0.0f, -0.0f, -width, -height)
    }

    abstract fun setAlpha(alpha: Float)
    abstract fun setColorFilter(colorFilter: ColorFilterHolder?)
    abstract fun getIntrinsicSize(): Long

}
