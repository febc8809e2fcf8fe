/*
 * Reads and writes GrxStylizedTemplate objects as JSON through Moshi. It maps the short JSON keys
 * ovText, carouselImg and crslSwipeInt onto the properties overlayText, carouselImages and
 * carouselSwipeInterval. fromJson walks the object key by key and hands each value to a delegate
 * adapter fetched from the Moshi instance once, at construction. It then builds the object in one
 * of two ways, depending on whether showDots appeared. templateId is the one required value: a
 * JSON null or a missing key both end in an exception. toJson writes all nine keys in a fixed
 * order, using the same delegates.
 */
package com.seldelix.entity.notifications.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

/**
 * The Moshi instance is used only while the fields below are initialised, to resolve the delegate
 * adapters; fromJson and toJson never look adapters up again.
 */
class GrxStylizedTemplateJsonAdapter(moshi: Moshi) :
    JsonAdapter<GrxStylizedTemplate>() {

    /**
     * A key's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this exact order; adding or reordering a key means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "templateId", "bgColor", "titleHtml", "bodyHtml", "cta", "ovText",
        "carouselImg", "showDots", "crslSwipeInt"
    )

    /**
     * Resolves the same null-safe String adapter as nullableStringAdapter, so it returns null for
     * a JSON null; fromJson therefore adds its own null check for templateId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "templateId"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "bgColor"
        )

    private val nullableListOfAction_ButtonsAdapter: JsonAdapter<List<Action_Buttons>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Action_Buttons::class.java
            ), emptySet(), "cta"
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, String::class.java
            ), emptySet(), "carouselImages"
        )

    /**
     * Boxed Boolean type, so a JSON null can be read into showDots and written back out.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(), "showDots"
        )

    /**
     * The capacity of 41 is the label's exact length: 21 characters of prefix, 19 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GrxStylizedTemplate").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<GrxStylizedTemplate>? = null

    override fun fromJson(reader: JsonReader): GrxStylizedTemplate {
        var templateId: String? = null
        var bgColor: String? = null
        var titleHtml: String? = null
        var bodyHtml: String? = null
        var cta: List<Action_Buttons>? = null
        var ovText: String? = null
        var carouselImages: List<String>? = null
        var showDots: Boolean? = null
        var carouselSwipeInterval: String? = null

        // Starts as -1, with every bit set; Kotlin's default-argument constructor treats a set bit
        // as "use the declared default" for the parameter at that index, and only bit 7 (showDots,
        // value 128) is ever cleared here.
        var mask = 0xFFFF_FFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their whole value, nested
                    // objects included, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for templateId throws here; a missing templateId key is only
                // detected after the loop, when the constructor arguments are assembled.
                0 -> {
                    templateId =
                        stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("templateId", "templateId", reader)
                }
                1 -> bgColor = nullableStringAdapter.fromJson(reader)
                2 -> titleHtml = nullableStringAdapter.fromJson(reader)
                3 -> bodyHtml =
                    nullableStringAdapter.fromJson(reader)
                4 -> cta = nullableListOfAction_ButtonsAdapter.fromJson(reader)
                5 -> ovText = nullableStringAdapter.fromJson(reader)
                6 -> carouselImages =
                    nullableListOfStringAdapter.fromJson(reader)
                7 -> {
                    showDots = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 7 marks showDots as supplied: -1 and 0xFFFFFF7F gives
                    // 0xFFFFFF7F, which is -129. This happens even when the value read is a JSON
                    // null.
                    mask = mask and 0xFFFF_FF7F.toInt()
                }
                8 -> carouselSwipeInterval = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If showDots was present, the mask is exactly -129 and every argument is known, so the
        // ordinary constructor is called; if the key was absent, the mask is still -1 and the else
        // branch runs.
        if (mask == 0xFFFF_FF7F.toInt()) {
            return GrxStylizedTemplate(
                templateId ?: throw Util.missingProperty("templateId", "templateId", reader),
                bgColor,
                titleHtml,
                bodyHtml,
                cta,
                ovText,
                carouselImages,
                showDots,
                carouselSwipeInterval,
            )
        } else {
            // The default-argument constructor takes the nine values plus an Int mask and a marker
            // type. It is found by reflection on the first call that needs it and reused
            // afterwards.
            val localConstructor = this.constructorRef ?: GrxStylizedTemplate::class.java.getDeclaredConstructor(
                *arrayOf(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            ).also { this.constructorRef = it }
            // With bit 7 still set, the null passed for showDots is replaced by the class's
            // declared default. The final null fills the marker slot, and templateId is still
            // checked first, so a missing id throws before any instance is built.
            return localConstructor.newInstance(
                templateId ?: throw Util.missingProperty("templateId", "templateId", reader),
                bgColor,
                titleHtml,
                bodyHtml,
                cta,
                ovText,
                carouselImages,
                showDots,
                carouselSwipeInterval,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GrxStylizedTemplate?) {
        // Null input throws instead of writing a JSON null; callers that need nulls wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All nine keys are written in a fixed order, and null values also go through their
        // delegates; whether a key with a null value appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("templateId")
        stringAdapter.toJson(writer, value_.templateId)
        writer.name("bgColor")
        nullableStringAdapter.toJson(writer, value_.bgColor)
        writer.name("titleHtml")
        nullableStringAdapter.toJson(writer, value_.titleHtml)
        writer.name("bodyHtml")
        nullableStringAdapter.toJson(writer, value_.bodyHtml)
        writer.name("cta")
        nullableListOfAction_ButtonsAdapter.toJson(writer, value_.cta)
        writer.name("ovText")
        // overlayText goes out under ovText, the same key fromJson reads at index 5, so a write
        // followed by a read returns the same value.
        nullableStringAdapter.toJson(writer, value_.overlayText)
        writer.name("carouselImg")
        nullableListOfStringAdapter.toJson(writer, value_.carouselImages)
        writer.name("showDots")
        nullableBooleanAdapter.toJson(writer, value_.showDots)
        writer.name("crslSwipeInt")
        nullableStringAdapter.toJson(writer, value_.carouselSwipeInterval)
        writer.endObject()
    }
}
