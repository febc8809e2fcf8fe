/*
 * Builds a TBLUiTextStyleProperties one value at a time. The element name is fixed at
 * construction. Each setter stores one value and returns the same builder so calls can be chained.
 * Setters can be called in any order, and build copies the current values into a new object each
 * time it is called.
 */
package com.cyratra.android.utils.style_properties

import android.graphics.Typeface
import com.cyratra.android.utils.TBLLogger
import java.util.Locale

open class TBLTextStylePropertiesBuilder(name: String) {
    private val uiName: TBLUiElementName
    private var typeface: Typeface? = null
    /**
     * Starts at 0f rather than null, so build always passes a non-null font size.
     */
    private var fontSize: Float = 0f
    private var fontLightColor: Int? = null
    private var fontDarkColor: Int? = null
    private var marginStart: Int? = null

    val TAG: String = "TBLTextStylePropertiesBuilder"

    /**
     * Uppercasing with Locale.ROOT makes the match case-insensitive, so "call_to_action_button"
     * becomes CALL_TO_ACTION_BUTTON. An unmatched name is logged and falls back to UNKNOWN instead
     * of throwing.
     */
    init {
        uiName = try {
            name.uppercase(Locale.ROOT).let { TBLUiElementName.valueOf(it) }
        } catch (ex: IllegalArgumentException) {
            TBLLogger.e(TAG, ex.localizedMessage)
            TBLUiElementName.UNKNOWN
        }
    }

    fun setMarginStart(marginStart: Int?): TBLTextStylePropertiesBuilder {
        this.marginStart = marginStart
        return this
    }

    fun setTypeface(typeface: Typeface? = null): TBLTextStylePropertiesBuilder {
        this.typeface = typeface
        return this
    }

    fun setFontSize(fontSize: Float = 0f): TBLTextStylePropertiesBuilder {
        this.fontSize = fontSize
        return this
    }

    fun setFontLightColor(fontColor: Int? = null): TBLTextStylePropertiesBuilder {
        this.fontLightColor = fontColor
        return this
    }

    fun setFontDarkColor(fontColorDark: Int? = null): TBLTextStylePropertiesBuilder {
        this.fontDarkColor = fontColorDark
        return this
    }

    open fun build(): TBLUiTextStyleProperties {
        // Lines and line spacing are always null here because this builder has no setters for
        // them.
        return TBLUiTextStyleProperties(uiName, typeface, fontSize, fontLightColor, fontDarkColor, null, null, marginStart)
    }
}
