package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import java.io.IOException

/**
 * Reads one image source for the downsampler: decodes it, reports its type, EXIF orientation and
 * whether it is a JPEG with an MPF segment, and stops the stream's buffer from growing once the
 * header has been read.
 */
interface ImageStreamReader {
    @Throws(IOException::class)
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap?

    @Throws(IOException::class)
    fun getImageType(): ImageType

    @Throws(IOException::class)
    fun getImageOrientation(): Int

    @Throws(IOException::class)
    fun hasJpegMpf(): Boolean

    fun stopGrowingBuffers()
}
