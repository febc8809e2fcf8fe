package unnamed

import android.graphics.ColorMatrixColorFilter

/**
 * Color filters used when rebuilding gainmaps.
 */
object GainmapColorFilters {

    /** Copies the alpha channel into R, G and B and makes the result opaque (ALPHA_8 to ARGB_8888). */
    @JvmField
    val alphaToRgbFilter = ColorMatrixColorFilter(
        floatArrayOf(
            0f, 0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f, 0f,
            0f, 0f, 0f, 0f, 255f
        )
    )
}
