/*
 * Configures an ImageDecoder once the image header is known. It stores the decoder in
 * decoderHolder and picks a target size from the request's scale and size mode. It then sets the
 * allocator, memory policy, color space and premultiplication from the request options. Whether
 * the image is being downscaled is written to sampledHolder for the caller.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import kotlin.math.roundToInt

class DecodeHeaderListener(
    val decoderHolder: ObjectHolder<ImageDecoder>,
    val request: ImageRequest3,
    val sampledHolder: BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoderHolder.value = decoder

        val size = info.size
        val originalWidth = size.width
        val originalHeight = size.height
        val options = request.options
        val scale = options.scale

        // ImageSize.ORIGINAL keeps the source dimensions; otherwise each side is resolved against
        // the size mode.
        val dstWidth = if (scale == ImageSize.ORIGINAL) originalWidth else scale.width.resolveSize(options.sizeMode)
        val dstHeight = if (scale == ImageSize.ORIGINAL) originalHeight else scale.height.resolveSize(options.sizeMode)
        // Non-positive source sizes, or a target equal to the source, skip resizing and leave
        // sampledHolder untouched.
        if (originalWidth > 0 && originalHeight > 0 && (originalWidth != dstWidth || originalHeight != dstHeight)) {
            val multiplier = ScaleCalculator.scaleFactor(originalWidth, originalHeight, dstWidth, dstHeight, options.sizeMode)
            val isSampled = multiplier < 1
            sampledHolder.value = isSampled
            // A multiplier of 1 or more still sets a target size when unpremultiplied output is
            // required; e.g. 1000x500 with multiplier 0.5 targets 500x250.
            if (isSampled || !options.premultiplied) {
                val width = (originalWidth * multiplier).roundToInt()
                val height = (multiplier * originalHeight).roundToInt()
                decoder.setTargetSize(width, height)
            }
        }

        decoder.allocator = if (options.config == Bitmap.Config.HARDWARE) {
            ImageDecoder.ALLOCATOR_HARDWARE
        } else {
            ImageDecoder.ALLOCATOR_SOFTWARE
        }
        decoder.memorySizePolicy =
            if (options.allowInexact) ImageDecoder.MEMORY_POLICY_LOW_RAM else ImageDecoder.MEMORY_POLICY_DEFAULT
        options.colorSpace?.let { decoder.setTargetColorSpace(it) }
        decoder.isUnpremultipliedRequired = !options.premultiplied

        // Without the animated transformation extra, any post-processor is cleared and the method
        // ends.
        if (options.extras.entries["coil#animated_transformation"] == null) {
            decoder.postProcessor = null
            return
        }
        AnimatedDecoding.onAnimatedTransformation()
    }
}
