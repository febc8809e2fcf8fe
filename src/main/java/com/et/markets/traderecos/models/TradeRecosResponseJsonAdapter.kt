/*
 * Converts TradeRecosResponse to and from JSON for Moshi. fromJson walks the object's keys and
 * matches each against options by index. It stores the value and clears that property's bit in a
 * mask, and it skips unknown keys. When all four keys appeared, it calls the primary constructor.
 * Otherwise it finds the Kotlin default-argument constructor once by reflection, caches it, and
 * passes it the mask so that absent properties take their declared defaults. toJson writes the
 * four keys in a fixed order, handing null URLs to the string adapter.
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

class TradeRecosResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TradeRecosResponse>() {
    /**
     * The index of each name here is the branch number in fromJson's when. Reordering this list
     * means renumbering those branches.
     */
    private val options: Options = Options.of("filterUrl", "recosUrl",
        "tradeUrl",
        "ss")

    /**
     * One nullable String adapter serves all three URL properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "filterUrl")

    private val listOfTradeRecosSectionItemAdapter: JsonAdapter<List<TradeRecosSectionItem>> = moshi.adapter(
            Types.newParameterizedType(List::class.java,
                TradeRecosSectionItem::class.java),
            emptySet(), "ss")

    /**
     * Caches the reflective constructor lookup. Two threads may both look it up at once, but each
     * gets the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TradeRecosResponse>? = null

    override fun fromJson(jp: JsonReader): TradeRecosResponse {
        var filterUrl: String? = null
        var recosUrl: String? = null
        var tradeUrl: String? = null
        var ss: List<TradeRecosSectionItem>? = null
        // All bits start set, and each key present clears one: bit 0 filterUrl, bit 1 recosUrl,
        // bit 2 tradeUrl, bit 3 ss.
        var mask0 = -1
        jp.beginObject()

        while (jp.hasNext()) {
            // selectName returns -1 for any name not in options, and that key's value is skipped.
            when (jp.selectName(options)) {
                -1 -> {
                    jp.skipName()
                    jp.skipValue()
                }
                0 -> {
                    filterUrl = nullableStringAdapter.fromJson(jp)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    recosUrl = nullableStringAdapter.fromJson(jp)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    tradeUrl = nullableStringAdapter.fromJson(jp)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    ss = listOfTradeRecosSectionItemAdapter.fromJson(jp)
                    // An explicit JSON null for ss is rejected because the property is non-null.
                    // An absent ss instead keeps its default empty list.
                    if (ss == null) {
                        throw Util.unexpectedNull("ss",
                            "ss",
                            jp)
                    }

                    mask0 = mask0 and 8.inv()
                }
            }
        }
        jp.endObject()

        // 15.inv() has only the low four bits cleared, so this branch runs only when every key was
        // seen.
        if (mask0 == 15.inv()) {
            // ss is non-null here because bit 3 is cleared only after the null check passes.
            return TradeRecosResponse(filterUrl, recosUrl,
                    tradeUrl, ss!!)
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults by mask
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The lookup takes the four property types, the int mask and the marker type. The
                // matching newInstance call passes null for the marker.
                localConstructor = TradeRecosResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(filterUrl,
                recosUrl, tradeUrl, ss, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TradeRecosResponse?) {
        if (value_ == null) {
            // Null values are refused here, so a nullable field needs the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("filterUrl")
        nullableStringAdapter.toJson(writer, value_.filterUrl)

        writer.name("recosUrl")
        nullableStringAdapter.toJson(writer, value_.recosUrl)

        writer.name("tradeUrl")
        nullableStringAdapter.toJson(writer, value_.tradeUrl)

        writer.name("ss")
        listOfTradeRecosSectionItemAdapter.toJson(writer, value_.ss)

        writer.endObject()
    }

    override fun toString(): String {
        // 40 is the length of the label string.
        return CountTextFormatter.format(40,
            "GeneratedJsonAdapter(TradeRecosResponse)")
    }
}
