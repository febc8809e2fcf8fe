/*
 * Reads and writes a BannerDetail as a JSON object whose keys img, imgDark and ctaUrl map to
 * imageUrl, imageDarkUrl and ctaUrl. fromJson streams the object's names into three local slots
 * that start as null, and builds the banner only after the closing brace, so an absent key leaves
 * its field null. toJson writes the three names in a fixed order. Every value passes through one
 * nullable String adapter, which is fetched from Moshi when this adapter is created.
 */
package `in`.til.subscription.model.pojo

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DeprecatedCallableAddReplaceWith")
class PrimeSponsorData_BannerDetailJsonAdapter(`moshi`: Moshi) : JsonAdapter<PrimeSponsorData.BannerDetail>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"PrimeSponsorData.BannerDetail"})"

    public override fun fromJson(reader: JsonReader): PrimeSponsorData.BannerDetail {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var imageUrl: String? = null
        var imageDarkUrl: String? = null
        var ctaUrl: String? = null
        while (_reader.hasNext()) {
            // The index follows the order of options; for example, the key imgDark gives 1 and an
            // unlisted key gives -1.
            when (_reader.selectName(options)) {
                0 -> imageUrl = nullableStringAdapter.fromJson(_reader)
                1 -> imageDarkUrl = nullableStringAdapter.fromJson(_reader)
                2 -> ctaUrl = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return PrimeSponsorData.BannerDetail(
            imageUrl = imageUrl,
            imageDarkUrl = imageDarkUrl,
            ctaUrl = ctaUrl
        )
    }

    public override fun toJson(writer: JsonWriter, `value_`: PrimeSponsorData.BannerDetail?) {
        // A null argument throws rather than writing JSON null.
        if(value_ != null) {
            writer.beginObject()
            writer.name("img")
            nullableStringAdapter.toJson(writer, value_.imageUrl)

            writer.name("imgDark")
            nullableStringAdapter.toJson(writer, value_.imageDarkUrl)

            writer.name("ctaUrl")
            nullableStringAdapter.toJson(writer, value_.ctaUrl)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    /**
     * The order here must match the indices in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("img", "imgDark", "ctaUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")
}
