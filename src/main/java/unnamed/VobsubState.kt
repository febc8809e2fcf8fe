package unnamed

import android.graphics.Rect
import androidx.media3.common.util.ParsableBitArray
import java.util.Arrays

/**
 * Decoding state of a VobSub (DVD bitmap subtitle) parser: the palette and plane size read from
 * the IDX header, and the colors, bounding box and field offsets read from each packet's control
 * sequence.
 */
class VobsubState {
    /** 16 ARGB entries from the "palette:" header line; null until the header has one. */
    @JvmField var palette: IntArray? = null
    @JvmField var hasPlane: Boolean = false
    @JvmField var planeWidth: Int = 0
    @JvmField var planeHeight: Int = 0
    /** The four colors of the current subtitle, indexed by the 2-bit RLE color index. */
    @JvmField val colors: IntArray = IntArray(4)
    @JvmField var hasColors: Boolean = false
    @JvmField var boundingBox: Rect? = null
    @JvmField var evenLineOffset: Int = -1
    @JvmField var oddLineOffset: Int = -1

    /**
     * Decodes one interlaced field (even or odd lines) of RLE pixel data into [pixels], which is
     * [rect] sized and row major. Each line ends byte aligned.
     */
    fun decodeField(reader: ParsableBitArray, isEvenLines: Boolean, rect: Rect, pixels: IntArray) {
        val width = rect.width()
        val height = rect.height()
        var x = 0
        var y = if (isEvenLines) 0 else 1
        var outIndex = y * width
        while (true) {
            // A run is 1 to 4 nibbles: the low two bits are the color index, the rest the length;
            // a length of 0 fills the rest of the line.
            var value = 0
            var colorIndex = 0
            var runLength = width
            var bits = 1
            var truncated = false
            while (value < bits && bits <= 0x40) {
                if (reader.bitsLeft() < 4) {
                    truncated = true
                    break
                }
                value = (value shl 4) or reader.readBits(4)
                bits = bits shl 2
            }
            if (!truncated) {
                colorIndex = value and 3
                runLength = if (value < 4) width else value shr 2
            }
            val length = minOf(runLength, width - x)
            if (length > 0) {
                Arrays.fill(pixels, outIndex, outIndex + length, colors[colorIndex])
                outIndex += length
                x += length
            }
            if (x >= width) {
                y += 2
                if (y >= height) {
                    break
                }
                x = 0
                outIndex = y * width
                reader.byteAlign()
            }
        }
    }

    companion object {
        /** An index outside the palette falls back to entry 0. */
        @JvmStatic
        fun paletteColor(palette: IntArray, index: Int): Int =
            if (index >= 0 && index < palette.size) palette[index] else palette[0]

        /** Replaces the alpha byte with the 4-bit [alpha] scaled to 0..255 (0xF gives 0xFF). */
        @JvmStatic
        fun applyAlpha(color: Int, alpha: Int): Int = (color and 0x00FFFFFF) or ((alpha * 0x11) shl 24)
    }
}
