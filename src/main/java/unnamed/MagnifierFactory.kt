/*
 * Provides item views and typefaces for one of two kinds, 0 or 1, which the shared legacy and
 * modern instances expose. The kind chooses which wrapper createItemView puts around a new
 * Magnifier, and every typeface request goes through the static createTypeface.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.widget.Magnifier

class MagnifierFactory(@JvmField val kind: Int) : PageViewFactory2, TypefaceProvider {

    companion object {
        @JvmField
        val legacy: MagnifierFactory = MagnifierFactory(0)
        @JvmField
        val modern: MagnifierFactory = MagnifierFactory(1)

        @JvmStatic
        fun createTypeface(family: String?, weight: TextWeight, style: Int): Typeface {
            // Typeface.DEFAULT is returned only when style is 0, weight is normal and family is
            // null or empty. For example, family "serif" with a normal weight and style 0 still
            // builds a new typeface.
            if (style != 0 || weight != TextWeight.normal || family != null && family.length != 0) {
                // This overload takes a numeric weight and an italic flag, so only style 1 is
                // italic; other nonzero styles build an upright typeface.
                return Typeface.create(if (family == null) Typeface.DEFAULT else Typeface.create(family, 0), weight.value, style == 1)
            }
            return Typeface.DEFAULT
        }
    }

    override fun isAvailable(): Boolean {
        // (kind == 0) xor true equals kind != 0, so legacy reports itself unavailable and modern
        // available.
        return (kind == 0).xor(true)
    }

    override fun createItemView(view: View, density: DensityInfo): RefreshJob {
        when (this.kind) {
            0 -> return AndroidMagnifier(Magnifier(view))
            else -> return MagnifierWrapper(Magnifier(view))
        }
    }

    override fun createTypefaceFromFamily(family: LabeledValue, weight: TextWeight, style: Int): Typeface {
        return createTypeface(family.label, weight, style)
    }

    override fun createTypeface(weight: TextWeight, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }
}
