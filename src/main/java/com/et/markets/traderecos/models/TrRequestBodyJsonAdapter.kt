/*
 * Converts TrRequestBody to and from JSON with Moshi, covering seven keys: three string lists, a
 * status string, a date filter and two page integers. Each field type gets one delegate adapter,
 * made once from the Moshi instance passed in and reused on every call. fromJson records in a bit
 * mask which optional keys it saw. It then calls the plain constructor when all four optional keys
 * were present, or a cached reflective constructor that takes the mask so the class's own defaults
 * fill the rest. toJson writes every key in one fixed order.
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

class TrRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TrRequestBody>() {

    /**
     * Key order here fixes the indexes that selectName returns in fromJson, so 0 is segment and 6
     * is pagesize; inserting a key shifts every branch below.
     */
    private val options: Options = Options.of(
        "segment", "timeFrame", "analyst",
        "status", "dateFilter",
        "pageno",
        "pagesize")
    /**
     * Shared by segment, timeFrame and analyst, which all hold nullable lists of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "segment")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")
    private val nullableDateFilterAdapter: JsonAdapter<DateFilter?> =
        moshi.adapter(DateFilter::class.java, emptySet(), "dateFilter")
    /**
     * Shared by pageno and pagesize, both required non-null ints.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "pageno")

    override fun toString(): String {
        return CountTextFormatter.format(35, "GeneratedJsonAdapter(TrRequestBody)")
    }

    @Volatile
    private var constructorRef: Constructor<TrRequestBody>? = null

    override fun fromJson(reader: JsonReader): TrRequestBody {
        var segment: List<String>? = null
        var timeFrame: List<String>? = null
        var analyst: List<String>? = null
        var status: String? = null
        var dateFilter: DateFilter? = null
        var pageno: Int? = null
        var pagesize: Int? = null
        // Starts with every bit set; each optional key that appears clears its bit (segment 1,
        // timeFrame 2, analyst 4, dateFilter 16). status, pageno and pagesize clear nothing
        // because they are required and checked for null instead.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // the JSON do not fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    segment = this.nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    timeFrame = this.nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    analyst = this.nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // A JSON null for status fails here at once; an absent status fails later
                    // through missingProperty.
                    status = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                4 -> {
                    dateFilter = this.nullableDateFilterAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    pageno = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageno", "pageno", reader)
                }
                6 -> {
                    pagesize = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pagesize", "pagesize", reader)
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE8 is -1 with bits 1, 2, 4 and 16 cleared, meaning all four optional keys were
        // present, so every argument is known and the direct constructor is enough.
        if (mask == 0xFFFFFFE8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TrRequestBody(
                segment, timeFrame, analyst,
                status ?: throw Util.missingProperty("status", "status", reader),
                dateFilter,
                pageno ?: throw Util.missingProperty("pageno", "pageno", reader),
                pagesize ?: throw Util.missingProperty("pagesize", "pagesize", reader))
        }
        // Otherwise, for example a body with only status, pageno and pagesize leaves mask at -1.
        // The constructor taking three ints, the mask and a marker is then used, and the set bits
        // tell it which parameters take the class defaults. The trailing null fills the marker
        // slot.
        val localConstructor: Constructor<TrRequestBody> = this.constructorRef ?:
        TrRequestBody::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java,
            String::class.java, DateFilter::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return localConstructor.newInstance(
            segment,
            timeFrame,
            analyst,
            status ?: throw Util.missingProperty("status", "status", reader),
            dateFilter,
            pageno ?: throw Util.missingProperty("pageno", "pageno", reader),
            pagesize ?: throw Util.missingProperty("pagesize", "pagesize", reader),
            mask,
            null)
    }

    /**
     * Writes all seven keys in the options order, handing any null optional value to its adapter
     * as null.
     */
    override fun toJson(writer: JsonWriter, value_: TrRequestBody?) {
        if (value_ == null) {
            // A null body is refused; a caller that must write null has to use the nullSafe()
            // wrapper of this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("segment")
        this.nullableListOfStringAdapter.toJson(writer, value_.segment)
        writer.name("timeFrame")
        this.nullableListOfStringAdapter.toJson(writer, value_.timeFrame)
        writer.name("analyst")
        this.nullableListOfStringAdapter.toJson(writer, value_.analyst)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("dateFilter")
        this.nullableDateFilterAdapter.toJson(writer, value_.dateFilter)
        writer.name("pageno")
        this.intAdapter.toJson(writer, value_.pageno)
        writer.name("pagesize")
        this.intAdapter.toJson(writer, value_.pagesize)
        writer.endObject()
    }
}
