@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.colorspace.ColorModel

/**
 * Java-callable helpers for a packed color model value.
 */
object ColorModels {
    /** The model's display name, as ColorModel.toString gives it (e.g. "Rgb"). */
    @JvmStatic
    fun describe(model: Long): String = ColorModel(model).toString()
}
