/*
 * Turns JSON objects into TRBlockerData and back by matching each of eleven keys to a field.
 * fromJson reads keys in any order, skips unknown ones, and records in a bit mask which keys it
 * has seen. If every key was seen it calls the primary constructor directly; otherwise it calls a
 * defaults-taking constructor found by reflection, so missing fields get the data class defaults.
 * The three value adapters come from the Moshi instance passed in and serve both directions.
 * toJson writes every field in the class's declared order, with no mask or reflection.
 */
package com.et.markets.traderecos.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TRBlockerDataJsonAdapter(moshi: Moshi) : JsonAdapter<TRBlockerData>() {

    /**
     * Key indices here match the when branches in fromJson, from index 0 for header to index 10
     * for showTimer. Reordering this list without changing the branches would put values into the
     * wrong fields.
     */
    private val options = Options.of("header",
            "subHeader",
            "ctaText",
            "offerText",
            "extendedOfferText",
            "timerDuration",
            "bgImg",
            "bgImgDark",
            "portraitVideoId",
            "startImg",
            "showTimer")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
            emptySet(), "header")

    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "timerDuration")

    /**
     * This is a primitive boolean adapter, so a JSON null for showTimer comes back as null and is
     * turned into an error in fromJson rather than accepted.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "showTimer")

    @Volatile
    private var constructorRef: Constructor<TRBlockerData>? =
            null

    override fun toString(): String {
        // 35 is the exact length of the result: 21 characters for the prefix, 13 for the class
        // name and 1 for the closing parenthesis.
        return StringBuilder(35)
                .append("GeneratedJsonAdapter(").append("TRBlockerData")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): TRBlockerData {
        var header: String? = null
        var subHeader: String? = null
        var ctaText: String? = null
        var offerText: String? = null
        var extendedOfferText: String? = null
        var timerDuration: Long? = null
        var bgImg: String? = null
        var bgImgDark: String? = null
        var portraitVideoId: String? = null
        var startImg: String? = null
        // Starts as false, but that value is only used if the key is present. When the key is
        // absent its mask bit stays set and the constructor's own default applies.
        var showTimer: Boolean? = false

        // Each of the low 11 bits stands for one field, from bit 0 for header up to bit 10 for
        // showTimer. A set bit means the key was not read and the default should be used.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(this.options)) {

                -1 -> {
                    // Keys not in options are consumed together with their values so the loop can
                    // move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    header = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    subHeader = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    ctaText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    offerText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    extendedOfferText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    timerDuration = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    bgImg = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    bgImgDark = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    portraitVideoId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    startImg = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    // A JSON null for showTimer throws a JsonDataException naming the field and
                    // the reader path, unlike the other fields, which accept null.
                    showTimer = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("showTimer", "showTimer", reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }

        reader.endObject()
        // -2048 is -1 with bits 0 through 10 cleared (~0x7FF), meaning all 11 keys appeared, so no
        // defaults are needed and the plain constructor is used. showTimer!! cannot fail here
        // because its bit is cleared only after a non-null assignment.
        if (mask0 == -2048) {
            return TRBlockerData(header,
                    subHeader,
                    ctaText,
                    offerText,
                    extendedOfferText,
                    timerDuration,
                    bgImg,
                    bgImgDark,
                    portraitVideoId,
                    startImg,
                    showTimer!!)
        }

        // Reached when any key was missing. For example, JSON with only header gives mask0 = -2:
        // bit 0 is clear, and bits 1 to 10 tell this constructor to use defaults for the other ten
        // parameters. The trailing Int receives the mask, and the final marker parameter is passed
        // null.
        val constructorRef = this.constructorRef
                ?: TRBlockerData::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java, Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return constructorRef.newInstance(header,
                subHeader,
                ctaText,
                offerText,
                extendedOfferText,
                timerDuration,
                bgImg,
                bgImgDark,
                portraitVideoId,
                startImg,
                showTimer,
                mask0,
                null)
    }

    /**
     * Writes all eleven keys in the same order as options, whatever their values. Null fields go
     * to the nullable adapters as JSON null, and whether they appear in the output then depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TRBlockerData?) {

        // A null object is rejected with IllegalArgumentException; nullable top-level values must
        // go through a nullSafe() wrapper instead.
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }

        writer.beginObject()
        writer.name("header")
        this.nullableStringAdapter.toJson(writer, value_.header)
        writer.name("subHeader")
        this.nullableStringAdapter.toJson(writer, value_.subHeader)
        writer.name("ctaText")
        this.nullableStringAdapter.toJson(writer, value_.ctaText)
        writer.name("offerText")
        this.nullableStringAdapter.toJson(writer, value_.offerText)
        writer.name("extendedOfferText")
        this.nullableStringAdapter.toJson(writer, value_.extendedOfferText)
        writer.name("timerDuration")
        this.nullableLongAdapter.toJson(writer, value_.timerDuration)
        writer.name("bgImg")
        this.nullableStringAdapter.toJson(writer, value_.bgImg)
        writer.name("bgImgDark")
        this.nullableStringAdapter.toJson(writer, value_.bgImgDark)
        writer.name("portraitVideoId")
        this.nullableStringAdapter.toJson(writer, value_.portraitVideoId)
        writer.name("startImg")
        this.nullableStringAdapter.toJson(writer, value_.startImg)
        writer.name("showTimer")
        this.booleanAdapter.toJson(writer, value_.showTimer)
        writer.endObject()
    }
}
