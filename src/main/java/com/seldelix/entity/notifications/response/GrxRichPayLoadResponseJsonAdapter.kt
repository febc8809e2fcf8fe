/*
 * Converts GrxRichPayLoadResponse objects to and from JSON using Moshi's streaming reader and
 * writer. The field adapters are fetched once from the Moshi instance at construction and reused
 * in both directions. fromJson accepts keys in any order and stores them in local variables,
 * matching each against a precomputed options table. It skips unknown keys and builds the response
 * only after checking that notificationId, notificationIdInt and projectId were present and
 * non-null. toJson writes every property back under the same key set, in the order of that table.
 */
package com.seldelix.entity.notifications.response

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import `in`.til.subscription.model.feed.FeedStrings
import com.squareup.moshi.Types

class GrxRichPayLoadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GrxRichPayLoadResponse>() {
    /**
     * The position of each name here is what selectName returns, and the when branches in fromJson
     * switch on it. Adding or reordering a key therefore means renumbering those branches: for
     * example, "projectId" is the twelfth entry and arrives as 11. The "carousel" key fills the
     * richCarousals value.
     */
    private val options: Options = Options.of("title", "summary", "deeplink", "image",
        "notificationId", "notificationIdInt", "notificationbindingid", "audioUrl", "videoUrl",
        "notificationType", "notificationView", "projectId", "action_buttons", "channelId",
        "channelName", "customParams", "timeBound", "style", "carousel", "timer", "stylizedPush", "workflowVersion", "utm_source", "utm_medium", "utm_campaign",
        "cohort_id", "variant_id", "grx_workflowId")

    /**
     * One nullable String adapter serves every optional text key. The trailing string only names a
     * property for Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * This non-null String adapter is used for notificationId and projectId, the two required text
     * keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "notificationId")

    /**
     * This primitive int adapter is used only for notificationIdInt, the one required number. The
     * optional notificationbindingid uses the boxed nullable adapter below instead.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "notificationIdInt")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "notificationbindingid")

    /**
     * The list adapters are built from a parameterized type, so elements are decoded as
     * Action_Buttons (and RichCarousal below) rather than as untyped maps.
     */
    private val nullableListOfAction_ButtonsAdapter: JsonAdapter<List<Action_Buttons>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Action_Buttons::class.java),
            emptySet(), "action_buttons")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "timeBound")

    private val nullableStyleAdapter: JsonAdapter<Style?> =
        moshi.adapter(Style::class.java, emptySet(), "style")

    private val nullableListOfRichCarousalAdapter: JsonAdapter<List<RichCarousal>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RichCarousal::class.java), emptySet(),
            "richCarousals")

    private val nullableTimerRichPushAdapter: JsonAdapter<TimerRichPush?> =
        moshi.adapter(TimerRichPush::class.java, emptySet(), "timer")

    private val nullableGrxStylizedTemplateAdapter: JsonAdapter<GrxStylizedTemplate?> =
        moshi.adapter(GrxStylizedTemplate::class.java, emptySet(), "stylizedPush")

    /**
     * Every value starts as null. After the loop, null means the key never arrived, or arrived as
     * JSON null for an optional field. Required keys are checked both inside the loop and after
     * endObject.
     */
    override fun fromJson(reader: JsonReader): GrxRichPayLoadResponse {
        reader.beginObject()
        var title: String? = null
        var summary: String? = null
        var deeplink: String? = null
        var image: String? = null
        var notificationId: String? = null
        var notificationIdInt: Int? = null
        var notificationbindingid: Int? = null
        var audioUrl: String? = null
        var videoUrl: String? = null
        var notificationType: String? = null
        var notificationView: String? = null
        var projectId: String? = null
        var actionButtons: List<Action_Buttons>? = null
        var channelId: String? = null
        var channelName: String? = null
        var customParams: String? = null
        var timeBound: Boolean? = null
        var style: Style? = null
        var richCarousals: List<RichCarousal>? = null
        var timer: TimerRichPush? = null
        var stylizedPush: GrxStylizedTemplate? = null
        var workflowVersion: String? = null
        var utm_source: String? = null
        var utm_medium: String? = null
        var utm_campaign: String? = null
        var cohort_id: String? = null
        var variant_id: String? = null
        var grx_workflowId: String? = null

        // Keys are read until the object ends. A repeated key overwrites the earlier value, so the
        // last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> summary = nullableStringAdapter.fromJson(reader)
                2 -> deeplink = nullableStringAdapter.fromJson(reader)
                3 -> image = nullableStringAdapter.fromJson(reader)
                // A required key that holds an explicit JSON null is rejected at once through
                // Util.unexpectedNull, which reports the property and the reader path. Absent
                // required keys are caught after the loop instead.
                4 -> {
                    notificationId = stringAdapter.fromJson(reader)
                    if (notificationId == null) {
                        throw Util.unexpectedNull("notificationId",
                            "notificationId", reader)
                    }
                }
                5 -> {
                    notificationIdInt = intAdapter.fromJson(reader)
                    if (notificationIdInt == null) {
                        throw Util.unexpectedNull("notificationIdInt",
                            "notificationIdInt", reader)
                    }
                }
                6 -> notificationbindingid = nullableIntAdapter.fromJson(reader)
                7 -> audioUrl = nullableStringAdapter.fromJson(reader)
                8 -> videoUrl = nullableStringAdapter.fromJson(reader)
                9 -> notificationType = nullableStringAdapter.fromJson(reader)
                10 -> notificationView = nullableStringAdapter.fromJson(reader)
                11 -> {
                    projectId = stringAdapter.fromJson(reader)
                    if (projectId == null) {
                        throw Util.unexpectedNull("projectId",
                            "projectId", reader)
                    }
                }
                12 -> actionButtons = nullableListOfAction_ButtonsAdapter.fromJson(reader)
                13 -> channelId = nullableStringAdapter.fromJson(reader)
                14 -> channelName = nullableStringAdapter.fromJson(reader)
                15 -> customParams = nullableStringAdapter.fromJson(reader)
                16 -> timeBound = nullableBooleanAdapter.fromJson(reader)
                17 -> style = nullableStyleAdapter.fromJson(reader)
                18 -> richCarousals = nullableListOfRichCarousalAdapter.fromJson(reader)
                19 -> timer = nullableTimerRichPushAdapter.fromJson(reader)
                20 -> stylizedPush = nullableGrxStylizedTemplateAdapter.fromJson(reader)
                21 -> workflowVersion = nullableStringAdapter.fromJson(reader)
                22 -> utm_source = nullableStringAdapter.fromJson(reader)
                23 -> utm_medium = nullableStringAdapter.fromJson(reader)
                24 -> utm_campaign = nullableStringAdapter.fromJson(reader)
                25 -> cohort_id = nullableStringAdapter.fromJson(reader)
                26 -> variant_id = nullableStringAdapter.fromJson(reader)
                27 -> grx_workflowId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required value that is still null here means its key never appeared. For example, a
        // payload without "projectId" fails through Util.missingProperty even if every other key
        // is valid.
        if (notificationId == null) {
            throw Util.missingProperty("notificationId", "notificationId", reader)
        }
        if (notificationIdInt == null) {
            throw Util.missingProperty("notificationIdInt",
                "notificationIdInt", reader)
        }
        if (projectId == null) {
            throw Util.missingProperty("projectId", "projectId", reader
            )
        }
        // The arguments are positional, so their order must match the GrxRichPayLoadResponse
        // constructor. The three required values are smart-cast to non-null by the checks above.
        return GrxRichPayLoadResponse(
            title, summary, deeplink, image, notificationId, notificationIdInt, notificationbindingid,
            audioUrl, videoUrl, notificationType, notificationView, projectId, actionButtons,
            channelId, channelName, customParams, timeBound, style, richCarousals, timer, stylizedPush, workflowVersion,
            utm_source, utm_medium, utm_campaign, cohort_id, variant_id, grx_workflowId)
    }

    override fun toJson(writer: JsonWriter,
                        value: GrxRichPayLoadResponse?) {
        // A null response is refused with a NullPointerException. Callers who want JSON null must
        // wrap this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Keys are written in the same order as options, including optional ones whose value is
        // null. Whether those appear as null or are dropped depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value.deeplink)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("notificationId")
        stringAdapter.toJson(writer, value.notificationId)
        writer.name("notificationIdInt")
        intAdapter.toJson(writer, value.notificationIdInt)
        writer.name("notificationbindingid")
        nullableIntAdapter.toJson(writer, value.notificationbindingid)
        writer.name("audioUrl")
        nullableStringAdapter.toJson(writer, value.audioUrl)
        writer.name("videoUrl")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("notificationType")
        nullableStringAdapter.toJson(writer, value.notificationType)
        writer.name("notificationView")
        nullableStringAdapter.toJson(writer, value.notificationView)
        writer.name("projectId")
        stringAdapter.toJson(writer, value.projectId)
        writer.name("action_buttons")
        nullableListOfAction_ButtonsAdapter.toJson(writer, value.action_buttons)
        writer.name("channelId")
        nullableStringAdapter.toJson(writer, value.channelId)
        writer.name("channelName")
        nullableStringAdapter.toJson(writer, value.channelName)
        writer.name("customParams")
        nullableStringAdapter.toJson(writer, value.customParams)
        writer.name("timeBound")
        nullableBooleanAdapter.toJson(writer, value.timeBound)
        writer.name("style")
        nullableStyleAdapter.toJson(writer, value.style)
        // This key is written as "carousel" so that fromJson can read the output back, since it
        // maps that key to richCarousals.
        writer.name("carousel")
        nullableListOfRichCarousalAdapter.toJson(writer, value.richCarousals)
        writer.name("timer")
        nullableTimerRichPushAdapter.toJson(writer, value.timer)
        writer.name("stylizedPush")
        nullableGrxStylizedTemplateAdapter.toJson(writer, value.stylizedPush)
        writer.name("workflowVersion")
        nullableStringAdapter.toJson(writer, value.workflowVersion)
        writer.name("utm_source")
        nullableStringAdapter.toJson(writer, value.utmSource)
        writer.name("utm_medium")
        nullableStringAdapter.toJson(writer, value.utmMedium)
        writer.name("utm_campaign")
        nullableStringAdapter.toJson(writer, value.utmCampaign)
        writer.name("cohort_id")
        nullableStringAdapter.toJson(writer, value.cohortId)
        writer.name("variant_id")
        nullableStringAdapter.toJson(writer, value.variantId)
        writer.name("grx_workflowId")
        // workflowID is written under "grx_workflowId", the last options entry, so a round trip
        // through fromJson keeps it.
        nullableStringAdapter.toJson(writer, value.workflowID)
        writer.endObject()
    }

    override fun toString(): String =
        FeedStrings.buildString(44, "GeneratedJsonAdapter(GrxRichPayLoadResponse)")
}
