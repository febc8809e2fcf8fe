/*
 * Asset paths of the bundled font files, which the text views pass to FontFactory.getFont. Some
 * weights have no file of their own, so their constants point at a neighbouring weight.
 */
package com.et.fonts

import unnamed.FontAlias

class FontConstants {
    companion object {
        const val FONT_ET_TEXT_ICONS = "fonts/ETText-Icons.otf"
        const val FONT_FAUSTINA_REGULAR = "fonts/Faustina-Regular.ttf"
        const val FONT_FAUSTINA_MEDIUM = "fonts/Faustina-Medium.ttf"
        const val FONT_FAUSTINA_MEDIUM_ITALIC = "fonts/Faustina-MediumItalic.ttf"
        const val FONT_FAUSTINA_SEMI_BOLD = "fonts/Faustina-SemiBold.ttf"
        const val FONT_FAUSTINA_BOLD = "fonts/Faustina-Bold.ttf"
        const val FONT_LATO_REGULAR = "fonts/Lato-Regular.ttf"
        const val FONT_LATO_BOLD = "fonts/Lato-Bold.ttf"
        const val FONT_MONTSERRAT_REGULAR = "fonts/Montserrat-Regular.ttf"
        const val FONT_MONTSERRAT_MEDIUM = "fonts/Montserrat-Medium.ttf"
        const val FONT_MONTSERRAT_MEDIUM_ITALIC = "fonts/Montserrat-MediumItalic.ttf"
        const val FONT_MONTSERRAT_SEMI_BOLD = "fonts/Montserrat-SemiBold.ttf"
        /**
         * Marked as an alias because it has the same path as FONT_MONTSERRAT_BOLD, so extra bold
         * and bold load the same file.
         */
        @FontAlias
        const val FONT_MONTSERRAT_EXTRA_BOLD = "fonts/Montserrat-Bold.ttf"
        const val FONT_MONTSERRAT_BOLD = "fonts/Montserrat-Bold.ttf"
        /**
         * Alias with the same path as FONT_MONTSERRAT_REGULAR, so light text is drawn in the
         * regular weight.
         */
        @FontAlias
        const val FONT_MONTSERRAT_LIGHT = "fonts/Montserrat-Regular.ttf"
    }
}
