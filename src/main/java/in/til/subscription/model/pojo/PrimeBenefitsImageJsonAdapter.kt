/*
 * Converts PrimeBenefitsImage to and from a JSON object holding three required string keys: im,
 * im_dark and imgSize. fromJson reads the keys in any order into locals and skips unknown keys. It
 * builds the object only once all three keys are present and non-null. toJson writes the same
 * three keys in a fixed order, all through the one shared string adapter.
 */
package `in`.til.subscription.model.pojo

import `in`.til.subscription.model.feed.FeedStrings
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrimeBenefitsImageJsonAdapter(moshi: Moshi) : JsonAdapter<PrimeBenefitsImage>() {
    /**
     * selectName returns a key's position in this list, or -1 for any other key, so this order
     * must stay in step with branches 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("im", "im_dark", "imgSize")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "im")

    override fun toString(): String = FeedStrings.lookup(40, "GeneratedJsonAdapter(PrimeBenefitsImage)")

    override fun fromJson(reader: JsonReader): PrimeBenefitsImage {
        reader.beginObject()
        var im: String? = null
        var imDark: String? = null
        var imgSize: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key is caught after
                // the loop by missingProperty; if a key repeats, its last value wins.
                0 -> im = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("im", "im", reader)
                1 -> imDark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("im_dark", "im_dark", reader)
                2 -> imgSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgSize", "imgSize", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PrimeBenefitsImage(
            im = im ?: throw Util.missingProperty("im", "im", reader),
            im_dark = imDark ?: throw Util.missingProperty("im_dark", "im_dark", reader),
            imgSize = imgSize ?: throw Util.missingProperty("imgSize", "imgSize", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PrimeBenefitsImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("im")
        stringAdapter.toJson(writer, value.im)

        writer.name("im_dark")
        stringAdapter.toJson(writer, value.im_dark)

        writer.name("imgSize")
        stringAdapter.toJson(writer, value.imgSize)

        writer.endObject()
    }
}
