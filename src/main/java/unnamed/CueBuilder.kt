package unnamed

import androidx.media3.common.util.ParsableByteArray

/**
 * Per-display-set state of the PGS (Blu-ray bitmap subtitle) parser role of [ServiceHub] (kind
 * 25): the palette (256 ARGB entries, [colorsSet] once a palette section was read), the
 * presentation plane size, the object's position and size, and the RLE bitmap data collected
 * across object sections. The parser resets it after each finished cue.
 */
class CueBuilder(@JvmField val kind: Int) {
    @JvmField
    val bitmapData: ParsableByteArray = ParsableByteArray()

    @JvmField
    val colors: IntArray = IntArray(256)

    @JvmField
    var colorsSet: Boolean = false

    @JvmField
    var planeWidth: Int = 0

    @JvmField
    var planeHeight: Int = 0

    @JvmField
    var bitmapX: Int = 0

    @JvmField
    var bitmapY: Int = 0

    @JvmField
    var bitmapWidth: Int = 0

    @JvmField
    var bitmapHeight: Int = 0
}
