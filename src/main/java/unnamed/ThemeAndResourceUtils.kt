/*
 * Static helpers and fields exposed to Java. They cover a charset rewrite for text media types, a
 * null check over an array prefix, and a loader that stores the site id, channels and authority
 * from app resources.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter

import android.content.Context
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.UserManager
import android.util.AttributeSet
import android.util.TypedValue
import com.et.reader.activities.R
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.text.Regex

object ThemeAndResourceUtils {
    @JvmField
    var enabled: Boolean = false

    /**
     * Null until loadResourceStrings runs, as are channels and authority.
     */
    @JvmField
    var siteId: String? = null

    @JvmField
    var channels: String? = null

    @JvmField
    var authority: String? = null

    @JvmField
    val colorPrimaryAttrs = intArrayOf(R.attr.colorPrimary)

    @JvmField
    val colorPrimaryVariantAttrs = intArrayOf(R.attr.colorPrimaryVariant)

    /**
     * Only a type equal to "text" in any case gets the charset name. For example, "TEXT" matches,
     * while "application" is returned unchanged. Locale.ROOT keeps the lowercasing independent of
     * the device locale.
     */
    @JvmStatic
    fun withCharset(mediaType: MediaType3, charset: Charset): MediaType3 {
        if (mediaType.type.lowercase(Locale.ROOT) != "text") {
            return mediaType
        }
        val name = charset.name()
        return mediaType.withCharset(name)
    }

    @JvmStatic
    fun checkNoNullElements(count: Int, elements: Array<Any?>) {
        var index = 0
        while (index < count) {
            if (elements[index] == null) {
                ErrorHelper.nullPointer(CompatHelpers.concatIntAndString(index, "at index "))
                return
            }
            index++
        }
    }

    @JvmStatic
    fun loadResourceStrings(context: Context) {
        // Each resource read throws Resources.NotFoundException if its id is missing, so a failure
        // partway leaves the fields set before it in place.
        val resource = context.resources
        siteId = resource.getString(R.string.site_id)
        resource.getString(R.string.fb_app_id).replace("+", "")
        // Plus signs are removed, so "a+b" becomes "ab".
        channels = resource.getString(R.string.channels).replace("+", "")
        resource.getString(R.string.site_reg)
        resource.getString(R.string.ru)
        resource.getBoolean(R.bool.isDevelopment)
        resource.getBoolean(R.bool.sendmail)
        authority = resource.getString(R.string.authority)
    }
}
