/*
 * Reads and writes BenefitsData as JSON through Moshi. Construction resolves a key table plus one
 * Integer delegate and one String delegate. fromJson matches each key against the table, stores
 * its value in a local, and clears that key's bit in an 11-bit mask, since every property has a
 * default. After the object closes, a fully cleared mask goes to the ordinary constructor. Any
 * other mask goes to Kotlin's synthetic defaults constructor, which is found by reflection on
 * first need and then cached. toJson emits all eleven keys in table order.
 */
package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings
import java.lang.reflect.Constructor
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitsDataJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitsData>() {
    /**
     * Filled lazily on the first parse that misses a key. It is volatile so the cached reference
     * is seen across threads, and a race only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BenefitsData>? = null
    private val options: JsonReader.Options
    private val nullableIntAdapter: JsonAdapter<Int>
    private val nullableStringAdapter: JsonAdapter<String>

    init {
        // Index order here must match the when branches in fromJson: tileImageIcon is 2 and
        // detailSubText is 10.
        options = JsonReader.Options.of(
            "orderId",
            "title",
            "tileImageIcon",
            "tileImageIconDark",
            "tileImageUrl",
            "tileImageUrlDark",
            "imageUrl",
            "imageUrlDark",
            "subTitle",
            "detailText",
            "detailSubText"
        )
        // Boxed Integer type so an orderId of JSON null reads as null. The string argument names
        // the property for Moshi's error messages.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "orderId")
        // Shared by all ten String properties, even though the name passed is only the first of
        // them.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
    }

    override fun fromJson(reader: JsonReader): BenefitsData {
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        var orderId: Int? = null
        var title: String? = null
        // Locals shorten the JSON names: tileIcon holds tileImageIcon and tileUrl holds
        // tileImageUrl.
        var tileIcon: String? = null
        var tileIconDark: String? = null
        var tileUrl: String? = null
        var tileUrlDark: String? = null
        var imageUrl: String? = null
        var imageUrlDark: String? = null
        var subTitle: String? = null
        var detailText: String? = null
        var detailSubText: String? = null
        // A duplicate key overwrites the earlier value. An explicit JSON null is stored as null
        // with its bit cleared, which ends the same as leaving the key out.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed with their values so the reader stays aligned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderId = nullableIntAdapter.fromJson(reader)
                    // Bit i stands for parameter i, from orderId at 0x1 to detailSubText at 0x400.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    tileIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    tileIconDark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    tileUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tileUrlDark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    imageUrlDark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    detailText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    detailSubText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // -2048 is -1 with the low eleven bits, 0x1 through 0x400, cleared. That means every key
        // appeared and the plain constructor needs no defaults.
        if (mask0 == -2048) {
            return BenefitsData(
                orderId,
                title,
                tileIcon,
                tileIconDark,
                tileUrl,
                tileUrlDark,
                imageUrl,
                imageUrlDark,
                subTitle,
                detailText,
                detailSubText
            )
        }
        // Some values were missing: use the synthetic constructor that fills in the defaults
        val localConstructor: Constructor<BenefitsData> = this.constructorRef
            ?: BenefitsData::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits mark the parameters the synthetic constructor fills with defaults. For example,
        // JSON holding only title clears 0x2, giving mask0 -3, so the other ten properties become
        // null. The last null is the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            orderId,
            title,
            tileIcon,
            tileIconDark,
            tileUrl,
            tileUrlDark,
            imageUrl,
            imageUrlDark,
            subTitle,
            detailText,
            detailSubText,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitsData?) {
        // Null input throws, so only a nullSafe() wrapper can write JSON null for the whole
        // object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // All keys are written even when null, and Moshi's writer omits null values unless
        // serializeNulls is on.
        writer.beginObject()
        writer.name("orderId")
        nullableIntAdapter.toJson(writer, value.orderId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("tileImageIcon")
        nullableStringAdapter.toJson(writer, value.tileImageIcon)
        writer.name("tileImageIconDark")
        nullableStringAdapter.toJson(writer, value.tileImageIconDark)
        writer.name("tileImageUrl")
        nullableStringAdapter.toJson(writer, value.tileImageUrl)
        writer.name("tileImageUrlDark")
        nullableStringAdapter.toJson(writer, value.tileImageUrlDark)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("imageUrlDark")
        nullableStringAdapter.toJson(writer, value.imageUrlDark)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("detailText")
        nullableStringAdapter.toJson(writer, value.detailText)
        writer.name("detailSubText")
        nullableStringAdapter.toJson(writer, value.detailSubText)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns the adapter's label as built by FeedStrings.build.
        return FeedStrings.build(34, "GeneratedJsonAdapter(BenefitsData)")
    }
}
