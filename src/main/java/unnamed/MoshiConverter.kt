/*
 * Serialises and parses Ktor bodies with one Moshi instance configured with alias and ArrayList
 * adapter factories. Parsing runs as a task on the IO dispatcher, and any failure is rethrown as a
 * JsonConvertException; writing either streams a Flow through a channel task or encodes the value
 * to JSON text in the given charset.
 */
package unnamed

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.nio.charset.Charset
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.flow.Flow
import okio.Buffer
import io.ktor.http.ContentType
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.content.ChannelWriterContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.withCharsetIfNeeded
import io.ktor.serialization.ContentConverter
import io.ktor.serialization.JsonConvertException
import io.ktor.utils.io.ByteReadChannel

class MoshiConverter: ContentConverter {

    val moshi: Moshi =
        Moshi.Builder().add(AliasJsonAdapterFactory()).add(ArrayListAdapterFactory()).build()

    @Throws(JsonConvertException::class)
    override suspend fun deserialize(charset: Charset, typeInfo: TypeInfo, body: ByteReadChannel): Any? {
        return try {
            CoroutineLauncher.withContext(kotlinx.coroutines.Dispatchers.IO, MultiTaskSuspendLambda(body, this, typeInfo, null, 15))
        } catch (e: Exception) {
            // The original exception stays attached as the cause, and its message is copied into
            // the new one.
            throw JsonConvertException("Moshi failed to parse: ${e.message}", e)
        }
    }


    override suspend fun serializeNullable(contentType: ContentType, charset: Charset, typeInfo: TypeInfo, value: Any?): OutgoingContent? {
        return when(typeInfo.type){
            // Flow values are streamed through a channel task instead of being serialised into
            // one string.
            Flow::class -> {
                ChannelWriterContent(ChannelTask(charset, this, value, null, 16), contentType.withCharsetIfNeeded(charset))
            }
            else -> {
                ByteArrayContent(toJson2(value).toByteArray(charset), contentType.withCharsetIfNeeded(charset))
            }
        }
    }

    fun toJson2(value: Any?): String {
        // Each element gets an adapter for its own runtime class, so mixed lists work: listOf(1,
        // "a", null) becomes [1,"a",null], with nulls written as JSON null.
        return if (value is Collection<*>) {
            val buffer = Buffer()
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
            // Closing before readUtf8 ensures everything written has reached the buffer.
            writer.close()
            buffer.readUtf8()
        } else {
            moshi.adapter<Any>(value?.javaClass ?: Any::class.java).toJson(value)
        }
    }
}
