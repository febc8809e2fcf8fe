/*
 * Holds the attributes of a styled text run as immutable values and gives them value semantics.
 * The secondary constructor takes a plain color and always leaves drawStyle null. Equality is
 * split between a, for the font, size, spacing, locale, background and platform fields, and b, for
 * foreground, decoration, shadow and drawStyle. equals needs both, hashCode folds in every field,
 * and c combines this style with another through yyb.a.
 */
package unnamed

/**
 * Styling attributes for a run of text.
 */
class SpanStyle(
    val textForegroundStyle: yqc,
    val fontSize: Long,
    val fontWeight: uf4?,
    val fontStyle: of4?,
    val fontSynthesis: pf4?,
    val fontFamily: pe4?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: un0?,
    val textGeometricTransform: zqc?,
    val localeList: vc7?,
    val background: Long,
    val textDecoration: gpc?,
    val shadow: kkb?,
    val platformStyle: il9?,
    val drawStyle: oe3?
) : fp {

    /**
     * Every parameter has a default, so callers name only what they set. drawStyle is not a
     * parameter, so it is always null in the result.
     */
    constructor(
        color : Long = mn1.i,
        fontSize : Long = qsc.c,
        fontWeight : uf4? = null,
        fontStyle : of4? = null,
        fontSynthesis : pf4? = null,
        fontFamily : pe4? = null,
        fontFeatureSettings : String? = null,
        letterSpacing : Long = qsc.c,
        baselineShift : un0? = null,
        textGeometricTransform : zqc? = null,
        localeList : vc7? = null,
        background : Long = mn1.i,
        textDecoration : gpc? = null,
        shadow : kkb? = null,
        platformStyle : il9? = null
    ): this(
        textForegroundStyle = if (color != 16L) {
            // Any color other than 16 is wrapped by bo1, and exactly 16 selects the shared xqc.a
            // instead. The default mn1.i goes through the same test.
            bo1(color)
        } else {
            xqc.a
        },
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = platformStyle,
        drawStyle = null,
    )

    /**
     * Compares the twelve fields that b does not. fontSize and letterSpacing go through qsc.a, and
     * background goes through mn1.c, instead of ==.
     */
    fun a(other: SpanStyle): Boolean {
        if (this === other) return true
        if (qsc.a(fontSize, other.fontSize) &&
            fontWeight == other.fontWeight &&
            fontStyle == other.fontStyle &&
            fontSynthesis == other.fontSynthesis &&
            fontFamily == other.fontFamily &&
            fontFeatureSettings == other.fontFeatureSettings &&
            qsc.a(letterSpacing, other.letterSpacing) &&
            baselineShift == other.baselineShift &&
            textGeometricTransform == other.textGeometricTransform &&
            localeList == other.localeList &&
            mn1.c(background, other.background) &&
            platformStyle == other.platformStyle
        ) {
            return true
        }
        return false
    }

    /**
     * Compares the remaining four fields with ==, so foreground styles match only when their own
     * equals says so.
     */
    fun b(other: SpanStyle): Boolean {
        if (textForegroundStyle == other.textForegroundStyle &&
            textDecoration == other.textDecoration &&
            shadow == other.shadow &&
            drawStyle == other.drawStyle
        ) {
            return true
        }
        return false
    }

    /**
     * A null other returns this same instance unchanged. Otherwise other's foreground is passed
     * split into its b(), c() and a() parts, along with each of other's other fields, and yyb.a
     * builds the result from those and this.
     */
    fun c(other: SpanStyle?): SpanStyle {
        if (other == null) return this
        val otherForeground = other.textForegroundStyle
        return yyb.a(
            this,
            otherForeground.b(),
            otherForeground.c(),
            otherForeground.a(),
            other.fontSize,
            other.fontWeight,
            other.fontStyle,
            other.fontSynthesis,
            other.fontFamily,
            other.fontFeatureSettings,
            other.letterSpacing,
            other.baselineShift,
            other.textGeometricTransform,
            other.localeList,
            other.background,
            other.textDecoration,
            other.shadow,
            other.platformStyle,
            other.drawStyle,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanStyle) return false

        // a and b together cover all sixteen fields, so two styles are equal only when every field
        // matches under its own comparison.
        return a(other) && b(other)
    }

    override fun hashCode(): Int {
        val foreground = textForegroundStyle
        // Each step adds one field's hash to the running result and then multiplies by 31, and a
        // null field adds 0.
        var result = foreground.b().hashCode() * 31
        val brush = foreground.c()
        result = (result + (brush?.hashCode() ?: 0)) * 31
        result = (foreground.a().hashCode() + result) * 31
        // The Long fields fontSize, letterSpacing and background are folded in by bz4.d, which
        // gets the running result, 31 and the value.
        result = bz4.d(result, 31, fontSize)
        // fontWeight and textDecoration contribute their a value directly, while fontStyle,
        // fontSynthesis, baselineShift and localeList contribute the hash of their a.
        result = (result + (fontWeight?.a ?: 0)) * 31
        result = (result + (fontStyle?.a?.hashCode() ?: 0)) * 31
        result = (result + (fontSynthesis?.a?.hashCode() ?: 0)) * 31
        result = (result + (fontFamily?.hashCode() ?: 0)) * 31
        result = bz4.d((result + (fontFeatureSettings?.hashCode() ?: 0)) * 31, 31, letterSpacing)
        result = (result + (baselineShift?.a?.hashCode() ?: 0)) * 31
        result = (result + (textGeometricTransform?.hashCode() ?: 0)) * 31
        result = bz4.d((result + (localeList?.let { it.a.hashCode() } ?: 0)) * 31, 31, background)
        result = (result + (textDecoration?.a ?: 0)) * 31
        result = (result + (shadow?.hashCode() ?: 0)) * 31
        result = (result + (platformStyle?.hashCode() ?: 0)) * 31
        // drawStyle, the last field, is added without a further multiply.
        return result + (drawStyle?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder("SpanStyle(color=")
        val foreground = textForegroundStyle
        // color, fontSize and letterSpacing are formatted through mn1.i and qsc.d instead of being
        // printed as raw Longs.
        builder.append(mn1.i(foreground.b()))
        builder.append(", brush=")
        builder.append(foreground.c())
        builder.append(", alpha=")
        builder.append(foreground.a())
        builder.append(", fontSize=")
        builder.append(qsc.d(fontSize))
        builder.append(", fontWeight=")
        builder.append(fontWeight)
        builder.append(", fontStyle=")
        builder.append(fontStyle)
        builder.append(", fontSynthesis=")
        builder.append(fontSynthesis)
        builder.append(", fontFamily=")
        builder.append(fontFamily)
        builder.append(", fontFeatureSettings=")
        builder.append(fontFeatureSettings)
        builder.append(", letterSpacing=")
        builder.append(qsc.d(letterSpacing))
        builder.append(", baselineShift=")
        builder.append(baselineShift)
        builder.append(", textGeometricTransform=")
        builder.append(textGeometricTransform)
        builder.append(", localeList=")
        builder.append(localeList)
        builder.append(", background=")
        // n88.r receives background, the next label and the builder, and the chain below continues
        // directly with textDecoration's value.
        n88.r(background, ", textDecoration=", builder)
        return builder.append(textDecoration).append(", shadow=").append(shadow).append(", platformStyle=")
            .append(platformStyle).append(", drawStyle=").append(drawStyle).append(')').toString()
    }
}
