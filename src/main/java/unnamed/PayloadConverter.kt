package unnamed

import org.bouncycastle.math.ec.rfc8032.Codec
import com.squareup.moshi.JsonClass
import com.google.crypto.tink.jwt.JsonUtil

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.nio.charset.Charset

class PayloadConverter : PayloadConverterBase {

    val moshiHolder: Lazy<MoshiHolder> = lazy { MoshiHolder() }

    val stringCodec: Lazy<StringifyCodec> = lazy { StringifyCodec() }

    @Throws(ConversionException::class)
    override suspend fun convertSuspend(
        responseTypeInfo: ResponseTypeInfo,
        source: ContentChannel
    ): Any? {
        // The whole remaining body is buffered in memory before conversion.
        val byteArray = source.readRemainingPacket().toBytes()
        // The erased class is passed as both type and rawClass, so collection element types cannot
        // be checked on this path.
        return deserialize(
            responseTypeInfo.kClass.java,
            responseTypeInfo.kClass.java,
            byteArray
        )
    }

    override fun serializeBody(
        mediaType: BodyMediaType,
        charset: Charset,
        responseTypeInfo: ResponseTypeInfo,
        value: Any?
    ): Any? {
        // Values annotated with JsonClass (or collections whose first non-null element is) go through Moshi.
        val shouldUseMoshi = value?.let { v ->
            if (v::class.java.getAnnotation(JsonClass::class.java) != null) {
                true
            } else if (v is Collection<*>) {
                // Only the first non-null element decides; an empty or all-null collection goes to
                // stringCodec.
                val firstElement = v.firstOrNull { it != null }
                firstElement != null && firstElement::class.java.getAnnotation(JsonClass::class.java) != null
            } else {
                false
            }

        } ?: false

        val bodyString = if (shouldUseMoshi && value != null) {
            moshiHolder.value.toJson(value)
        } else {
            stringCodec.value.stringify(value)
        }
        return TextBody(bodyString, mediaType.withCharsetApplied(charset))
    }

    @Throws(ConversionException::class)
    fun deserialize(type: Type, rawClass: Class<*>, bs: ByteArray): Any? {
        return when {
            rawClass == String::class.java || rawClass == CharSequence::class.java -> {
                String(bs, Charsets.UTF_8)
            }

            rawClass == Int::class.java || rawClass == Int::class.javaObjectType -> {
                // Unparseable or out-of-range text yields null instead of throwing.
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
                // Only exact lowercase "true" or "false" after trimming is accepted; anything else
                // yields null rather than an error.
                String(bs, Charsets.UTF_8).trim().toBooleanStrictOrNull()
            }

            rawClass == ByteArray::class.java -> bs
            // The body is ignored for Unit and Void targets.
            rawClass == Unit::class.java || rawClass == Void.TYPE || rawClass == Void::class.java -> Unit
            else -> {
                // A collection counts as JSON only when its first type argument resolves to a
                // JsonClass-annotated class; for a wildcard such as List<out Foo>, the first upper
                // bound, Foo, is checked.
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
                        val source = CallLauncher.openSource(bs.inputStream())
                        val jsonReader: JsonReader2 = Utf8JsonReader(BufferedByteSource(source)).apply {
                            this.lenient = true
                        }

                        holder.moshi.adapter<Any>(
                            type,
                            JsonUtil.NO_ANNOTATIONS,
                            null
                        ).fromJson(jsonReader)

                    } catch (e: Exception) {
                        // Every parse failure, including malformed JSON, is rethrown as
                        // ConversionException with the original as cause.
                        throw ConversionException("Moshi failed to parse: ${e.message}", e)
                    }

                } else stringCodec.value.parse(String(bs, Charsets.UTF_8), type)

            }

        }
    }

    companion object {
        val defaultCodec: Lazy<Codec> = lazy { Codec() }
    }

}
