package unnamed

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.nio.charset.Charset
import io.ktor.util.reflect.TypeInfo as TypeToken2
import kotlinx.coroutines.flow.Flow as DataFlow
import okio.Buffer as SinkBuffer

class MoshiConverter: StreamCodec {

    val moshi: Moshi =
        Moshi.Builder().add(AliasJsonAdapterFactory()).add(ArrayListAdapterFactory()).build()

    @Throws(WrappedException2::class)
    override suspend fun parseFrom(typeInfo: TypeToken2, body: ResultHolder3): Any? {
        return try {
            CoroutineLauncher.withContext(kotlinx.coroutines.Dispatchers.IO, MultiTaskSuspendLambda(body, this, typeInfo, null, 15))
        } catch (e: Exception) {
            throw WrappedException2("Moshi failed to parse: ${e.message}", e)
        }
    }


    override fun decodeString(contentType: MediaType3, charset: Charset, typeInfo: TypeToken2, value: Any?): Any {
        return when(typeInfo.type){
            // DataFlow values are streamed through a channel task instead of being serialised into
            // one string.
            DataFlow::class -> {
                StreamingContent(ChannelTask(charset, this, value, null, 16), ThemeAndResourceUtils.withCharset(contentType, charset))
            }
            else -> {
                ByteArrayBody2(ThemeAndResourceUtils.withCharset(contentType, charset), toJson2(value).toByteArray(charset))
            }
        }
    }

    /**
     * Collections are written element by element, each with the adapter for its own runtime class,
     * so a mixed list keeps every item's real type; null items become JSON null.
     */
    fun toJson2(value: Any?): String {
        return if (value is Collection<*>) {
            val buffer = SinkBuffer()
            val writer = JsonWriter.of(buffer)
            writer.beginArray()
            value.forEach { item ->
                if (item == null) {
                    writer.nullValue()
                } else {
                    moshi.adapter<Any>(item::class.java).toJson(writer, item)
                }
            }
            writer.endArray()
            // Closing flushes the writer into the buffer; the buffer is read only after this.
            writer.close()
            buffer.readUtf8()
        } else {
            // A null value falls back to the adapter for Any.
            moshi.adapter<Any>(value?.javaClass ?: Any::class.java).toJson(value)
        }
    }
}
