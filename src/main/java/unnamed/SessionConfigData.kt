/*
 * Holds five nullable session settings and converts them through a hand-written
 * kotlinx.serialization serializer, which the companion returns. serialize writes the fields as
 * elements 0 to 4 in declaration order. deserialize asks the decoder for element indices in
 * whatever order they arrive and fills the matching local. It builds the data class once
 * DECODE_DONE is reached, so a field that never arrives keeps its initial null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The cached session settings AppUtilities2 reads and writes as JSON (firebase-sessions keeps its
 * own SessionConfigs internal): the five values, each null until the remote settings supply it.
 */
data class SessionConfigData(
    val sessionEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionRestartTimeout: Int?,
    val cacheDuration: Int?,
    val cacheUpdatedTime: Long?
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<SessionConfigData> = SessionConfigDataSerializer
    }
}

/** JSON object with the five fields under their property names; missing fields read as null. */
object SessionConfigDataSerializer : KSerializer<SessionConfigData> {
    /**
     * The order of the element calls fixes indices 0 to 4. The encode calls and the when branches
     * below use the same numbers, so adding or reordering an element means changing all three
     * places together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SessionConfigs") {
        // isOptional = true lets a decoder accept input that lacks this key rather than failing
        // with a missing-field error.
        element("sessionEnabled", Boolean.serializer().nullable.descriptor, isOptional = true)
        element("sessionSamplingRate", Double.serializer().nullable.descriptor, isOptional = true)
        element("sessionRestartTimeout", Int.serializer().nullable.descriptor, isOptional = true)
        element("cacheDuration", Int.serializer().nullable.descriptor, isOptional = true)
        element("cacheUpdatedTime", Long.serializer().nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: SessionConfigData) {
        encoder.encodeStructure(descriptor) {
            // A null property is still handed to the encoder as a null element, because
            // encodeNullableSerializableElement takes the nullable value as it is.
            encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.sessionEnabled)
            encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.sessionSamplingRate)
            encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.sessionRestartTimeout)
            encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.cacheDuration)
            encodeNullableSerializableElement(descriptor, 4, Long.serializer(), value.cacheUpdatedTime)
        }
    }

    override fun deserialize(decoder: Decoder): SessionConfigData = decoder.decodeStructure(descriptor) {
        var sessionEnabled: Boolean? = null
        var sessionSamplingRate: Double? = null
        var sessionRestartTimeout: Int? = null
        var cacheDuration: Int? = null
        var cacheUpdatedTime: Long? = null
        while (true) {
            // Keys may come in any order. For example, input {"cacheDuration":30} yields index 3
            // and then DECODE_DONE, giving cacheDuration 30 and the other four null.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> sessionEnabled = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer())
                1 -> sessionSamplingRate = decodeNullableSerializableElement(descriptor, 1, Double.serializer())
                2 -> sessionRestartTimeout = decodeNullableSerializableElement(descriptor, 2, Int.serializer())
                3 -> cacheDuration = decodeNullableSerializableElement(descriptor, 3, Int.serializer())
                4 -> cacheUpdatedTime = decodeNullableSerializableElement(descriptor, 4, Long.serializer())
                // Inside a loop, break in a Kotlin when ends the while loop itself; Kotlin's when
                // has no fall-through to stop.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
        }
        // The object is built only after the loop ends, from whatever the locals hold at that
        // point.
        SessionConfigData(sessionEnabled, sessionSamplingRate, sessionRestartTimeout, cacheDuration, cacheUpdatedTime)
    }
}
