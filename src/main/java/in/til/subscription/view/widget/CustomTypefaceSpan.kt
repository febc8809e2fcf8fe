/*
 * Styles a span of text with a given typeface, color and size; drawing and measuring both call the
 * same companion helper, so measured widths match what is drawn.
 */
package `in`.til.subscription.view.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan (
    family: String,
    private val typeface: Typeface,
    var color: Int,
    var textSize : Int) : TypefaceSpan(family) {
    /**
     * Default -1 leaves the paint's flags unchanged.
     */
    var flags = -1
    override fun updateDrawState(ds: TextPaint) =
        SpanStyler.applyStyle(ds, typeface, color, textSize, flags)
    override fun updateMeasureState(paint: TextPaint) =
        CustomTypefaceSpan.SpanStyler.applyStyle(paint, typeface, color, textSize, flags)

    companion object SpanStyler {
        // Fakes bold/italic the typeface lacks, then applies color, size and flags unless they are -1
        private fun applyStyle(paint: Paint, typeface: Typeface, color: Int, textSize : Int, flags : Int) {
            val old: Int = paint.typeface?.style ?: 0
            // Keeps styles the old typeface had that the new one lacks, e.g. old BOLD_ITALIC (3)
            // and new ITALIC (2) give 3 and not 2 = 1, so only bold is faked.
            val fake: Int = old and typeface.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            if (color != -1)paint.color = color
            if (textSize != -1)paint.textSize = textSize.toFloat()
            // Flags are OR-ed in, so they add to the paint's flags and never clear any.
            if (flags != -1)paint.flags = paint.flags or flags
            paint.typeface = typeface
        }
    }
}
