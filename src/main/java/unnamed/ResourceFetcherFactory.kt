/*
 * Maps image request data to a decoder chosen by the kind fixed at construction, casting the data
 * to the type that kind expects. The URI kinds return null when the URI is not an asset URI, or
 * does not have the content or android.resource scheme.
 */
package unnamed

import com.bumptech.glide.load.ResourceDecoder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer

class ResourceFetcherFactory(private val kind: Int) : ValueMapper2 {
    override fun map(data: Any, options: ImageRequestOptions): ResourceDecoder? {
        // Data of the wrong type for the kind fails its cast with a ClassCastException.
        return when (kind) {
            0 -> (data as Uri)
            .takeIf { ImageUtils.isAndroidAssetUri(it) }?.let { UriDecoder(it, options, 0) }
            1 -> DrawableDecodeTask(data as Bitmap, options, 0)
            2 -> DrawableDecodeTask(data as ByteBuffer, options, 1)
            3 -> (data as Uri).let { it.takeIf { it.scheme == "content" }?.let { ContentUriDecoder(it, options) } }
            4 -> DrawableDecodeTask(data as Drawable, options, 2)
            5 -> FileMediaSource(data as File)
            else -> {
                (data as Uri).let { it.takeIf { it.scheme == "android.resource" }?.let { uri ->
                    UriDecoder(uri,options,1)} }
            }
        }
    }
}
