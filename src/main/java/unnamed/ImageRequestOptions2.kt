/*
 * Holds the complete set of image request options and gives them value equality, so two option
 * sets with the same property values are equal and hash alike. equals compares all fifteen
 * properties, and hashCode folds the same fifteen in a 31-based chain. copyAsArgb8888 derives a
 * variant that differs only in its bitmap config.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace

import java.util.Arrays

class ImageRequestOptions2(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val scale: ImageSize,
    val sizeMode: Int,
    val premultiplied: Boolean,
    val allowInexact: Boolean,
    val debugMode: Boolean,
    val diskKey: String?,
    val headers: ParameterHandlerList,
    val tags: ImageTags,
    val extras: ImageExtras,
    val width: Int,
    val height: Int,
    val maxBytes: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Kotlin classes are final by default, so this check only accepts another
        // ImageRequestOptions2. A null other also fails it and yields false.
        if (other !is ImageRequestOptions2) {
            return false
        }
        return context == other.context &&
                config == other.config &&
                colorSpace == other.colorSpace &&
                scale == other.scale &&
                sizeMode == other.sizeMode &&
                premultiplied == other.premultiplied &&
                allowInexact == other.allowInexact &&
                debugMode == other.debugMode &&
                diskKey == other.diskKey &&
                headers == other.headers &&
                tags == other.tags &&
                extras == other.extras &&
                width == other.width &&
                height == other.height &&
                maxBytes == other.maxBytes
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + scale.hashCode()
        result = 31 * result + EnumHash.of(sizeMode)
        // The three booleans are mixed in through CompatHelpers.combineBooleanHash rather than
        // plain 31 * result steps; only the first call receives a pre-multiplied result.
        result = CompatHelpers.combineBooleanHash(31 * result, 31, premultiplied)
        result = CompatHelpers.combineBooleanHash(result, 31, allowInexact)
        result = CompatHelpers.combineBooleanHash(result, 31, debugMode) + (diskKey?.hashCode()
            ?: 0)

        // Equal options must hash alike, but headers and tags are hashed through their contents
        // (headers.values, tags.map). Their == must therefore compare those same contents.
        result = 31 * (31 * result + Arrays.hashCode(headers.values)) + tags.map.hashCode()

        // The nested products unroll four steps of result = 31 * result + x, for extras, width,
        // height and maxBytes in that order.
        return 31 * (31 * (31 * (31 * result +
                extras.map.hashCode()) +
                EnumHash.of(width)) +
                EnumHash.of(height)) +
                EnumHash.of(maxBytes)
    }

    companion object {
        /**
         * Only config changes. headers, tags and extras are passed by reference, so the copy
         * shares those objects with v.
         */
        fun copyAsArgb8888(v: ImageRequestOptions2) =
            ImageRequestOptions2(
                context = v.context,
                config = Bitmap.Config.ARGB_8888,
                colorSpace = v.colorSpace,
                scale = v.scale,
                sizeMode = v.sizeMode,
                premultiplied = v.premultiplied,
                allowInexact = v.allowInexact,
                debugMode = v.debugMode,
                diskKey = v.diskKey,
                headers = v.headers,
                tags = v.tags,
                extras = v.extras,
                width = v.width,
                height = v.height,
                maxBytes = v.maxBytes
            )
    }
}
