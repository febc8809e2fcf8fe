package `in`.til.ui.subscription.model.common

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Span of the plan price texts: forces [typeface] and, where not -1, the text [color] and
 * [textSize] (px). The four-argument form marks the struck-through price, like
 * [TypefaceStyleSpan]: its paint gets the strike-through flag whatever the last argument is.
 */
class SpanStyle(
    private val typeface: Typeface?,
    val color: Int = -1,
    val textSize: Int = -1,
) : TypefaceSpan("") {

    var flags: Int = -1
        private set

    constructor(typeface: Typeface?, color: Int, textSize: Int, @Suppress("UNUSED_PARAMETER") ignoredFlags: Int) : this(typeface, color, textSize) {
        flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun updateDrawState(ds: TextPaint) {
        TypefaceStyleSpan.applyStyle(ds, typeface, color, textSize, flags)
    }

    override fun updateMeasureState(paint: TextPaint) {
        TypefaceStyleSpan.applyStyle(paint, typeface, color, textSize, flags)
    }
}
