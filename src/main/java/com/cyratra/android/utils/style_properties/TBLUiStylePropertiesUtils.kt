/*
 * Applies text style properties to a TextView and finds a style entry by element name.
 * setStylePropertiesToTextView first gets defaults from createDefaultStylePropertiesForTextView
 * and applies nothing unless they exist. For each attribute, the supplied value takes priority and
 * the default fills any gap. Private helpers each set one attribute and leave it untouched when
 * both sources are null.
 */
package com.cyratra.android.utils.style_properties

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView
import com.cyratra.android.utils.TBLLogger

class TBLUiStylePropertiesUtils {
    companion object {
        fun resolveThemeColor(context: Context, isDarkMode: Boolean, pairColor: Pair<Int, Int>): Int? {
            return null
        }

        fun getStylePropertiesForElement(
            uiName: TBLUiElementName,
            uiStyleProperties: Array<TBLUiStyleProperties>?
        ): TBLUiStyleProperties? {
            // Returns the first entry whose name matches, so the earlier of two duplicates wins. A
            // null array or no match gives null.
            return uiStyleProperties?.firstOrNull { it.name == uiName }
        }

        private fun setTypefaceForTextView(textView: TextView, typeface: Typeface?) {
            if (typeface != null) {
                textView.typeface = typeface
            }
        }

        private fun setFontSizeForTextView(textView: TextView, fontSize: Float?, default: TBLUiTextStyleProperties, layoutName: String) {
            // The supplied size is used first, then the default. If both are null, the text size
            // is left unchanged. The value is set in the TextView's default unit, scaled pixels.
            val fontSize = fontSize ?: default.fontSize ?: return
            TBLLogger.brandingIsActive(layoutName) { "setFontSizeForTextView: $fontSize" }
            textView.textSize = fontSize.toFloat()
        }

        private fun setFontColorForTextView(textView: TextView, fontColor: Int?) {
            if (fontColor != null) {
                textView.setTextColor(fontColor)
            }
        }

        private fun setTitleRelatedStylePropertiesForTextView(
            textView: TextView,
            lines: Int?,
            amountOfSpaceBetweenLines: Float?,
            uiForDefaultProperties: TBLUiTextStyleProperties,
            layoutName: String
        ) {
            // Without a line count from either source, nothing in this method is applied, not even
            // a line spacing value that was given.
            val lines = lines ?: uiForDefaultProperties.lines ?: return
            textView.setLines(lines)
            // With a fixed line count, text that does not fit is cut off with an ellipsis at the
            // end; for example, lines = 2 shows two lines, the second ending in an ellipsis.
            textView.ellipsize = TextUtils.TruncateAt.END
            TBLLogger.brandingIsActive(layoutName) {"setTitleRelatedStylePropertiesForTextView: $lines"}
            val spacingMultiplier = amountOfSpaceBetweenLines ?: uiForDefaultProperties.amountOfSpaceBetweenLines ?: return
            textView.setLineSpacing(spacingMultiplier, 1f)
        }

        @JvmStatic
        fun setStylePropertiesToTextView(layoutName:String, textView: TextView, tblUiStyleTextProperties: TBLUiTextStyleProperties?) {
            val defaultTextStyleProperties = createDefaultStylePropertiesForTextView(textView, layoutName)
            defaultTextStyleProperties?.also { default ->
                setTypefaceForTextView(textView, tblUiStyleTextProperties?.typeface ?: default.typeface)
                setFontSizeForTextView(textView, tblUiStyleTextProperties?.fontSize, default, layoutName)
                // Only the light color is consulted here, and the dark color is not used on this
                // path.
                setFontColorForTextView(textView, tblUiStyleTextProperties?.fontLightColor ?: default.fontLightColor)
                // Margin has no default fallback and is applied only when the supplied properties
                // carry one.
                tblUiStyleTextProperties?.marginStart?.also { textView.setMarginStart(it) }
                if (textView is TextView) {
                    setTitleRelatedStylePropertiesForTextView(
                        textView = textView,
                        tblUiStyleTextProperties?.lines,
                        tblUiStyleTextProperties?.amountOfSpaceBetweenLines,
                        default,
                        layoutName
                    )
                }
            }
        }

        private fun createDefaultStylePropertiesForTextView(textView: TextView, layoutName: String): TBLUiTextStyleProperties? {
            return null
        }
    }
}
