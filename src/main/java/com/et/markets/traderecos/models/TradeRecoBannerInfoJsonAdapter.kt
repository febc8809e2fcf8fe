/*
 * Converts TradeRecoBannerInfo to and from JSON with Moshi, where all five keys are optional.
 * fromJson reads whatever keys appear and marks each one in a bit mask. It builds the object
 * directly when all five were seen, or through a cached reflective constructor that uses the mask
 * so missing fields get the class defaults. toJson writes the five keys back in the order of the
 * options list.
 */
package com.et.markets.traderecos.models

import unnamed.CountTextFormatter
import java.lang.reflect.Constructor
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TradeRecoBannerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TradeRecoBannerInfo>() {

    /**
     * Index order must match the when branches in fromJson; the JSON key is subtitle while the
     * property is subTitle.
     */
    private val options: Options = Options.of(
        "title", "subtitle",
        "description",
        "howItWorksTitle",
        "featurePoints")
    /**
     * One nullable string adapter serves all four text keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableListOfFeaturePointAdapter: JsonAdapter<List<FeaturePoint>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeaturePoint::class.java), emptySet(), "featurePoints")

    override fun toString(): String {
        return CountTextFormatter.format(41, "GeneratedJsonAdapter(TradeRecoBannerInfo)")
    }

    @Volatile
    private var constructorRef: Constructor<TradeRecoBannerInfo>? = null

    override fun fromJson(reader: JsonReader): TradeRecoBannerInfo {
        var title: String? = null
        var subTitle: String? = null
        var description: String? = null
        var howItWorksTitle: String? = null
        var featurePoints: List<FeaturePoint>? = null
        // Bits 1, 2, 4, 8 and 16 stand for title, subtitle, description, howItWorksTitle and
        // featurePoints. Each bit is cleared when its key is read, even if the value is null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    subTitle = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    howItWorksTitle = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    featurePoints = this.nullableListOfFeaturePointAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 means all five bits were cleared, so every key was present and the plain
        // constructor can be called.
        if (mask == 0xFFFFFFE0.toInt()) {
            return TradeRecoBannerInfo(
                title,
                subTitle,
                description,
                howItWorksTitle,
                featurePoints)
        }
        // Example: JSON with only title gives mask 0xFFFFFFFE. The constructor is called with that
        // mask, and the four set bits make it use the defaults, so featurePoints becomes an empty
        // list instead of null.
        val localConstructor: Constructor<TradeRecoBannerInfo> = this.constructorRef ?:
        TradeRecoBannerInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return localConstructor.newInstance(
            title,
            subTitle,
            description,
            howItWorksTitle,
            featurePoints,
            mask,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: TradeRecoBannerInfo?) {
        // Null values are refused; wrap the adapter with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("howItWorksTitle")
        this.nullableStringAdapter.toJson(writer, value_.howItWorksTitle)
        writer.name("featurePoints")
        this.nullableListOfFeaturePointAdapter.toJson(writer, value_.featurePoints)
        writer.endObject()
    }
}
