/*
 * Converts AdditionalBenifits to and from JSON with Moshi. The init block resolves a key table and
 * one delegate adapter per value type. fromJson reads each known key into a local and clears a
 * mask bit for every defaulted property it sees. It then builds the object with the plain
 * constructor when all those keys are present, or with Kotlin's synthetic defaults constructor
 * when some are missing. That constructor is looked up once and cached. toJson writes the six
 * properties back under the same keys.
 */
package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings
import java.lang.reflect.Constructor
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdditionalBenifitsJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalBenifits>() {
    /**
     * Cached synthetic constructor. It is volatile so a lookup made on one thread is visible to
     * others, and a race between threads only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AdditionalBenifits>? = null
    private val options: JsonReader.Options
    private val nullableListOfNullableBenefitsDataAdapter: JsonAdapter<List<BenefitsData?>?>
    private val nullableIntAdapter: JsonAdapter<Int>
    private val intAdapter: JsonAdapter<Int>
    private val nullableStringAdapter: JsonAdapter<String>

    init {
        // Key order fixes the indices selectName returns, so it must match the when branches in
        // fromJson.
        options = JsonReader.Options.of(
            "data",
            "midPos",
            "complimentPos",
            "midText",
            "complimentText1",
            "complimentText2"
        )
        val javaClass = Types.newParameterizedType(MutableList::class.java, BenefitsData::class.java)
        // The collection adapter Moshi builds for List<BenefitsData> reads each element with the
        // adapter it finds for BenefitsData.
        nullableListOfNullableBenefitsDataAdapter = moshi.adapter(javaClass, emptySet(), "data")
        // Boxed Integer type so a JSON null for midPos reads as null. The string argument names
        // the property in Moshi's error messages.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "midPos")
        intAdapter = moshi.adapter(Int::class.java, emptySet(), "complimentPos")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "midText")
    }

    override fun fromJson(reader: JsonReader): AdditionalBenifits {
        reader.beginObject()
        var data: List<BenefitsData?>? = null
        var midPos: Int? = null
        var complimentPos = 0
        var midText: String? = null
        var complimentText1: String? = null
        var complimentText2: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        // A repeated key overwrites the earlier value, so the last occurrence wins. Unknown keys
        // are consumed together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = nullableListOfNullableBenefitsDataAdapter.fromJson(reader)
                1 -> midPos = nullableIntAdapter.fromJson(reader)
                2 -> {
                    // A JSON null here throws through Util.unexpectedNull rather than falling back
                    // to 0.
                    complimentPos = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "complimentPos",
                            "complimentPos",
                            reader
                        )
                    // Only defaulted parameters get a bit. data and midPos have none, so bits 0x1
                    // and 0x2 are never cleared.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    midText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    complimentText1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    complimentText2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // -61 is -1 with 0x4, 0x8, 0x10 and 0x20 cleared, meaning all four defaulted keys were
        // present.
        if (mask0 == -61) {
            return AdditionalBenifits(data, midPos, complimentPos, midText, complimentText1, complimentText2)
        }
        // Some values were missing: use the synthetic constructor that fills in the defaults
        val localConstructor: Constructor<AdditionalBenifits> = this.constructorRef
            ?: AdditionalBenifits::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaObjectType,
                Int::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits tell the synthetic constructor which defaults to apply. For example, with only
        // complimentText2 absent, mask0 is -29 and complimentText2 becomes null. The final null
        // fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            data,
            midPos,
            complimentPos,
            midText,
            complimentText1,
            complimentText2,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AdditionalBenifits?) {
        // Null input throws, so only a nullSafe() wrapper can write JSON null for the whole
        // object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // All six keys are written even when null, and Moshi's writer omits null values unless
        // serializeNulls is on.
        writer.beginObject()
        writer.name("data")
        nullableListOfNullableBenefitsDataAdapter.toJson(writer, value.data)
        writer.name("midPos")
        nullableIntAdapter.toJson(writer, value.midPos)
        writer.name("complimentPos")
        intAdapter.toJson(writer, value.complimentPos)
        writer.name("midText")
        nullableStringAdapter.toJson(writer, value.midText)
        writer.name("complimentText1")
        nullableStringAdapter.toJson(writer, value.complimentText1)
        writer.name("complimentText2")
        nullableStringAdapter.toJson(writer, value.complimentText2)
        writer.endObject()
    }

    override fun toString(): String {
        return FeedStrings.build(40, "GeneratedJsonAdapter(AdditionalBenifits)")
    }
}
