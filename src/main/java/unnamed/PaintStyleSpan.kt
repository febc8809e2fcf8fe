/*
 * Applies a fill or stroke style to text paint as it is drawn, chosen by the TextDrawStyle it
 * holds. Implementing UpdateAppearance marks the span as changing appearance only, not layout.
 */
package unnamed

import unnamed.Assertions

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class PaintStyleSpan(private val paintStyle: TextDrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        // A null paint is skipped. A style that is neither fill nor stroke reaches
        // Assertions.fail.
        if (tp != null) when (paintStyle) {
            FillPaintStyle -> tp.setStyle(Paint.Style.FILL)
            is StrokePaintStyle -> {
                tp.setStyle(Paint.Style.STROKE)
                tp.setStrokeWidth(paintStyle.width)
                tp.setStrokeMiter(paintStyle.miter)
                // join and cap are stored as int codes
                tp.setStrokeJoin(
                    when (paintStyle.join) {
                        // Join and cap codes outside 0 to 2 fall back to MITER and BUTT.
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                )
                tp.setStrokeCap(
                    when (paintStyle.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                )
                // A null dashEffect passes null, which clears any path effect on the paint.
                tp.setPathEffect(paintStyle.dashEffect?.effect)
            }
            else -> Assertions.fail()
        }
    }
}
