/*
 * Converts PrimeSponsorData to and from JSON with Moshi's streaming reader and writer, and hands
 * each banner object to a BannerDetail adapter taken from Moshi at construction. Reading walks the
 * object's names once, matches them against a precompiled option list and builds the data class
 * after endObject, so a missing key leaves that banner null. Writing emits both names in a fixed
 * order whenever the value is non-null. The options and the delegate adapter are created once and
 * shared by every call.
 */
package `in`.til.subscription.model.pojo

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DeprecatedCallableAddReplaceWith")
class PrimeSponsorDataJsonAdapter(`moshi`: Moshi) : JsonAdapter<PrimeSponsorData>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"PrimeSponsorData"})"

    public override fun fromJson(reader: JsonReader): PrimeSponsorData {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var homeBanner: PrimeSponsorData.BannerDetail? = null
        var articleBanner: PrimeSponsorData.BannerDetail? = null
        while (_reader.hasNext()) {
            // The result is the index into options, 0 for homeBanner and 1 for articleBanner, or
            // -1 for any other key; a repeated key overwrites the earlier value.
            when (_reader.selectName(options)) {
                0 -> homeBanner = nullableBannerDetailAdapter.fromJson(_reader)
                1 -> articleBanner = nullableBannerDetailAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra server fields
                    // don't break parsing.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return PrimeSponsorData(
            homeBanner = homeBanner,
            articleBanner = articleBanner
        )
    }

    public override fun toJson(writer: JsonWriter, `value_`: PrimeSponsorData?) {
        // A null top-level value throws instead of producing JSON null; callers that need null
        // must wrap this adapter with nullSafe().
        if(value_ != null) {
            writer.beginObject()
            writer.name("homeBanner")
            nullableBannerDetailAdapter.toJson(writer, value_.homeBanner)

            writer.name("articleBanner")
            nullableBannerDetailAdapter.toJson(writer, value_.articleBanner)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("homeBanner", "articleBanner")

    /**
     * The same delegate serves both banner fields, and the name passed here is used only in
     * Moshi's error reporting.
     */
    private val nullableBannerDetailAdapter: JsonAdapter<PrimeSponsorData.BannerDetail?> =
        moshi.adapter(PrimeSponsorData.BannerDetail::class.java, emptySet(), "homeBanner")
}
