/*
 * Converts an image model into another form chosen by the kind fixed at construction. Byte arrays
 * become ByteBuffers and file URIs become Files. HTTP URLs become strings, while drawable ids and
 * named resource URIs become numeric android.resource URIs. Any other kind parses a string into a
 * Uri. A null result means the model is not converted. Each branch casts the model, so the caller
 * must pass a type matching the kind.
 */
package unnamed

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import coil.request.Options

class UriModelLoader(private val kind: Int) {

    fun load(d: Any, instructions: Options): Any? {
        when (kind) {
            BYTE_ARRAY -> return ByteBuffer.wrap(d as ByteArray)
            FILE_URI -> {
                d as Uri
                return if (ImageUtils.isAndroidAssetUri(d)) {
                    null
                } else if ((d.scheme == null || d.scheme == ContentResolver.SCHEME_FILE) &&
                    (d.path ?: "").startsWith('/') &&
                    d.pathSegments.firstOrNull() != null
                ) {
                    if (d.scheme == ContentResolver.SCHEME_FILE) {
                        File(d.path ?: return null)
                    } else {
                        File(d.toString())
                    }
                } else {
                    null
                }
            }
            HTTP_URL -> {
                d as okhttp3.HttpUrl
                return d.toString()
            }
            DRAWABLE_RESOURCE -> {
                d as Int
                try {
                    // An id with no resource entry yields null instead of a URI.
                    if (instructions.context.resources.getResourceEntryName(d) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("$ANDROID_RESOURCE://${instructions.context.packageName}/$d")
            }
            RESOURCE_URI -> {
                d as Uri
                return if (d.scheme != ANDROID_RESOURCE ||
                    d.authority.isNullOrBlank() ||
                    d.pathSegments.size != 2
                ) {
                    null
                } else {
                    val packageName = d.authority!!
                    val resources = instructions.context.packageManager.getResourcesForApplication(packageName)
                    val id = resources.getIdentifier(d.pathSegments[1], d.pathSegments[0], packageName)
                    if (id != 0) {
                        Uri.parse("$ANDROID_RESOURCE://$packageName/$id")
                    } else {
                        error("Invalid $ANDROID_RESOURCE URI: $d")
                    }
                }
            }
            else -> return Uri.parse(d as String)
        }
    }

    companion object {
        private const val ANDROID_RESOURCE = ContentResolver.SCHEME_ANDROID_RESOURCE
        private const val BYTE_ARRAY = 0
        private const val FILE_URI = 1
        private const val HTTP_URL = 2
        private const val DRAWABLE_RESOURCE = 3
        private const val RESOURCE_URI = 4
    }
}
