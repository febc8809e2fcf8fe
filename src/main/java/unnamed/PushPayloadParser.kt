/*
 * Converts push notification data. toPushStyle maps a response Style to a big-picture push style,
 * and parseProperties decodes a JSON object into a map with Moshi. Both return null instead of
 * throwing when the input is missing, unsupported or fails to parse.
 */
package unnamed

import com.seldelix.entity.Response
import com.seldelix.entity.notifications.GrxPushStyle
import com.seldelix.entity.notifications.GrxPushStyleType
import com.seldelix.entity.notifications.response.Style
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class PushPayloadParser {
    companion object {
        @JvmStatic
        fun toPushStyle(style: Style?): GrxPushStyle? {
            // Only the big-picture type is recognised; any other type, or a null style, gives
            // null.
            return if (style != null && style.type == GrxPushStyleType.BIG_PICTURE.key) {
                GrxPushStyle(GrxPushStyleType.BIG_PICTURE, style.bigPictureUrl, style.summaryText)
            } else {
                null
            }
        }
    }

    fun parseProperties(json: String?): Map<*, *>? {
        if (json != null) {
            val response: Response<Map<*, *>?> = try {
                // A new Moshi instance and adapter are built on every call.
                val types: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
                val jsonAdapter: JsonAdapter<Map<*, *>> = Moshi.Builder().build().adapter(types)
                Response.Success(jsonAdapter.fromJson(json))
            } catch (e: Exception) {
                e.printStackTrace()
                Response.Failure(e)
            }
            // Any exception during parsing is printed, wrapped as a Failure and turned into null
            // here.
            return if (response.isSuccessful) response.data else null
        } else {
            return null
        }
    }
}
