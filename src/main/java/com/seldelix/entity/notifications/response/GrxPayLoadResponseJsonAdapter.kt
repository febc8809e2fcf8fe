/*
 * Converts notification payload JSON to GrxPayLoadResponse objects and back with Moshi.
 * Sub-adapters for lists, strings, ints, styles and booleans are fetched from the Moshi instance
 * once, at construction. fromJson reads each key into a local variable by its index in the options
 * table and builds the response only after the whole object has been read. toJson writes all 29
 * keys in the same order as that table. Four fields, contentTitle, notificationId,
 * notificationIdInt and projectId, are required when reading; the rest may be absent or null.
 */
package com.seldelix.entity.notifications.response

import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Holds only read-only fields set at construction, and the Moshi instance is used only in the
 * field initializers, not stored.
 */
class GrxPayLoadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GrxPayLoadResponse>() {
    /**
     * The index of each name here is the value selectName returns, and the when branches in
     * fromJson depend on it: entry 0 is actions and entry 28 is workflowVersion. Adding, removing
     * or reordering a name without renumbering those branches sends values to the wrong field.
     */
    private val options: Options = Options.of(
        "actions",
        "channelId",
        "channelName",
        "contentMessage",
        "contentTitle",
        "customParams",
        "deeplink",
        "notificationId",
        "notificationIdInt",
        "notificationbindingid",
        "isstickynotification",
        "closebutton",
        "projectId",
        "style",
        "timeBound",
        "timeRange",
        "trayPriority",
        "statep",
        "grx_workflowId",
        "notiSentAt",
        "url",
        "excludeFromNotificationCenter",
        "mktcampaign",
        "utm_source",
        "utm_medium",
        "utm_campaign",
        "cohort_id",
        "variant_id",
        "workflowVersion",
    )

    /**
     * MutableList::class.java is java.util.List at runtime, so Moshi resolves a List<Action>
     * adapter, which hands each element to its adapter for Action.
     */
    private val nullableListOfActionAdapter: JsonAdapter<List<Action>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Action::class.java,
            ),
            emptySet(),
            "actions",
        )
    /**
     * One instance serves every nullable string field, not only channelId; the last argument is
     * only the label Moshi attaches to this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "channelId",
        )
    /**
     * Asks for the same String type as nullableStringAdapter. Non-nullness comes from the ?: throw
     * checks in fromJson, not from the adapter, and the adapter is reused for notificationId and
     * projectId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "contentTitle",
        )
    /**
     * Int::class.java is the primitive int type, while nullableIntAdapter asks for javaObjectType,
     * the boxed Integer, so notificationIdInt and notificationbindingid can receive different
     * adapters.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "notificationIdInt",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "notificationbindingid",
        )
    private val nullableStyleAdapter: JsonAdapter<Style?> =
        moshi.adapter(
            Style::class.java,
            emptySet(),
            "style",
        )
    /**
     * This single boxed Boolean adapter is shared by timeBound and excludeFromNotificationCenter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "timeBound",
        )

    /**
     * Reads one JSON object in a single pass. For example,
     * {"contentTitle":"Hi","notificationId":"n1","notificationIdInt":7,"projectId":"p","foo":1}
     * fills the four required locals, skips foo and returns a response whose other fields are
     * null. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): GrxPayLoadResponse {
        // Every local starts as null, even for required fields, so after the loop a null shows
        // that the key never appeared, or that an optional key held null.
        var actions: List<Action>? = null
        var channelId: String? = null
        var channelName: String? = null
        var contentMessage: String? = null
        var contentTitle: String? = null
        var customParams: String? = null
        var deeplink: String? = null
        var notificationId: String? = null
        var notificationIdInt: Int? = null
        var notificationbindingid: Int? = null
        var isstickynotification: String? = null
        var closebutton: String? = null
        var projectId: String? = null
        var style: Style? = null
        var timeBound: Boolean? = null
        var timeRange: String? = null
        var trayPriority: String? = null
        var statep: String? = null
        var grx_workflowId: String? = null
        var notiSentAt: String? = null
        var url: String? = null
        var excludeFromNotificationCenter: Boolean? = null
        var mktcampaign: String? = null
        var utm_source: String? = null
        var utm_medium: String? = null
        var utm_campaign: String? = null
        var cohort_id: String? = null
        var variant_id: String? = null
        var workflowVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The options table is matched here, and any name not in it yields -1.
            when (reader.selectName(options)) {
                0 -> actions = nullableListOfActionAdapter.fromJson(reader)
                1 -> channelId = nullableStringAdapter.fromJson(reader)
                2 -> channelName = nullableStringAdapter.fromJson(reader)
                3 -> contentMessage = nullableStringAdapter.fromJson(reader)
                // An explicit null for a required field fails here at once with unexpectedNull,
                // which names the field and the reader's path. A missing key is caught only when
                // the object is built.
                4 ->
                    contentTitle =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contentTitle", "contentTitle", reader)
                5 -> customParams = nullableStringAdapter.fromJson(reader)
                6 -> deeplink = nullableStringAdapter.fromJson(reader)
                7 ->
                    notificationId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("notificationId", "notificationId", reader)
                8 ->
                    notificationIdInt =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("notificationIdInt", "notificationIdInt", reader)
                9 -> notificationbindingid = nullableIntAdapter.fromJson(reader)
                10 -> isstickynotification = nullableStringAdapter.fromJson(reader)
                11 -> closebutton = nullableStringAdapter.fromJson(reader)
                12 ->
                    projectId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("projectId", "projectId", reader)
                13 -> style = nullableStyleAdapter.fromJson(reader)
                14 -> timeBound = nullableBooleanAdapter.fromJson(reader)
                15 -> timeRange = nullableStringAdapter.fromJson(reader)
                16 -> trayPriority = nullableStringAdapter.fromJson(reader)
                17 -> statep = nullableStringAdapter.fromJson(reader)
                18 -> grx_workflowId = nullableStringAdapter.fromJson(reader)
                19 -> notiSentAt = nullableStringAdapter.fromJson(reader)
                20 -> url = nullableStringAdapter.fromJson(reader)
                21 -> excludeFromNotificationCenter = nullableBooleanAdapter.fromJson(reader)
                22 -> mktcampaign = nullableStringAdapter.fromJson(reader)
                23 -> utm_source = nullableStringAdapter.fromJson(reader)
                24 -> utm_medium = nullableStringAdapter.fromJson(reader)
                25 -> utm_campaign = nullableStringAdapter.fromJson(reader)
                26 -> cohort_id = nullableStringAdapter.fromJson(reader)
                27 -> variant_id = nullableStringAdapter.fromJson(reader)
                28 -> workflowVersion = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are consumed together with their value, nested objects and
                    // arrays included, so extra keys in the payload are ignored rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object; the
        // required-field checks below run only after the whole object has been read.
        reader.endObject()
        // Several JSON keys map to differently named properties here: statep to stateParams,
        // grx_workflowId to workflowID, notiSentAt to sentAt, mktcampaign to
        // isCampaignAttribution, and the snake_case utm, cohort and variant keys to camelCase. A
        // required field that is still null at this point throws missingProperty, for example when
        // a payload has no projectId.
        return GrxPayLoadResponse(
            actions = actions,
            channelId = channelId,
            channelName = channelName,
            contentMessage = contentMessage,
            contentTitle = contentTitle ?: throw Util.missingProperty("contentTitle", "contentTitle", reader),
            customParams = customParams,
            deeplink = deeplink,
            notificationId =
                notificationId
                    ?: throw Util.missingProperty(
                        "notificationId",
                        "notificationId",
                        reader,
                    ),
            notificationIdInt =
                notificationIdInt
                    ?: throw Util.missingProperty(
                        "notificationIdInt",
                        "notificationIdInt",
                        reader,
                    ),
            notificationbindingid = notificationbindingid,
            isstickynotification = isstickynotification,
            closebutton = closebutton,
            projectId = projectId ?: throw Util.missingProperty("projectId", "projectId", reader),
            style = style,
            timeBound = timeBound,
            timeRange = timeRange,
            trayPriority = trayPriority,
            stateParams = statep,
            workflowID = grx_workflowId,
            sentAt = notiSentAt,
            url = url,
            excludeFromNotificationCenter = excludeFromNotificationCenter,
            isCampaignAttribution = mktcampaign,
            utmSource = utm_source,
            utmMedium = utm_medium,
            utmCampaign = utm_campaign,
            cohortId = cohort_id,
            variantId = variant_id,
            workflowVersion = workflowVersion,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GrxPayLoadResponse?,
    ) {
        // A null top-level value is rejected with NullPointerException; callers that must write
        // null need to wrap this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Writes every field, including null ones, under the JSON keys from the options table, so
        // the renamed properties survive a write followed by a read. Null fields go through the
        // nullable adapters, so whether their names appear depends on the writer's null settings.
        writer.beginObject()
        writer.name("actions")
        nullableListOfActionAdapter.toJson(writer, value.actions)
        writer.name("channelId")
        nullableStringAdapter.toJson(writer, value.channelId)
        writer.name("channelName")
        nullableStringAdapter.toJson(writer, value.channelName)
        writer.name("contentMessage")
        nullableStringAdapter.toJson(writer, value.contentMessage)
        writer.name("contentTitle")
        stringAdapter.toJson(writer, value.contentTitle)
        writer.name("customParams")
        nullableStringAdapter.toJson(writer, value.customParams)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value.deeplink)
        writer.name("notificationId")
        stringAdapter.toJson(writer, value.notificationId)
        writer.name("notificationIdInt")
        intAdapter.toJson(writer, value.notificationIdInt)
        writer.name("notificationbindingid")
        nullableIntAdapter.toJson(writer, value.notificationbindingid)
        writer.name("isstickynotification")
        nullableStringAdapter.toJson(writer, value.isstickynotification)
        writer.name("closebutton")
        nullableStringAdapter.toJson(writer, value.closebutton)
        writer.name("projectId")
        stringAdapter.toJson(writer, value.projectId)
        writer.name("style")
        nullableStyleAdapter.toJson(writer, value.style)
        writer.name("timeBound")
        nullableBooleanAdapter.toJson(writer, value.timeBound)
        writer.name("timeRange")
        nullableStringAdapter.toJson(writer, value.timeRange)
        writer.name("trayPriority")
        nullableStringAdapter.toJson(writer, value.trayPriority)
        writer.name("statep")
        // Writes the property back under its JSON key, reversing the renaming in fromJson; the
        // same holds for the renamed keys below.
        nullableStringAdapter.toJson(writer, value.stateParams)
        writer.name("grx_workflowId")
        nullableStringAdapter.toJson(writer, value.workflowID)
        writer.name("notiSentAt")
        nullableStringAdapter.toJson(writer, value.sentAt)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("excludeFromNotificationCenter")
        nullableBooleanAdapter.toJson(writer, value.excludeFromNotificationCenter)
        writer.name("mktcampaign")
        nullableStringAdapter.toJson(writer, value.isCampaignAttribution)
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
        writer.name("workflowVersion")
        nullableStringAdapter.toJson(writer, value.workflowVersion)
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(GrxPayLoadResponse)"
}
