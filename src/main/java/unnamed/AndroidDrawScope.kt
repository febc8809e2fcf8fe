/*
 * Implements the me3 drawing interface by turning each draw request into a call on drawParams.c,
 * paired with a Compose Paint prepared for that request. Draw methods unpack their long arguments
 * into floats. They then get a paint from configurePaint (solid color) or configureBrushPaint
 * (brush or image). Both take it from selectPaint, which creates one fill paint and one stroke
 * paint on first use and reuses them afterwards. Because those paints are shared and changed in
 * place, a returned paint holds its settings only until the next configure call, so each draw
 * method passes it on at once.
 */
package unnamed

import androidx.media3.common.util.Assertions

import android.graphics.Paint
import androidx.compose.ui.graphics.Paint as ComposePaint
import androidx.compose.ui.graphics.PaintingStyle

class AndroidDrawScope : me3 {
    /**
     * Shared drawing state: a feeds b() and g0(), b is the reported layout direction, c receives
     * every draw call and starts as NoOpCanvas.a, and d starts at 0.
     */
    val drawParams: tb1 = tb1().apply {
        a = TextViewUtil.a_3
        b = cy6.Ltr
        c = NoOpCanvas.a
        d = 0L
    }

    val drawContext: ClientServices = ClientServices(this)

    override val layoutDirection: cy6
        get() = drawParams.b

    override fun b(): Float = drawParams.a.b()

    override fun g0(): Float = drawParams.a.g0()

    override fun k0(): ClientServices = drawContext

    override fun F(
        l: Long,
        l1: Long,
        l2: Long,
        l3: Long,
        style: oe3
    ) {
        // Offsets, sizes and radii arrive as two floats packed into one long (high and low 32 bits).
        val x = Float.fromBits((l1 shr 32).toInt())
        // Worked example: if l1 holds the bits of 10f in its high half and 20f in its low half, x
        // is 10 and y is 20; l2 is added to give the right and bottom edges, and l3 supplies the
        // last two floats.
        val y = Float.fromBits((l1 and 0xffffffffL).toInt())
        (drawParams.c).r(
            x,
            y,
            x + Float.fromBits((l2 shr 32).toInt()),
            y + Float.fromBits((l2 and 0xffffffffL).toInt()),
            Float.fromBits((l3 shr 32).toInt()),
            Float.fromBits((l3 and 0xffffffffL).toInt()),
            configurePaint(
                this,
                l,
                style,
                1.0f,
                null,
                3
            )
        )
    }

    override fun J(
        image: hj,
        l: Long,
        l1: Long,
        l2: Long,
        f: Float,
        colorFilter: ColorFilterHolder?,
        i: Int,
    ) {
        // f is forwarded as configureBrushPaint's f and i as its i1, so a nonzero i turns bitmap
        // filtering on for the shared fill paint and 0 turns it off.
        drawParams.c.d(image, l, l1, l2, configureBrushPaint(null, FillPaintStyle.a, f, colorFilter, 3, i))
    }

    override fun P(path: RoundedPathHelper, brush: ValueCallback2?, f: Float, style: oe3, i: Int) {
        // Here the caller's i becomes the paint's b value and filtering is always requested (i1 =
        // 1); a null brush falls back to the color path in configureBrushPaint.
        drawParams.c.c(path, configureBrushPaint(brush, style, f, null, i, 1))
    }

    fun configureBrushPaint(
        brush: ValueCallback2?,
        style: oe3,
        f: Float,
        colorFilter: ColorFilterHolder?,
        i: Int,
        i1: Int,
    ): ComposePaint {
        val holder = selectPaint(style)!!
        val paint = holder.asFrameworkPaint()

        if (brush != null) {
            brush.a(f, this.i(), holder)
        } else {
            // Without a brush, a shader left from an earlier brush call is removed, and holder.d
            // is cleared together with the framework shader so the two stay in step.
            if (holder.d != null) {
                holder.d = null
                paint.setShader(null)
            }

            val b = ComposeColors.fromArgb(paint.getColor())
            val b1 = PackedColor.b
            if (!PackedColor.c(b, b1)) {
                holder.E(b1)
            }

            // The 0 to 255 framework alpha is compared as a fraction: alpha 255 matches f = 1.0
            // and nothing changes, while alpha 128 (about 0.502) differs from f = 0.5, so
            // holder.C(f) is called.
            if (paint.getAlpha() / 255.0f != f) {
                holder.C(f)
            }
        }

        if (holder.e != colorFilter) {
            holder.F(colorFilter)
        }

        if (holder.b != i) {
            holder.D(i)
        }

        // i1 is a 0/1 flag: when it already equals the current filtering state (e.g. i1 = 1 with
        // filtering on) the paint is returned as is; otherwise filtering is set to i1 != 0.
        if ((if (paint.isFilterBitmap()) 1 else 0) == i1) {
            return holder
        }

        paint.setFilterBitmap(i1 != 0)
        return holder
    }

    fun drawImageRect(image: hj, colorFilter: ColorFilterHolder?) {
        drawParams.c.h(image, configureBrushPaint(null, FillPaintStyle.a, 1.0f, colorFilter, 3, 1))
    }

    override fun h0(
        f: Float,
        l: Long,
        l1: Long
    ) {
        drawParams.c.b(f, l1, configurePaint(this, l, FillPaintStyle.a, 1.0f, null, 3))
    }

    override fun o0(
        l: Long,
        l1: Long,
        l2: Long,
        f: Float,
        style: oe3,
        colorFilter: ColorFilterHolder?,
        i: Int
    ) {
        val x = Float.fromBits((l1 shr 32).toInt())
        val y = Float.fromBits((l1 and 0xffffffffL).toInt())
        (drawParams.c).o(
            x,
            y,
            x + Float.fromBits((l2 shr 32).toInt()),
            y + Float.fromBits((l2 and 0xffffffffL).toInt()),
            configurePaint(
                this,
                l,
                style,
                f,
                colorFilter,
                i
            )
        )
    }

    override fun s0(
        l: Long,
        f: Float,
        f1: Float,
        l1: Long,
        l2: Long,
        style: oe3
    ) {
        val x = Float.fromBits((l1 shr 32).toInt())
        val y = Float.fromBits((l1 and 0xffffffffL).toInt())
        (drawParams.c).p(
            x,
            y,
            x + Float.fromBits((l2 shr 32).toInt()),
            y + Float.fromBits((l2 and 0xffffffffL).toInt()),
            f,
            f1,
            configurePaint(
                this,
                l,
                style,
                1.0f,
                null,
                3
            )
        )
    }

    companion object {
        @JvmStatic
        fun configurePaint(
            scope: AndroidDrawScope,
            l: Long,
            style: oe3,
            f: Float,
            colorFilter: ColorFilterHolder?,
            i: Int
        ): ComposePaint {
            // Solid-color counterpart of configureBrushPaint: it clears any shader and applies the
            // filter and i the same way, but always leaves filtering on instead of taking an i1
            // flag.
            val holder = scope.selectPaint(style)!!
            val paint = holder.asFrameworkPaint()
            var color = l

            // When f is not 1, the value PackedColor.d reads from the color is scaled by f and
            // written back with PackedColor.b (e.g. 0.8 with f = 0.5 gives 0.4); when f is 1 this
            // step is skipped.
            if (f != 1.0f) {
                val d: Float = PackedColor.d(color)
                color = PackedColor.b(color, d * f)
            }

            if (!PackedColor.c(
                    ComposeColors.fromArgb(paint.getColor()),
                    color
                )
            ) {
                holder.E(color)
            }

            if (holder.d != null) {
                holder.d = null
                paint.setShader(null)
            }

            if (holder.e != colorFilter) {
                holder.F(colorFilter)
            }
            if (holder.b != i) {
                holder.D(i)
            }

            if (paint.isFilterBitmap()) {
                return holder
            }

            paint.setFilterBitmap(true)
            return holder
        }
    }

    var fillPaint: ComposePaint? = null
    var strokePaint: ComposePaint? = null

    /**
     * The fill style gets the cached fill paint unchanged. A StrokePaintStyle copies its width
     * (a), miter (b), cap (c), join (d) and path effect (e) onto the cached stroke paint, each one
     * only when it differs.
     */
    fun selectPaint(style: oe3): ComposePaint? {
        if (style == FillPaintStyle.a) {
            var c = fillPaint
            if (c == null) {
                c = androidx.compose.ui.graphics.Paint()
                c.style = PaintingStyle.Fill
                fillPaint = c
            }
            return c
        } else if (style is StrokePaintStyle) {
            var c = strokePaint
            if (c == null) {
                c = androidx.compose.ui.graphics.Paint()
                c.style = PaintingStyle.Stroke
                strokePaint = c
            }
            val paint = c.asFrameworkPaint()
            val strokeWidth = paint.getStrokeWidth()
            val pathEffect = style.e
            val width = style.a

            if (strokeWidth != width) {
                paint.setStrokeWidth(width)
            }
            val t = c.t()
            val strokeCap = style.c
            if (t != strokeCap) {
                c.G(strokeCap)
            }

            val strokeMiter = paint.getStrokeMiter()
            val miter = style.b
            if (strokeMiter != miter) {
                paint.setStrokeMiter(miter)
            }
            val u = c.u()
            val join = style.d
            if (u != join) {
                c.H(join)
            }

            // c.f holds the last applied path effect object, so the framework effect
            // (pathEffect.a, or null) is replaced only when a value that is not equal arrives.
            if (c.f != pathEffect) {
                paint.setPathEffect(if (pathEffect != null) pathEffect.a else null)
                c.f = pathEffect
            }
            return c
        } else {
            Assertions.b()
            return null
        }
    }
}
