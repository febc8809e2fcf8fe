/*
 * Holds stateless helpers used while loading images into views, plus one stateful step: a helper
 * is attached to an ImageView once and cached in the view's tag. It also holds a few constants,
 * and small functions that resolve sizes, detect asset URIs and look up a MIME type from the
 * extension at the end of a URL.
 */
package unnamed

import androidx.media3.common.util.Assertions
import okhttp3.Headers

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.et.reader.activities.R
import java.io.Closeable

object ImageUtils {
    /**
     * Built from an empty array, since the capacity of 20 adds no elements, so the result holds no
     * headers.
     */
    val emptyHeaders: Headers = Headers.headersOf(*ArrayList<String>(20).toTypedArray())

    val hardwareConfig: Bitmap.Config = Bitmap.Config.HARDWARE
    val allowedConfigs = arrayOf(
        Bitmap.Config.ARGB_8888,
        Bitmap.Config.RGBA_F16
    )

    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        // Only non-runtime exceptions are swallowed. Runtime exceptions are rethrown to the
        // caller.
        try {
            closeable.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun resolveSize(size: SizeDimension, i: Int): Int {
        return if (size is PixelSize) {
            size.px
        } else when (i) {
            0 -> {
                Int.MIN_VALUE
            }

            1 -> {
                Int.MAX_VALUE
            }

            else -> {
                Assertions.checkState(false)
                0
            }
        }
    }

    @JvmStatic
    fun isAndroidAssetUri(data: Uri): Boolean {
        return data.scheme == "file" &&
            data.pathSegments.firstOrNull() == "android_asset"
    }

    @JvmStatic
    fun getMimeType(mimeTypeMap: MimeTypeMap, str: String?): String? {
        if (str == null || str.isBlank()) {
            return null
        }
        // Strips the fragment and then the query, keeping the whole string when a delimiter is
        // absent. For img/b.photo.png?w=1#top this gives img/b.photo.png, then b.photo.png, and
        // the extension png. With no dot, an empty extension is looked up.
        val substringBefore: String = str.substringBefore('#', str)
        val substringBefore2 = substringBefore.substringBefore(
            delimiter = '?',
            missingDelimiterValue = substringBefore
        )
        return mimeTypeMap.getMimeTypeFromExtension(
            substringBefore2.substringAfterLast('/', substringBefore2)
                .substringAfterLast('.', "")
        )
    }

    @JvmStatic
    fun getRequestManager(imageView: ImageView): AttachStateHelper {
        // Try to get it without a lock first.
        (imageView.getTag(R.id.coil_request_manager) as? AttachStateHelper)?.let { return it }
        // The second read under the view's lock stops two threads from each creating and
        // registering a helper for the same view.
        synchronized(imageView) {
            (imageView.getTag(R.id.coil_request_manager) as? AttachStateHelper)?.let { return it }
            val viewTargetRequestManager = AttachStateHelper(imageView)
            imageView.addOnAttachStateChangeListener(viewTargetRequestManager)
            imageView.setTag(R.id.coil_request_manager, viewTargetRequestManager)
            return viewTargetRequestManager
        }
    }
}
