/*
 * Paints a whole ImageBitmap into a DrawScope, stretched to the drawing area. The bitmap's width
 * and height are packed once into a Long and serve as both the source size on every draw and the
 * intrinsic size. setAlpha and setColorFilter only store values that the next onDraw hands to
 * drawImage.
 */
package unnamed

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.ImageBitmap

class BitmapPainter(
    private val image: ImageBitmap
) : Painter() {
    private var colorFilter: ColorFilter? = null
    /**
     * Width takes the high 32 bits and height the low 32, so a 200x100 bitmap packs to (200 shl
     * 32) or 100; the mask keeps the height out of the high half.
     */
    private val srcSize: Long = (image.bitmap.width.toLong() shl 32) or (image.bitmap.height.toLong() and 0xFFFFFFFFL)
    private val filterQuality: Int = 1

    init {
        val srcWidth = (srcSize shr 32).toInt()
        val srcHeight = (srcSize and 0xFFFFFFFFL).toInt()
        require(srcWidth >= 0 && srcHeight >= 0 &&
                srcWidth <= image.bitmap.width &&
                srcHeight <= image.bitmap.height
        )
    }

    private val size: Long = srcSize
    private var alpha: Float = 1.0f

    override val intrinsicSize: Long
        get() = SizeConversions.toSize(size)

    /**
     * Inside this extension, this.size is the DrawScope's size, not the private field, so the full
     * bitmap is scaled to the rounded drawing area.
     */
    override fun DrawScope.onDraw() {
        // Draw size rounded to whole pixels, packed as width in the high and height in the low 32 bits
        val dstSize = (Math.round(Float.fromBits((this.size shr 32).toInt())).toLong() shl 32) or
                (Math.round(Float.fromBits((this.size and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL)
        drawImage(
            image = image,
            srcSize = srcSize,
            dstSize = dstSize,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    /**
     * Sets the alpha value for the painter
     */
    override fun setAlpha(alpha: Float) {
        this.alpha = alpha
    }

    /**
     * Sets the [ColorFilter] for the painter
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BitmapPainter) return false

        // Alpha and colorFilter take no part, so painters of the same image compare equal whatever
        // their current drawing state.
        return image == other.image &&
                PackedIntPair.equal(0L, 0L) &&
                ImageSize2.equal(srcSize, other.srcSize) &&
                filterQuality == other.filterQuality
    }

    override fun hashCode(): Int {
        var result = HashCodes.mixLong(image.hashCode() * 31, 31, 0L)
        result = HashCodes.mixLong(result, 31, srcSize)
        return filterQuality.hashCode() + result
    }

    override fun toString(): String {
        // filterQuality is fixed at 1, so the label printed is always Low.
        return "BitmapPainter(image=$image, " +
                "srcOffset=${PackedIntPair.formatPair(0L)}, " +
                "srcSize=${ImageSize2.format(srcSize)}, " +
                "filterQuality=${
                    when (filterQuality) {
                        0 -> "None"
                        1 -> "Low"
                        2 -> "Medium"
                        3 -> "High"
                        else -> "Unknown"
                    }
                })"
    }
}
