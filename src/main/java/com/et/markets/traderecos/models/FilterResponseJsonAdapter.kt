/*
 * Turns a JSON object with filters and bannerInfo keys into a FilterResponse and writes one back.
 * fromJson delegates the list to a List<FilterItem> adapter and the banner to a
 * TradeRecoBannerInfo adapter, marking each key it sees in a two-bit mask. Both FilterResponse
 * parameters have defaults, so the mask decides which values come from JSON and which come from
 * those defaults.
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
import com.squareup.moshi.Types

class FilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilterResponse>() {
    private val options: Options = Options.of("filters", "bannerInfo")

    /**
     * Built from a parameterized List<FilterItem> type, so each element is read by the FilterItem
     * adapter that Moshi resolves.
     */
    private val nullableListOfFilterItemAdapter: JsonAdapter<List<FilterItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FilterItem::class.java), emptySet(), "filters")

    private val nullableTradeRecoBannerInfoAdapter: JsonAdapter<TradeRecoBannerInfo?> = moshi.adapter(TradeRecoBannerInfo::class.java, emptySet(), "bannerInfo")

    @Volatile private var constructorRef: Constructor<FilterResponse>? = null

    override fun fromJson(reader: JsonReader): FilterResponse {
        // Bit 0x1 tracks filters and 0x2 tracks bannerInfo; both start set and are cleared when
        // their key is read.
        var localConstructorMask = 0.inv()
        var filters: List<FilterItem>? = null
        var bannerInfo: TradeRecoBannerInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filters = nullableListOfFilterItemAdapter.fromJson(reader)
                    localConstructorMask = localConstructorMask.and(0x1.inv())
                }
                1 -> {
                    bannerInfo = nullableTradeRecoBannerInfoAdapter.fromJson(reader)
                    localConstructorMask = localConstructorMask.and(0x2.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both keys were present, even if their values were null, so the values
        // go straight to the constructor.
        @Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
        if (localConstructorMask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FilterResponse(
                  filters,
                  bannerInfo
                )
        } else {
            // Example: a body of {} leaves the mask at 0xffffffff, so the default-arguments
            // constructor gives filters an empty ArrayList and bannerInfo null. A body of
            // {"filters": null} clears only 0x1, so filters stays null while bannerInfo takes its
            // default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                FilterResponse::class.java.getDeclaredConstructor(List::class.java, TradeRecoBannerInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                      filters,
                      bannerInfo,
                      localConstructorMask,
                      null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: FilterResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written in fixed order, and null values are passed on to the child
        // adapters rather than skipped here.
        writer.beginObject()
        writer.name("filters")
        nullableListOfFilterItemAdapter.toJson(writer, value.filters)
        writer.name("bannerInfo")
        nullableTradeRecoBannerInfoAdapter.toJson(writer, value.bannerInfo)
        writer.endObject()
    }

    override fun toString(): String = CountTextFormatter.format(36, "GeneratedJsonAdapter(FilterResponse)")
}
