/*
 * create wraps the constant array in a private serializer whose one descriptor is used both to
 * encode and to decode. Writing finds the constant's position in the array by equality and passes
 * it to encodeEnum. Reading maps the decoded index back through the same array. So array order is
 * the stored form: reordering or inserting constants changes what earlier indices mean. Both
 * directions throw SerializationException on input outside the array.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Makes serializers for plain enums: each constant is written as its index in [values], under an
 * enum descriptor named serialName whose elements are the constant names.
 */
object EnumSerializerFactory {
    @JvmStatic
    fun <T : Enum<T>> create(serialName: String, values: Array<T>): KSerializer<T> = SimpleEnumSerializer(serialName, values)

    @OptIn(InternalSerializationApi::class)
    private class SimpleEnumSerializer<T : Enum<T>>(private val serialName: String, private val values: Array<T>) : KSerializer<T> {
        override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, SerialKind.ENUM) {
            for (value in values) {
                // Each element gets an OBJECT descriptor named serialName, a dot and the constant,
                // e.g. "Color.RED" for serialName "Color".
                element(value.name, buildSerialDescriptor("$serialName.${value.name}", StructureKind.OBJECT))
            }
        }

        override fun serialize(encoder: Encoder, value: T) {
            val index = values.indexOf(value)
            // Here -1 means the value is not in this array, e.g. a constant left out of the array
            // passed to create.
            if (index == -1) {
                throw SerializationException("$value is not a valid enum $serialName, must be one of ${values.contentToString()}")
            }
            encoder.encodeEnum(descriptor, index)
        }

        override fun deserialize(decoder: Decoder): T {
            val index = decoder.decodeEnum(descriptor)
            // With three values, only indices 0 to 2 pass; 3 or -1 throws.
            if (index !in values.indices) {
                throw SerializationException("$index is not among valid $serialName enum values, values size is ${values.size}")
            }
            return values[index]
        }

        override fun toString(): String = "kotlinx.serialization.internal.EnumSerializer<$serialName>"
    }
}
