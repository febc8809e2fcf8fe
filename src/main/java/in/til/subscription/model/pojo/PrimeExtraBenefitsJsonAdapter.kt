/*
 * Converts PrimeExtraBenefits to and from a JSON object with sixteen keys. fromJson walks the
 * object once, and selectName maps each key to a branch that fills one local variable. Unknown
 * keys are skipped. After the closing brace, the four required string fields must be set or an
 * exception is thrown; the other twelve pass through as null. toJson writes every key back in the
 * same order as the options list, using one of three adapters built from the shared Moshi instance
 * at construction.
 */
package `in`.til.subscription.model.pojo

import `in`.til.subscription.model.feed.FeedStrings
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrimeExtraBenefitsJsonAdapter(moshi: Moshi) : JsonAdapter<PrimeExtraBenefits>() {
    /**
     * Branch numbers 0 to 15 in fromJson are positions in this list, so inserting or reordering a
     * key here means renumbering every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bgcolor_dark", "bgcolor_light", "cta1", "cta2", "cta_url", "font_dark", "font_light", "maxHeight", "Images", "l0", "l0_dark", "l1", "l2", "l3", "showctaonplans", "tn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bgcolor_dark")

    /**
     * Comes from the same moshi.adapter(String) call as stringAdapter; the only difference is that
     * its null results are kept instead of being turned into errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cta1")

    /**
     * Types.newParameterizedType builds the List<PrimeBenefitsImage> type, so each element is read
     * and written by the adapter Moshi resolves for PrimeBenefitsImage, and a failing element
     * fails this whole object.
     */
    private val nullableListOfPrimeBenefitsImageAdapter: JsonAdapter<List<PrimeBenefitsImage>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PrimeBenefitsImage::class.java),
        emptySet(),
        "images"
    )

    override fun toString(): String = FeedStrings.lookup(40, "GeneratedJsonAdapter(PrimeExtraBenefits)")

    override fun fromJson(reader: JsonReader): PrimeExtraBenefits {
        reader.beginObject()
        var bgcolorDark: String? = null
        var bgcolorLight: String? = null
        var cta1: String? = null
        var cta2: String? = null
        var ctaUrl: String? = null
        var fontDark: String? = null
        var fontLight: String? = null
        var maxHeight: String? = null
        var images: List<PrimeBenefitsImage>? = null
        var l0: String? = null
        var l0Dark: String? = null
        var l1: String? = null
        var l2: String? = null
        var l3: String? = null
        var showctaonplans: String? = null
        var tn: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required fields, a JSON null throws here, while a missing key is reported
                // after the loop; a repeated key simply overwrites the earlier value.
                0 -> bgcolorDark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgcolor_dark", "bgcolor_dark", reader)
                1 -> bgcolorLight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgcolor_light", "bgcolor_light", reader)
                // For optional fields, a JSON null and an absent key both leave the local as null,
                // so the result cannot tell them apart.
                2 -> cta1 = nullableStringAdapter.fromJson(reader)
                3 -> cta2 = nullableStringAdapter.fromJson(reader)
                4 -> ctaUrl = nullableStringAdapter.fromJson(reader)
                5 -> fontDark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("font_dark", "font_dark", reader)
                6 -> fontLight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("font_light", "font_light", reader)
                7 -> maxHeight = nullableStringAdapter.fromJson(reader)
                8 -> images = nullableListOfPrimeBenefitsImageAdapter.fromJson(reader)
                9 -> l0 = nullableStringAdapter.fromJson(reader)
                10 -> l0Dark = nullableStringAdapter.fromJson(reader)
                11 -> l1 = nullableStringAdapter.fromJson(reader)
                12 -> l2 = nullableStringAdapter.fromJson(reader)
                13 -> l3 = nullableStringAdapter.fromJson(reader)
                14 -> showctaonplans = nullableStringAdapter.fromJson(reader)
                15 -> tn = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For example,
                    // {"bgcolor_dark":"#000","bgcolor_light":"#fff","font_dark":"a","font_light":"b","x":1}
                    // skips x and yields an object whose twelve optional fields are all null.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required values are checked only here, after endObject, so a missing key is reported
        // after the whole object has been consumed.
        return PrimeExtraBenefits(
            bgcolor_dark = bgcolorDark ?: throw Util.missingProperty("bgcolor_dark", "bgcolor_dark", reader),
            bgcolor_light = bgcolorLight ?: throw Util.missingProperty("bgcolor_light", "bgcolor_light", reader),
            cta1 = cta1,
            cta2 = cta2,
            cta_url = ctaUrl,
            font_dark = fontDark ?: throw Util.missingProperty("font_dark", "font_dark", reader),
            font_light = fontLight ?: throw Util.missingProperty("font_light", "font_light", reader),
            maxHeight = maxHeight,
            images = images,
            l0 = l0,
            l0_dark = l0Dark,
            l1 = l1,
            l2 = l2,
            l3 = l3,
            showctaonplans = showctaonplans,
            tn = tn,
        )
    }

    override fun toJson(writer: JsonWriter, value: PrimeExtraBenefits?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // Every key is always emitted with its name first; optional fields hand null to the
        // nullable adapter, so whether a null key appears depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("bgcolor_dark")
        stringAdapter.toJson(writer, value.bgcolor_dark)

        writer.name("bgcolor_light")
        stringAdapter.toJson(writer, value.bgcolor_light)

        writer.name("cta1")
        nullableStringAdapter.toJson(writer, value.cta1)

        writer.name("cta2")
        nullableStringAdapter.toJson(writer, value.cta2)

        writer.name("cta_url")
        nullableStringAdapter.toJson(writer, value.cta_url)

        writer.name("font_dark")
        stringAdapter.toJson(writer, value.font_dark)

        writer.name("font_light")
        stringAdapter.toJson(writer, value.font_light)

        writer.name("maxHeight")
        nullableStringAdapter.toJson(writer, value.maxHeight)

        writer.name("Images")
        nullableListOfPrimeBenefitsImageAdapter.toJson(writer, value.images)

        writer.name("l0")
        nullableStringAdapter.toJson(writer, value.l0)

        writer.name("l0_dark")
        nullableStringAdapter.toJson(writer, value.l0_dark)

        writer.name("l1")
        nullableStringAdapter.toJson(writer, value.l1)

        writer.name("l2")
        nullableStringAdapter.toJson(writer, value.l2)

        writer.name("l3")
        nullableStringAdapter.toJson(writer, value.l3)

        writer.name("showctaonplans")
        nullableStringAdapter.toJson(writer, value.showctaonplans)

        writer.name("tn")
        nullableStringAdapter.toJson(writer, value.tn)

        writer.endObject()
    }
}
