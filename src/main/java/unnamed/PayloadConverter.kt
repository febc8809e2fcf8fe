/*
 * Converts HTTP bodies to and from objects for Ktor, choosing per value between Moshi and
 * StringifyCodec. On the way in, the whole body is read into bytes and dispatched on the target
 * class: text, numbers, booleans, raw bytes and Unit are handled directly. Other types go to Moshi
 * when they, or a collection's element type, carry JsonClass. On the way out, the runtime value
 * gets the same annotation check. Both codecs are created lazily on first use.
 */
package unnamed

import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.withCharset
import io.ktor.serialization.ContentConverter
import io.ktor.serialization.JsonConvertException
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.util.toByteArray
import io.ktor.http.content.OutgoingContent
import okio.buffer
import okio.source

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.nio.charset.Charset

class PayloadConverter : ContentConverter {

    val moshiHolder: Lazy<MoshiConverter> = lazy { MoshiConverter() }

    val stringCodec: Lazy<StringifyCodec> = lazy { StringifyCodec() }

    @Throws(JsonConvertException::class)
    override suspend fun deserialize(
        charset: Charset,
        responseTypeInfo: TypeInfo,
        source: ByteReadChannel
    ): Any? {
        // The same erased class is passed as both type and raw class, so it is never a
        // ParameterizedType; a List target therefore takes the string codec unless its own class
        // is annotated. Text branches decode as UTF-8 regardless of charset.
        val byteArray = source.toByteArray()
        return deserialize(
            responseTypeInfo.type.java,
            responseTypeInfo.type.java,
            byteArray
        )
    }

    override suspend fun serializeNullable(
        mediaType: ContentType,
        charset: Charset,
        responseTypeInfo: TypeInfo,
        value: Any?
    ): OutgoingContent? {
        // Values annotated with JsonClass (or collections whose first non-null element is) go through Moshi.
        val shouldUseMoshi = value?.let { v ->
            if (v::class.java.getAnnotation(JsonClass::class.java) != null) {
                true
            } else if (v is Collection<*>) {
                // Only the first non-null element is checked, so listOf(null, dto) uses Moshi when
                // dto's class is annotated, while an empty or all-null collection falls back to
                // stringify.
                val firstElement = v.firstOrNull { it != null }
                firstElement != null && firstElement::class.java.getAnnotation(JsonClass::class.java) != null
            } else {
                false
            }

        } ?: false

        // A null value always reaches stringify.
        val bodyString = if (shouldUseMoshi && value != null) {
            moshiHolder.value.toJson2(value)
        } else {
            stringCodec.value.stringify(value)
        }
        return TextContent(bodyString, mediaType.withCharset(charset))
    }

    @Throws(JsonConvertException::class)
    fun deserialize(type: Type, rawClass: Class<*>, bs: ByteArray): Any? {
        return when {
            // Both primitive and boxed classes are matched, since reflection may supply either int
            // or Integer.
            rawClass == String::class.java || rawClass == CharSequence::class.java -> {
                String(bs, Charsets.UTF_8)
            }

            rawClass == Int::class.java || rawClass == Int::class.javaObjectType -> {
                // Input is trimmed and bad text yields null instead of an exception, e.g. " 42\n"
                // gives 42 but "4.2" gives null.
                String(bs, Charsets.UTF_8).trim().toIntOrNull()
            }

            rawClass == Long::class.java || rawClass == Long::class.javaObjectType -> {
                String(bs, Charsets.UTF_8).trim().toLongOrNull()
            }

            rawClass == Float::class.java || rawClass == Float::class.javaObjectType -> {
                String(bs, Charsets.UTF_8).trim().toFloatOrNull()
            }

            rawClass == Double::class.java || rawClass == Double::class.javaObjectType -> {
                String(bs, Charsets.UTF_8).trim().toDoubleOrNull()
            }

            rawClass == Boolean::class.java || rawClass == Boolean::class.javaObjectType -> {
                // Only exactly "true" or "false" parse, so "TRUE" yields null.
                String(bs, Charsets.UTF_8).trim().toBooleanStrictOrNull()
            }

            rawClass == ByteArray::class.java -> bs
            rawClass == Unit::class.java || rawClass == Void.TYPE || rawClass == Void::class.java -> Unit
            else -> {
                // The first type argument is reduced to a class: a generic type by its raw type,
                // and a wildcard such as ? extends Dto by its first upper bound, Dto.
                val isJsonClass = rawClass.getAnnotation(JsonClass::class.java) != null ||

                        (Collection::class.java.isAssignableFrom(rawClass) &&

                                type is ParameterizedType &&

                                type.actualTypeArguments.firstOrNull()?.let {

                                    when (it) {

                                        is Class<*> -> it

                                        is ParameterizedType -> it.rawType as? Class<*>

                                        is WildcardType -> (it.upperBounds.firstOrNull() as? Class<*>)

                                        else -> null

                                    }

                                }?.getAnnotation(JsonClass::class.java) != null

                        )

                if (isJsonClass) {
                    val holder = moshiHolder.value
                    return try {
                        val source = bs.inputStream().source()
                        val jsonReader: JsonReader = JsonReader.of(source.buffer()).apply {
                            // Lenient mode lets the reader accept JSON that strict parsing would
                            // reject.
                            this.isLenient = true
                        }

                        // The adapter is built for the full Type, which keeps the element types of
                        // parameterized collections.
                        holder.moshi.adapter<Any>(
                            type,
                            emptySet<Annotation>(),
                            null
                        ).fromJson(jsonReader)

                    } catch (e: Exception) {
                        // Failures from the adapter lookup and from parsing are rethrown as
                        // JsonConvertException, with the original exception kept as the cause.
                        throw JsonConvertException("Moshi failed to parse: ${e.message}", e)
                    }

                } else stringCodec.value.parse(String(bs, Charsets.UTF_8), type)

            }

        }
    }

    companion object {
        /**
         * Shared, lazily created instance for callers that need no converter of their own.
         */
        val defaultCodec: Lazy<PayloadConverter> = lazy { PayloadConverter() }
    }

}
