/*
 * Converts Properties to and from a JSON object with Moshi, using one shared adapter for all the
 * nullable string fields and one for both boolean fields. fromJson matches each key by its
 * position in options, stores the value and clears that position's bit in a mask. It then builds
 * the object directly when every key was seen, or otherwise through the reflective
 * default-arguments constructor so that absent fields get Properties' own defaults. That
 * constructor is looked up on first need and cached in constructorRef. toJson writes all eighteen
 * fields back in the same order as options.
 */
package com.seldelix.entity.campaign.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each adapter is requested from the Moshi instance once, here, and reused for every read and
 * write.
 */
class PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<Properties>() {
    @Volatile
    private var constructorRef: Constructor<Properties>? = null
    /**
     * The index of each name here is both the branch number in fromJson and the bit position in
     * its mask, so adding or reordering names needs matching changes to the when branches, the bit
     * constants and the all-present constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor",
            "buttonColor", "position", "buttonTextColor", "showCloseIcon", "title", "message",
            "textColor", "onClickEvent", "onClickInvokeJavascriptFunc", "buttonText",
            "roundedCorners", "imageUrl", "link", "html", "htmlView", "htmlUrl", "imageView")

    /**
     * Shared by all sixteen string fields; the name passed only appears in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "backgroundColor")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "showCloseIcon")

    override fun toString(): String = "GeneratedJsonAdapter(${"Properties"})"

    override fun fromJson(reader: JsonReader): Properties {
        var backgroundColor: String? = null
        var buttonColor: String? = null
        var position: String? = null
        var buttonTextColor: String? = null
        var title: String? = null
        var message: String? = null
        var textColor: String? = null
        var onClickEvent: String? = null
        var onClickInvokeJavascriptFunc: String? = null
        var buttonText: String? = null
        var imageUrl: String? = null
        var link: String? = null
        var html: String? = null
        var htmlView: String? = null
        var htmlUrl: String? = null
        var imageView: String? = null
        // Starts with all 32 bits set; each field read clears its own bit, so a bit still set
        // afterwards marks a key that was absent from the JSON.
        var mask0 = -1
        // These false values are placeholders: if the key is absent its bit stays set and the
        // constructor applies Properties' own default instead.
        var showCloseIcon: Boolean? = false
        var roundedCorners: Boolean? = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for an unlisted name; a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    // A JSON null still counts as present: backgroundColor becomes null and bit 0
                    // is cleared, so the default is not applied.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    buttonColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    position = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    buttonTextColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    // Unlike the string fields, a JSON null here throws a JsonDataException naming
                    // the field instead of being stored.
                    showCloseIcon = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("showCloseIcon", "showCloseIcon", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    textColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    onClickEvent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    onClickInvokeJavascriptFunc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    buttonText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    roundedCorners = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("roundedCorners", "roundedCorners", reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    html = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    htmlView = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    htmlUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    imageView = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                -1 -> {
                    // An unknown key and its whole value, nested objects included, are consumed so
                    // the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 18 properties were present: call the primary constructor directly
        if (mask0 == 0xfffc0000.toInt()) {
            // The !! on the booleans cannot fail here, because their branches only ever store
            // non-null values.
            return Properties(
                    backgroundColor = backgroundColor,
                    buttonColor = buttonColor,
                    position = position,
                    buttonTextColor = buttonTextColor,
                    showCloseIcon = showCloseIcon!!,
                    title = title,
                    message = message,
                    textColor = textColor,
                    onClickEvent = onClickEvent,
                    onClickInvokeJavascriptFunc = onClickInvokeJavascriptFunc,
                    buttonText = buttonText,
                    roundedCorners = roundedCorners!!,
                    imageUrl = imageUrl,
                    link = link,
                    html = html,
                    htmlView = htmlView,
                    htmlUrl = htmlUrl,
                    imageView = imageView)
        } else {
            // The parameter list is the eighteen field types in constructor order, with primitive
            // boolean for the two flags, then the int mask and the marker type; it must match the
            // Properties constructor exactly or the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<Properties> = this.constructorRef ?:
            Properties::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        this.constructorRef = it
                    }
            // Arguments follow that same order; mask0 tells the constructor which parameters to
            // replace with defaults, and the trailing null fills the marker slot.
            return localConstructor.newInstance(backgroundColor, buttonColor, position,
                    buttonTextColor, showCloseIcon, title, message, textColor, onClickEvent,
                    onClickInvokeJavascriptFunc, buttonText, roundedCorners, imageUrl, link, html,
                    htmlView, htmlUrl, imageView, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Properties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, null ones included; whether a null string actually appears in
        // the output is left to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("buttonColor")
        nullableStringAdapter.toJson(writer, value_.buttonColor)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("buttonTextColor")
        nullableStringAdapter.toJson(writer, value_.buttonTextColor)
        writer.name("showCloseIcon")
        booleanAdapter.toJson(writer, value_.showCloseIcon)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value_.textColor)
        writer.name("onClickEvent")
        nullableStringAdapter.toJson(writer, value_.onClickEvent)
        writer.name("onClickInvokeJavascriptFunc")
        nullableStringAdapter.toJson(writer, value_.onClickInvokeJavascriptFunc)
        writer.name("buttonText")
        nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.name("roundedCorners")
        booleanAdapter.toJson(writer, value_.roundedCorners)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("html")
        nullableStringAdapter.toJson(writer, value_.html)
        writer.name("htmlView")
        nullableStringAdapter.toJson(writer, value_.htmlView)
        writer.name("htmlUrl")
        nullableStringAdapter.toJson(writer, value_.htmlUrl)
        writer.name("imageView")
        nullableStringAdapter.toJson(writer, value_.imageView)
        writer.endObject()
    }
}
