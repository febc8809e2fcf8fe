/*
 * Holds the classic theme's colors as packed ARGB ints, with each field mapped to a snake_case
 * JSON key. The six required colors are marked @HexColor, and overlay is marked @NullableHexColor.
 * The adapter behind that qualifier turns a JSON null or an unparsable string into transparent (0)
 * rather than null.
 */
package com.talsano.surveys.entities.survey.theme


import androidx.annotation.ColorInt
import com.squareup.moshi.Json
import com.talsano.surveys.infrastructure.serialization.HexColor
import com.talsano.surveys.infrastructure.serialization.NullableHexColor

data class ClassicColorScheme(
    @Json(name = "bg_primary")
    @HexColor
    @ColorInt
    val backgroundPrimary: Int,
    @Json(name = "bg_secondary")
    @HexColor
    @ColorInt
    val backgroundSecondary: Int,
    @Json(name = "accent")
    @HexColor
    @ColorInt
    val accent: Int,
    @Json(name = "text_primary")
    @HexColor
    @ColorInt
    val textPrimary: Int,
    @Json(name = "text_secondary")
    @HexColor
    @ColorInt
    val textSecondary: Int,
    @Json(name = "text_accent")
    @HexColor
    @ColorInt
    val textAccent: Int,
    @Json(name = "overlay")
    @NullableHexColor
    val overlay: Int?,
) : ColorScheme() {

    /**
     * Prints the colors as signed decimal ints, not hex, so an opaque color like 0xFF112233 shows
     * as a negative number.
     */
    override fun toString(): String {
        return "ClassicColorScheme{backgroundPrimary=$backgroundPrimary, backgroundSecondary=$backgroundSecondary, accent=$accent, textPrimary=$textPrimary, textSecondary=$textSecondary, textAccent=$textAccent, overlay=$overlay}"
    }
}
