/*
 * Holds one element's text style: typeface, size, light and dark colors, line count, line spacing
 * and start margin. A null field lets TBLUiStylePropertiesUtils fall back to its default for that
 * attribute, except marginStart, which is then skipped.
 */
package com.cyratra.android.utils.style_properties

import android.graphics.Typeface

/**
 * The generated equals and hashCode cover all eight constructor properties, including the mutable
 * ones.
 */
data class TBLUiTextStyleProperties(
        override var name: com.cyratra.android.utils.style_properties.TBLUiElementName,
        val typeface: Typeface?,
        val fontSize: Float?,
        val fontLightColor: Int? = null,
        val fontDarkColor: Int? = null,
        var lines: Int? = null,
        var amountOfSpaceBetweenLines: Float? = null,
        var marginStart: Int? = null
) : com.cyratra.android.utils.style_properties.TBLUiStyleProperties() {


    override fun toString(): String {
        // The text leaves out name and marginStart, so entries that differ only in those fields
        // print the same.
        return "TBLUiStyleProperties(typeface=$typeface, fontSize=$fontSize, fontLightColor=$fontLightColor, fontDarkColor=$fontDarkColor lines=$lines, amountOfSpaceBetweenLines=$amountOfSpaceBetweenLines)"
    }

    companion object {
        @JvmStatic
        fun createStylePropertiesForTitle(layoutName:String, typeface: Typeface): TBLUiTextStyleProperties? {
            return null
        }

        @JvmStatic
        fun createStylePropertiesForBranding(typeface: Typeface): TBLUiTextStyleProperties? {
            return null
        }
    }
}
