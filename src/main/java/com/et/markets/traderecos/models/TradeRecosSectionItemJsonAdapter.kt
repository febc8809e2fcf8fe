/*
 * Converts TradeRecosSectionItem to and from JSON for Moshi. fromJson matches keys by index,
 * stores each value and clears a bit per property seen. When all four were seen, it calls the
 * primary constructor. Otherwise it passes the mask to a cached default-argument constructor found
 * by reflection. Every property is nullable, so unlike the response adapter this one accepts an
 * explicit JSON null for any key without throwing.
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

class TradeRecosSectionItemJsonAdapter(moshi: Moshi) : JsonAdapter<TradeRecosSectionItem>() {

    /**
     * These name positions 0 to 3 must match the when branches in fromJson.
     */
    private val options: Options = Options.of("dn", "tn", "ga",
        "dpl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dn")

    @Volatile
    private var constructorRef: Constructor<TradeRecosSectionItem>? = null

    override fun fromJson(jp: JsonReader): TradeRecosSectionItem {
        var dn: String? = null
        var tn: String? = null
        var ga: String? = null
        var dpl: String? = null
        // Bit 0 tracks dn, bit 1 tn, bit 2 ga and bit 3 dpl. A set bit means the key never
        // appeared.
        var mask0 = -1
        jp.beginObject()

        while (jp.hasNext()) {
            // A result of -1 means the name is not in options, so its name and value are both
            // skipped.
            when (jp.selectName(options)) {
                -1 -> {
                    jp.skipName()
                    jp.skipValue()
                }
                0 -> {
                    dn = nullableStringAdapter.fromJson(jp)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    tn = nullableStringAdapter.fromJson(jp)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    ga = nullableStringAdapter.fromJson(jp)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // An explicit null still clears the bit, so null goes to the constructor
                    // directly rather than through the default.
                    dpl = nullableStringAdapter.fromJson(jp)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        jp.endObject()

        // For example, {"dn":"x","tn":null} clears bits 0 and 1, leaving mask0 unequal to
        // 15.inv(). The constructor path then defaults ga and dpl to null.
        if (mask0 == 15.inv()) {
            return TradeRecosSectionItem(dn,
                tn, ga, dpl)
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults by mask
            var localConstructor = constructorRef
            // The cached constructor is looked up only on the first decode that is missing a key.
            if (localConstructor == null) {
                localConstructor = TradeRecosSectionItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(dn, tn, ga,
                dpl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TradeRecosSectionItem?) {
        if (value_ == null) {
            // Null values are refused here; wrapping the adapter with nullSafe() is how nulls get
            // written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dn")
        nullableStringAdapter.toJson(writer, value_.dn)
        writer.name("tn")
        nullableStringAdapter.toJson(writer, value_.tn)
        writer.name("ga")
        nullableStringAdapter.toJson(writer, value_.ga)
        writer.name("dpl")
        nullableStringAdapter.toJson(writer, value_.dpl)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the length of the label string.
        return CountTextFormatter.format(43,
            "GeneratedJsonAdapter(TradeRecosSectionItem)")
    }
}
