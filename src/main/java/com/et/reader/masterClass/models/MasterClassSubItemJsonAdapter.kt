/*
 * Converts MasterClassSubItem to and from a JSON object with Moshi. Reading matches each key
 * against a fixed name table and decodes its value with one of four delegate adapters. It also
 * clears that key's bit in a presence mask. The mask then picks either the plain constructor or,
 * through a cached reflective lookup, the Kotlin default-arguments constructor, so absent keys get
 * the class defaults. Writing emits all 23 keys in table order through the same delegates. The
 * only state kept across calls is the cached constructor.
 */
package com.et.reader.masterClass.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class MasterClassSubItemJsonAdapter(moshi: Moshi) : JsonAdapter<MasterClassSubItem>() {

    @Volatile
    private var constructorRef: Constructor<MasterClassSubItem>? = null

    /**
     * selectName returns the position in this list, so the when branches and the mask bit numbers
     * in fromJson depend on this exact order. The key "list" fills the property dataList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "img", "date", "time", "location", "price", "priceCut", "finalPrice",
        "ctaText", "ctaLink", "exploreText", "exploreLink", "btmTitle", "videoId",
        "formId", "formUtm", "list", "name", "desig", "categ", "bio", "courses", "isPlaying"
    )

    /**
     * One adapter serves all 20 string keys and yields null for a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableListOfListDataAdapter: JsonAdapter<List<ListData>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ListData::class.java), emptySet(), "dataList"
    )
    private val nullableListOfItemDataAdapter: JsonAdapter<List<ItemData>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ItemData::class.java), emptySet(), "courses"
    )
    /**
     * Used only for isPlaying, the one property that must not end up null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPlaying")

    override fun toString(): String = "GeneratedJsonAdapter(MasterClassSubItem)"

    /**
     * Keys may come in any order. A repeated key overwrites the earlier value, since each branch
     * just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): MasterClassSubItem {
        reader.beginObject()
        var title: String? = null;      var img: String? = null
        var date: String? = null;       var time: String? = null
        var location: String? = null;   var price: String? = null
        var priceCut: String? = null;   var finalPrice: String? = null
        var ctaText: String? = null;    var ctaLink: String? = null
        var exploreText: String? = null;var exploreLink: String? = null
        var btmTitle: String? = null;   var videoId: String? = null
        var formId: String? = null;     var formUtm: String? = null
        var dataList: List<ListData>? = null
        var name: String? = null;       var desig: String? = null
        var categ: String? = null;      var bio: String? = null
        var courses: List<ItemData>? = null
        // Placeholder only: when the key is absent its bit stays set, and the constructor default
        // replaces this false.
        var isPlaying = false
        // A cleared bit marks a field that was present in the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Option n clears bit n. An explicit JSON null still clears the bit, so null is
                // passed to the constructor instead of the property's default.
                0  -> { title = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 0).inv() }
                1  -> { img = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 1).inv() }
                2  -> { date = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 2).inv() }
                3  -> { time = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 3).inv() }
                4  -> { location = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 4).inv() }
                5  -> { price = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 5).inv() }
                6  -> { priceCut = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 6).inv() }
                7  -> { finalPrice = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 7).inv() }
                8  -> { ctaText = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 8).inv() }
                9  -> { ctaLink = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 9).inv() }
                10 -> { exploreText = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 10).inv() }
                11 -> { exploreLink = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 11).inv() }
                12 -> { btmTitle = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 12).inv() }
                13 -> { videoId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 13).inv() }
                14 -> { formId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 14).inv() }
                15 -> { formUtm = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 15).inv() }
                16 -> { dataList = nullableListOfListDataAdapter.fromJson(reader); mask0 = mask0 and (1 shl 16).inv() }
                17 -> { name = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 17).inv() }
                18 -> { desig = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 18).inv() }
                19 -> { categ = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 19).inv() }
                20 -> { bio = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 20).inv() }
                21 -> { courses = nullableListOfItemDataAdapter.fromJson(reader); mask0 = mask0 and (1 shl 21).inv() }
                22 -> {
                    // A null result here fails the whole read with an exception naming the field
                    // and the reader path, rather than building an item.
                    isPlaying = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPlaying", "isPlaying", reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
            }
        }
        // Consumes the closing brace so an enclosing adapter resumes after this object.
        reader.endObject()

        // All 23 fields present: use the primary constructor
        if (mask0 == 0xff800000.toInt()) {
            // 0xff800000 is -1 with bits 0 to 22 cleared. For example, if only "bio" is missing,
            // bit 20 stays set, mask0 is 0xff900000, and control falls through to the reflective
            // path.
            return MasterClassSubItem(
                title, img, date, time, location, price, priceCut, finalPrice,
                ctaText, ctaLink, exploreText, exploreLink, btmTitle, videoId,
                formId, formUtm, dataList, name, desig, categ, bio, courses, isPlaying
            )
        }

        // Otherwise use the synthetic constructor that fills in default values for missing fields
        val localConstructor: Constructor<MasterClassSubItem> = this.constructorRef
            ?: MasterClassSubItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The mask goes in as the extra int, so the default-arguments constructor uses the
        // declared default for every parameter whose bit is still set and ignores the placeholder
        // passed for it. The trailing null fills the marker parameter. Exceptions thrown inside
        // the constructor arrive wrapped by reflection.
        return localConstructor.newInstance(
            title, img, date, time, location, price, priceCut, finalPrice,
            ctaText, ctaLink, exploreText, exploreLink, btmTitle, videoId,
            formId, formUtm, dataList, name, desig, categ, bio, courses, isPlaying,
            mask0, null
        )
    }

    /**
     * Writes every property under the same keys fromJson reads, including "list" for dataList, so
     * a written item reads back with all 23 bits cleared. Whether null values appear as JSON null
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MasterClassSubItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.name("img"); nullableStringAdapter.toJson(writer, value.img)
        writer.name("date"); nullableStringAdapter.toJson(writer, value.date)
        writer.name("time"); nullableStringAdapter.toJson(writer, value.time)
        writer.name("location"); nullableStringAdapter.toJson(writer, value.location)
        writer.name("price"); nullableStringAdapter.toJson(writer, value.price)
        writer.name("priceCut"); nullableStringAdapter.toJson(writer, value.priceCut)
        writer.name("finalPrice"); nullableStringAdapter.toJson(writer, value.finalPrice)
        writer.name("ctaText"); nullableStringAdapter.toJson(writer, value.ctaText)
        writer.name("ctaLink"); nullableStringAdapter.toJson(writer, value.ctaLink)
        writer.name("exploreText"); nullableStringAdapter.toJson(writer, value.exploreText)
        writer.name("exploreLink"); nullableStringAdapter.toJson(writer, value.exploreLink)
        writer.name("btmTitle"); nullableStringAdapter.toJson(writer, value.btmTitle)
        writer.name("videoId"); nullableStringAdapter.toJson(writer, value.videoId)
        writer.name("formId"); nullableStringAdapter.toJson(writer, value.formId)
        writer.name("formUtm"); nullableStringAdapter.toJson(writer, value.formUtm)
        writer.name("list"); nullableListOfListDataAdapter.toJson(writer, value.dataList)
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("desig"); nullableStringAdapter.toJson(writer, value.desig)
        writer.name("categ"); nullableStringAdapter.toJson(writer, value.categ)
        writer.name("bio"); nullableStringAdapter.toJson(writer, value.bio)
        writer.name("courses"); nullableListOfItemDataAdapter.toJson(writer, value.courses)
        writer.name("isPlaying"); booleanAdapter.toJson(writer, value.isPlaying)
        writer.endObject()
    }
}
