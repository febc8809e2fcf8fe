/*
 * Describes how one block of text is laid out: the text, its style list, shadow and fill colour
 * runs, font metrics, tracking, baseline shift and box size. Every property is read-only and is
 * assigned once in init from the constructor arguments. equals and hashCode both cover the same
 * fourteen properties, so specs that are equal also hash alike and can serve as set or map keys.
 */
package unnamed

class TextLayoutSpec(
    val text: String,
    styles: List<Any?>,
    justificationMode: Int,
    textShadowRun: ColorRun?,
    lineHeight: Float,
    fillRun: ColorRun?,
    ascent: Float,
    fontSize: Float,
    boxType: Int,
    leading: Int,
    tracking: Float,
    baselineShift: Float,
    boxWidth: Float,
    boxHeight: Float
) : LayoutSpecBase() {
    /**
     * Holds the list passed in as styles, not a copy, so later changes to that list affect equals
     * and hashCode.
     */
    val styleIDs: List<Any?>
    /**
     * A fold with multiplier 31 over the fields that equals compares. Null colour runs contribute
     * 0, and the Int fields are added directly.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + styleIDs.hashCode()
        result = 31 * result + (shadowRun?.hashCode() ?: 0)
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + (fillRun?.hashCode() ?: 0)
        result = 31 * result + ascent.hashCode()
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + boxType
        result = 31 * result + leading
        result = 31 * result + tracking.hashCode()
        result = 31 * result + baselineShift.hashCode()
        result = 31 * result + boxWidth.hashCode()
        result = 31 * result + boxHeight.hashCode()
        result = 31 * result + justificationMode
        return result
    }

    val justificationMode: Int
    /**
     * Filled from the constructor's textShadowRun parameter.
     */
    val shadowRun: ColorRun?
    val lineHeight: Float
    val fillRun: ColorRun?
    val ascent: Float
    val fontSize: Float
    val boxType: Int
    val leading: Int
    val tracking: Float
    val baselineShift: Float
    val boxWidth: Float
    val boxHeight: Float
    /**
     * Requires the exact same runtime class. The scalar fields are compared first, and the style
     * list, the costliest comparison, is checked last.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        val that = obj as TextLayoutSpec
        if (text != that.text) return false
        if (lineHeight != that.lineHeight) return false
        if (fillRun != that.fillRun) return false
        if (justificationMode != that.justificationMode) return false
        if (shadowRun != that.shadowRun) return false
        if (ascent != that.ascent) return false
        if (fontSize != that.fontSize) return false
        if (leading != that.leading) return false
        if (tracking != that.tracking) return false
        if (baselineShift != that.baselineShift) return false
        if (boxWidth != that.boxWidth) return false
        if (boxHeight != that.boxHeight) return false
        return if (boxType != that.boxType) false else styleIDs == that.styleIDs
    }

    /**
     * The properties are declared without initializers, so each one must be assigned exactly once
     * here, including the ones declared after the methods.
     */
    init {
        this.lineHeight = lineHeight
        this.fillRun = fillRun
        this.justificationMode = justificationMode
        shadowRun = textShadowRun
        this.ascent = ascent
        this.fontSize = fontSize
        this.leading = leading
        this.tracking = tracking
        this.baselineShift = baselineShift
        this.boxType = boxType
        this.boxWidth = boxWidth
        this.boxHeight = boxHeight
        styleIDs = styles
    }
}
