/*
 * Decodes and encodes MasterClassItem, delegating the strings, the Item list, the Int count and
 * the footer list to adapters obtained from Moshi at construction. fromJson marks each recognised
 * key by clearing one bit of a mask. It then builds the object directly when all seven keys were
 * seen, or through the cached synthetic constructor so that missing keys take their declared
 * defaults. toJson emits all seven keys in declaration order under their JSON names.
 */
package com.et.reader.masterClass.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class MasterClassItemJsonAdapter(moshi: Moshi) : JsonAdapter<MasterClassItem>() {

    @Volatile
    private var constructorRef: Constructor<MasterClassItem>? = null

    /**
     * Positions match the when branches and the mask bits: "Item" at index 2 fills items through
     * bit 0x4, and "loadMoreCount" at index 3 fills capCount through bit 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "tn", "Item", "loadMoreCount", "subTitle", "footer", "msid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "title")
    private val nullableListOfMasterClassSubItemAdapter: JsonAdapter<List<MasterClassSubItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MasterClassSubItem::class.java), setOf(), "items")
    /**
     * The boxed Integer type matches the nullable capCount parameter, and Moshi's adapter for it
     * reads JSON null as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "capCount")
    private val nullableListOfFooterAdapter: JsonAdapter<List<Footer>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Footer::class.java), setOf(), "footer")

    override fun fromJson(reader: JsonReader): MasterClassItem {
        // Every key found clears its bit, so an explicit null for loadMoreCount gives capCount
        // null instead of the default 2.
        var mask = -1
        var title: String? = null
        var tn: String? = null
        var items: List<MasterClassSubItem>? = null
        var capCount: Int? = null
        var subTitle: String? = null
        var footer: List<Footer>? = null
        var msid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    tn = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    items = nullableListOfMasterClassSubItemAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    capCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    footer = nullableListOfFooterAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    msid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is ~0x7F, meaning all seven low bits were cleared and every key was present. If
        // only loadMoreCount is missing, bit 0x8 stays set, the mask is -120, and the constructor
        // below substitutes 2.
        if (mask == -128) {
            return MasterClassItem(
                title = title,
                tn = tn,
                items = items,
                capCount = capCount,
                subTitle = subTitle,
                footer = footer,
                msid = msid
            )
        }
        // Some fields were absent: the synthetic constructor applies their defaults.
        val localConstructor: Constructor<MasterClassItem> = constructorRef ?: MasterClassItem::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaObjectType,
            String::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Argument order here and in the getDeclaredConstructor lookup must match the data class
        // constructor, followed by the mask and a null marker slot.
        return localConstructor.newInstance(
            title,
            tn,
            items,
            capCount,
            subTitle,
            footer,
            msid,
            mask,
            null
        )
    }

    /**
     * Keys are written in declaration order under their JSON names, so items goes out as Item and
     * capCount as loadMoreCount. A null value throws instead of writing null.
     */
    override fun toJson(writer: JsonWriter, value_: MasterClassItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("tn")
        nullableStringAdapter.toJson(writer, value_.tn)

        writer.name("Item")
        nullableListOfMasterClassSubItemAdapter.toJson(writer, value_.items)

        writer.name("loadMoreCount")
        nullableIntAdapter.toJson(writer, value_.capCount)

        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)

        writer.name("footer")
        nullableListOfFooterAdapter.toJson(writer, value_.footer)

        writer.name("msid")
        nullableStringAdapter.toJson(writer, value_.msid)

        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the appended label.
     */
    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(MasterClassItem)") }
    }

}
