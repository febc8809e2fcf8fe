/*
 * Converts TradeRecoUserDetail to and from a JSON object with twelve keys, using adapters from the
 * Moshi instance for nullable strings, a primitive boolean, the two required strings and
 * TRBlockerData. fromJson reads keys in any order into locals and throws on an explicit null for
 * isFeatureAccessible, deviceType or appType. It also tracks in a bitmask which of the fields with
 * defaults were seen. After the object ends it requires deviceType and appType, then calls the
 * constructor directly when every defaulted field was present, or otherwise calls a cached
 * reflective defaults constructor with the mask. toJson writes all twelve keys in declaration
 * order.
 */
package com.et.markets.traderecos.models

import unnamed.CountTextFormatter
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TradeRecoUserDetailJsonAdapter(moshi: Moshi) : JsonAdapter<TradeRecoUserDetail>() {
    /**
     * Cached defaults constructor, looked up on the first fromJson that lacks a defaulted field
     * and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<TradeRecoUserDetail>? = null

    /**
     * Position in this list is the index selectName returns, from 0 for ssoId through 11 for
     * blockerData.
     */
    private val options: Options = Options.of("ssoId", "ticketId", "firstName", "featureCode", "isFeatureAccessible", "blockerHeaderText",
        "blockerSubHeaderText", "blockerCtaText", "blockerOfferText", "deviceType", "appType", "blockerData")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "ssoId")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(java.lang.Boolean.TYPE, kotlin.collections.emptySet(), "isFeatureAccessible")

    /**
     * Used only for deviceType and appType, whose null results the caller turns into errors.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "deviceType")

    private val nullableTRBlockerDataAdapter: JsonAdapter<TRBlockerData?> =
        moshi.adapter(TRBlockerData::class.java, kotlin.collections.emptySet(), "blockerData")

    override fun toString(): String = CountTextFormatter.format(41, "GeneratedJsonAdapter(TradeRecoUserDetail)")

    override fun fromJson(reader: JsonReader): TradeRecoUserDetail? {
        var ssoId: String? = null
        var ticketId: String? = null
        var firstName: String? = null
        var featureCode: String? = null
        // Starts as false rather than null, and a null read throws below, so it is never null
        // after the loop; this is what lets the later cast hold.
        var isFeatureAccessible: Boolean? = false
        var blockerHeaderText: String? = null
        var blockerSubHeaderText: String? = null
        var blockerCtaText: String? = null
        var blockerOfferText: String? = null
        var deviceType: String? = null
        var appType: String? = null
        var blockerData: TRBlockerData? = null
        reader.beginObject()
        // All bits are set at the start, and each defaulted field clears its own bit when its key
        // appears: ssoId 1, ticketId 2, firstName 4, featureCode 8, isFeatureAccessible 16, the
        // four blocker texts 32 to 256, and blockerData 2048.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ssoId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    ticketId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    featureCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    isFeatureAccessible = booleanAdapter.fromJson(reader)
                    // An explicit null for the primitive boolean is an error; it never falls back
                    // to false.
                    if (isFeatureAccessible == null) {
                        throw Util.unexpectedNull("isFeatureAccessible", "isFeatureAccessible", reader)
                    } else mask0 = mask0 and 16.inv()
                }
                5 -> {
                    blockerHeaderText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    blockerSubHeaderText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    blockerCtaText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    blockerOfferText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    // deviceType and appType clear no bit because they have no default, so they
                    // must be present and non-null, which is checked after the loop.
                    deviceType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
                }
                10 -> {
                    appType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appType", "appType", reader)
                }
                11 -> {
                    blockerData = nullableTRBlockerDataAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
            }
        }
        reader.endObject()
        // -2560 is -1 with bits 0 to 8 and bit 11 cleared (511 plus 2048 is 2559), so it means
        // every defaulted key appeared. For example, JSON lacking only blockerData leaves bit 2048
        // set, giving mask0 = -512, so the reflective path runs and blockerData takes its default.
        return if (mask0 == -2560) {
            // A missing deviceType or appType throws missingProperty here, only after the whole
            // object has been read.
            TradeRecoUserDetail(
                ssoId = ssoId,
                ticketId = ticketId,
                firstName = firstName,
                featureCode = featureCode,
                isFeatureAccessible = (isFeatureAccessible as Boolean),
                blockerHeaderText = blockerHeaderText,
                blockerSubHeaderText = blockerSubHeaderText,
                blockerCtaText = blockerCtaText,
                blockerOfferText = blockerOfferText,
                deviceType = (deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader)),
                appType = (appType ?: throw Util.missingProperty("appType", "appType", reader)),
                blockerData = blockerData
            )
        } else {
            // The parameter list mirrors the primary constructor, followed by an Int mask and the
            // marker. Bits 9 and 10 stay set in the mask, but deviceType and appType have no
            // defaults, so they are always passed real values.
            val localConstructor = this.constructorRef ?: TradeRecoUserDetail::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, java.lang.Boolean.TYPE, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, TRBlockerData::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it;
            }
            // The same missing-key checks run before this call, and the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                ssoId,
                ticketId,
                firstName,
                featureCode,
                isFeatureAccessible,
                blockerHeaderText,
                blockerSubHeaderText,
                blockerCtaText,
                blockerOfferText,
                deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
                appType ?: throw Util.missingProperty("appType", "appType", reader), blockerData,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TradeRecoUserDetail?) {
        // Null values are rejected; wrap this adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the same names fromJson reads, so the output reads back into the
        // same fields.
        writer.beginObject()
        writer.name("ssoId")
        nullableStringAdapter.toJson(writer, value.ssoId)
        writer.name("ticketId")
        nullableStringAdapter.toJson(writer, value.ticketId)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("featureCode")
        nullableStringAdapter.toJson(writer, value.featureCode)
        writer.name("isFeatureAccessible")
        booleanAdapter.toJson(writer, value.isFeatureAccessible)
        writer.name("blockerHeaderText")
        nullableStringAdapter.toJson(writer, value.blockerHeaderText)
        writer.name("blockerSubHeaderText")
        nullableStringAdapter.toJson(writer, value.blockerSubHeaderText)
        writer.name("blockerCtaText")
        nullableStringAdapter.toJson(writer, value.blockerCtaText)
        writer.name("blockerOfferText")
        nullableStringAdapter.toJson(writer, value.blockerOfferText)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value.deviceType)
        writer.name("appType")
        stringAdapter.toJson(writer, value.appType)
        writer.name("blockerData")
        nullableTRBlockerDataAdapter.toJson(writer, value.blockerData)
        writer.endObject()
    }
}
