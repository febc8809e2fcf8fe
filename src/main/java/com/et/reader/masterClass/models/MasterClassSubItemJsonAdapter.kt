package com.et.reader.masterClass.models

import java.lang.reflect.Constructor
import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6
import unnamed.whd
import unnamed.yv

/**
 * Field order must match across the options list, the when branches and both constructor argument
 * lists.
 */
class MasterClassSubItemJsonAdapter(moshi: ib8) : kn6<MasterClassSubItem>() {

    /**
     * Caches the reflective constructor lookup. Concurrent first calls may each look it up, but
     * each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasterClassSubItem>? = null

    /**
     * A key's position here is its branch index in fromJson, so inserting a key shifts every later
     * branch. The JSON key "list" fills the dataList property.
     */
    private val options: hp6 = hp6.a(
        "title", "img", "date", "time", "location", "price", "priceCut", "finalPrice",
        "ctaText", "ctaLink", "exploreText", "exploreLink", "btmTitle", "videoId",
        "formId", "formUtm", "list", "name", "desig", "categ", "bio", "courses", "isPlaying"
    )

    private val nullableStringAdapter: kn6<String?> = moshi.b(String::class.java, emptySet(), "title")
    private val nullableListOfListDataAdapter: kn6<List<ListData>?> = moshi.b(
        yv.v(List::class.java, ListData::class.java), emptySet(), "dataList"
    )
    private val nullableListOfItemDataAdapter: kn6<List<ItemData>?> = moshi.b(
        yv.v(List::class.java, ItemData::class.java), emptySet(), "courses"
    )
    /**
     * Unlike every other field, isPlaying is non-null, so a JSON null for it is rejected instead
     * of stored.
     */
    private val booleanAdapter: kn6<Boolean> = moshi.b(Boolean::class.java, emptySet(), "isPlaying")

    override fun toString(): String = "GeneratedJsonAdapter(MasterClassSubItem)"

    override fun fromJson(reader: jp6): MasterClassSubItem {
        reader.c()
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
        var isPlaying = false
        // A cleared bit marks a field that was present in the JSON
        var mask0 = -1

        // Bit n of mask0 stands for options index n. Starting from -1 treats every field as absent
        // until read. A repeated key overwrites the earlier value and clears the same bit again.
        // Unknown names hit -1 and touch no field or bit.
        while (reader.v()) {
            when (reader.t0(options)) {
                -1 -> { reader.B0(); reader.C0() }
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
                    // A missing key leaves isPlaying false with bit 22 still set. Only an explicit
                    // null reaches the throw.
                    isPlaying = booleanAdapter.fromJson(reader)
                        ?: throw whd.m("isPlaying", "isPlaying", reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
            }
        }
        reader.k()

        // All 23 fields present: use the primary constructor
        if (mask0 == 0xff800000.toInt()) {
            // Clearing bits 0–22 of -1 leaves 0xFF800000 (bits 23–31 set). Any absent key falls
            // through; for example, if only "title" is missing, mask0 is 0xFF800001.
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
                Int::class.javaPrimitiveType, whd.c
            ).also { this.constructorRef = it }

        // Each set bit in mask0 makes the constructor use that property's declared default, so the
        // null or false passed in those slots is ignored. The looked-up parameter types (23
        // fields, the Int mask, one trailing slot) must match the primary constructor, or
        // getDeclaredConstructor throws NoSuchMethodException.
        return localConstructor.newInstance(
            title, img, date, time, location, price, priceCut, finalPrice,
            ctaText, ctaLink, exploreText, exploreLink, btmTitle, videoId,
            formId, formUtm, dataList, name, desig, categ, bio, courses, isPlaying,
            mask0, null
        )
    }

    override fun toJson(writer: eq6, value: MasterClassSubItem?) {
        // Nullable values need this adapter wrapped, as the message says.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.E("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.E("img"); nullableStringAdapter.toJson(writer, value.img)
        writer.E("date"); nullableStringAdapter.toJson(writer, value.date)
        writer.E("time"); nullableStringAdapter.toJson(writer, value.time)
        writer.E("location"); nullableStringAdapter.toJson(writer, value.location)
        writer.E("price"); nullableStringAdapter.toJson(writer, value.price)
        writer.E("priceCut"); nullableStringAdapter.toJson(writer, value.priceCut)
        writer.E("finalPrice"); nullableStringAdapter.toJson(writer, value.finalPrice)
        writer.E("ctaText"); nullableStringAdapter.toJson(writer, value.ctaText)
        writer.E("ctaLink"); nullableStringAdapter.toJson(writer, value.ctaLink)
        writer.E("exploreText"); nullableStringAdapter.toJson(writer, value.exploreText)
        writer.E("exploreLink"); nullableStringAdapter.toJson(writer, value.exploreLink)
        writer.E("btmTitle"); nullableStringAdapter.toJson(writer, value.btmTitle)
        writer.E("videoId"); nullableStringAdapter.toJson(writer, value.videoId)
        writer.E("formId"); nullableStringAdapter.toJson(writer, value.formId)
        writer.E("formUtm"); nullableStringAdapter.toJson(writer, value.formUtm)
        // dataList goes out under "list", the same key fromJson reads, so it survives a round
        // trip.
        writer.E("list"); nullableListOfListDataAdapter.toJson(writer, value.dataList)
        writer.E("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.E("desig"); nullableStringAdapter.toJson(writer, value.desig)
        writer.E("categ"); nullableStringAdapter.toJson(writer, value.categ)
        writer.E("bio"); nullableStringAdapter.toJson(writer, value.bio)
        writer.E("courses"); nullableListOfItemDataAdapter.toJson(writer, value.courses)
        // Every property is written in options order, and isPlaying always carries its value.
        writer.E("isPlaying"); booleanAdapter.toJson(writer, value.isPlaying)
        writer.t()
    }
}
