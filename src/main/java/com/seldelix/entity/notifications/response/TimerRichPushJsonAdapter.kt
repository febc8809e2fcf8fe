/*
 * Converts TimerRichPush to and from JSON with Moshi. fromJson matches each key by its index in
 * options and keeps values in locals. It then builds the object through the plain constructor or,
 * when tm_template was absent, through a reflected constructor that applies the default. toJson
 * writes all ten keys in a fixed order. The reflected constructor is looked up lazily and cached
 * in a field shared across calls.
 */
package com.seldelix.entity.notifications.response

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimerRichPushJsonAdapter(moshi: Moshi) : JsonAdapter<TimerRichPush>() {

  /**
   * Index order must match the when branches in fromJson, from 0 for tm_template to 9 for
   * tm_timer_font_size; reordering one side assigns values to the wrong fields.
   */
  private val options: Options = Options.of("tm_template", "tm_info_msg",
      "tm_msg_alt", "tm_start_time", "tm_end_time", "tm_msgClr", "tm_msg_font_size", "tm_bg_clr",
      "tm_timer_title_clr", "tm_timer_font_size")

  /**
   * Reads template and endTime; the callers throw if it yields null, because both properties are
   * non-null.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "template")

  /**
   * Serves all eight nullable fields, which stay null when their key is absent or holds JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currentTimerHeading")

  /**
   * Set on the first fromJson call that needs defaults; volatile makes the cached constructor
   * visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TimerRichPush>? = null


  override fun fromJson(reader: JsonReader): TimerRichPush {
    reader.beginObject()
    var template: String? = null
    var currentTimerHeading: String? = null
    var timerSubheading: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var timerHeadingMessageColor: String? = null
    var timerHeadingFontSize: String? = null
    var backgroundColor: String? = null
    var timerTitleColor: String? = null
    var timerFontSize: String? = null
    // Records which defaulted parameters are still missing: it starts as all ones, and bit 0
    // clears once tm_template is read. With tm_template present it ends as 0xfffffffe; without it,
    // it stays -1.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so the reader stays on the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here instead of falling back to the default; only an absent key
          // gets the default.
          template = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template",
              "tm_template", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          currentTimerHeading = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          timerSubheading = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          startTime = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          // endTime has no default and therefore no mask bit; an absent key is caught after the
          // loop by missingProperty.
          endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
              "tm_end_time", reader)
        }
        5 -> {
          timerHeadingMessageColor = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          timerHeadingFontSize = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          timerTitleColor = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          timerFontSize = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Only bit 0 can change, so equality means template was read and template!! cannot fail.
    return if (mask0 == 0xfffffffe.toInt()) {
      TimerRichPush(
          template = template!!,
          currentTimerHeading = currentTimerHeading,
          timerSubheading = timerSubheading,
          startTime = startTime,
          endTime = endTime ?: throw Util.missingProperty("endTime", "tm_end_time",
              reader),
          timerHeadingMessageColor = timerHeadingMessageColor,
          timerHeadingFontSize = timerHeadingFontSize,
          backgroundColor = backgroundColor,
          timerTitleColor = timerTitleColor,
          timerFontSize = timerFontSize
      )
    } else {
      // Defaults were used, so go through the synthetic constructor that fills them in
      val localConstructor = this.constructorRef ?:
      TimerRichPush::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Passing mask0 lets the constructor substitute the default for template when bit 0 is still
      // set; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          template,
          currentTimerHeading,
          timerSubheading,
          startTime,
          endTime ?: throw Util.missingProperty("endTime", "tm_end_time", reader),
          timerHeadingMessageColor,
          timerHeadingFontSize,
          backgroundColor,
          timerTitleColor,
          timerFontSize,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TimerRichPush?) {
    // Null values are refused; the message tells callers to wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is handed to the writer in the same key order as options, and null values go
    // through nullableStringAdapter to be written as the writer's settings allow.
    writer.beginObject()
    writer.name("tm_template")
    stringAdapter.toJson(writer, value.template)
    writer.name("tm_info_msg")
    nullableStringAdapter.toJson(writer, value.currentTimerHeading)
    writer.name("tm_msg_alt")
    nullableStringAdapter.toJson(writer, value.timerSubheading)
    writer.name("tm_start_time")
    nullableStringAdapter.toJson(writer, value.startTime)
    writer.name("tm_end_time")
    stringAdapter.toJson(writer, value.endTime)
    writer.name("tm_msgClr")
    nullableStringAdapter.toJson(writer, value.timerHeadingMessageColor)
    writer.name("tm_msg_font_size")
    nullableStringAdapter.toJson(writer, value.timerHeadingFontSize)
    writer.name("tm_bg_clr")
    nullableStringAdapter.toJson(writer, value.backgroundColor)
    writer.name("tm_timer_title_clr")
    nullableStringAdapter.toJson(writer, value.timerTitleColor)
    writer.name("tm_timer_font_size")
    nullableStringAdapter.toJson(writer, value.timerFontSize)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity 35 equals the length of the fixed label.
    return buildString(35) { append("GeneratedJsonAdapter(TimerRichPush)") }
  }
}
