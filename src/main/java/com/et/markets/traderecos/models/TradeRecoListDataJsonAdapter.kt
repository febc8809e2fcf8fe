/*
 * Converts TradeRecoListData to and from a JSON object with the keys status, data and pagesummary.
 * Each value is handed to an adapter taken from the Moshi instance at construction. fromJson walks
 * the object once and records in a bitmask which of the three keys appeared. When all three
 * appeared it calls the constructor directly; otherwise it calls the Kotlin defaults constructor,
 * found by reflection and cached in constructorRef. toJson writes the same three keys in the same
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
import com.squareup.moshi.Types

class TradeRecoListDataJsonAdapter(moshi: Moshi) : JsonAdapter<TradeRecoListData>() {
    /**
     * Holds the defaults constructor after its first lookup. Volatile makes a stored value visible
     * to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TradeRecoListData>? = null

    /**
     * Position in this list is the index selectName returns, so 0, 1 and 2 map to status, data and
     * pagesummary in fromJson.
     */
    private val options: Options = Options.of("status", "data", "pagesummary")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "status")

    private val nullableListOfTrListDataAdapter: JsonAdapter<List<TrListData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TrListData::class.java), kotlin.collections.emptySet(), "data")

    private val nullablePageSummaryAdapter: JsonAdapter<PageSummary?> = moshi.adapter(PageSummary::class.java, kotlin.collections.emptySet(), "pageSummary")

    override fun toString(): String = CountTextFormatter.format(39, "GeneratedJsonAdapter(TradeRecoListData)")

    override fun fromJson(reader: JsonReader): TradeRecoListData? {
        var status: String? = null
        var data: List<TrListData>? = null
        var pageSummary: PageSummary? = null
        reader.beginObject()
        // All bits start set, and reading a key clears its bit (status 1, data 2, pagesummary 4),
        // even when the value read is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed together with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    data = nullableListOfTrListDataAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pageSummary = nullablePageSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key was present. For example,
        // JSON with only status gives mask0 = -2, so the reflective path runs with the data and
        // pageSummary bits still set, and those two fields take their declared defaults.
        return if (mask0 == -8) {
            TradeRecoListData(status = status, data = data, pageSummary = pageSummary)
        } else {
            val localConstructor = this.constructorRef ?: TradeRecoListData::class.java.getDeclaredConstructor(String::class.java, List::class.java, PageSummary::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it;
            }
            // The trailing null fills the marker parameter that only sets this synthetic
            // constructor apart from the others.
            localConstructor.newInstance(status, data, pageSummary, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TradeRecoListData?) {
        // Nulls are rejected here; callers that must write null wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("data")
        nullableListOfTrListDataAdapter.toJson(writer, value.data)
        // Written as pagesummary to match the key fromJson looks for, so the output reads back
        // into the same field.
        writer.name("pagesummary")
        nullablePageSummaryAdapter.toJson(writer, value.pageSummary)
        writer.endObject()
    }
}
