/*
 * Converts TradeRecoConfig to and from a JSON object with sixteen named members, using Moshi's
 * streaming reader and writer. fromJson matches each name against options and reads the value with
 * one of four delegate adapters. For each member that has a constructor default, it also clears
 * that member's bit in an Int mask. When every defaulted member was seen, it calls the normal
 * constructor. Otherwise it passes the mask to Kotlin's synthetic defaults constructor, which is
 * looked up by reflection once and kept in constructorRef. toJson writes all sixteen members in
 * the same fixed order the options list uses.
 */
package com.et.markets.traderecos

import com.et.markets.traderecos.models.TradeRecoUserDetail
import unnamed.CountTextFormatter
import java.lang.reflect.Constructor
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The delegate adapters are fetched from moshi once, at construction, and reused for every read
 * and write.
 */
class TradeRecoConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TradeRecoConfig>() {
    /**
     * Each name's position here is the index selectName returns, the constructor parameter
     * position, and the mask bit for that member, so reordering this list alone would mismatch the
     * when branches and the constructor signature.
     */
    private val options: Options =
        Options.of(
            "configUrl",
            "recosUrl",
            "aboutTradeUrl",
            "searchUrl",
            "companyRecosUrl",
            "userRecosUrl",
            "syncAlertsUrl",
            "activateAlertUrl",
            "appName",
            "themeMode",
            "userDetail",
            "isWhatsAppSubscribed",
            "disclaimerText",
            "lockMessage",
            "activateAlert",
            "videoExperimentEnabled"
        )

    /**
     * Serves the nullable string members, where a JSON null is stored as null. stringAdapter has
     * the same String type, and the non-null rule for themeMode and lockMessage is enforced in
     * fromJson, not by the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "configUrl")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "themeMode")

    private val tradeRecoUserDetailAdapter: JsonAdapter<TradeRecoUserDetail> =
        moshi.adapter(TradeRecoUserDetail::class.java, emptySet(), "userDetail")

    /**
     * Handles primitive booleans; fromJson still checks each boolean member for a null result and
     * raises unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isWhatsAppSubscribed")

    @Volatile
    private var constructorRef: Constructor<TradeRecoConfig>? = null

    override fun fromJson(reader: JsonReader): TradeRecoConfig {
        // -1 has all 32 bits set, meaning every parameter still takes its default, and reading a
        // defaulted member clears bit n, where n is its options index. userDetail, lockMessage and
        // activateAlert (indexes 10, 13, 14) have no default and never touch the mask.
        var mask = -1
        var configUrl: String? = null
        var recosUrl: String? = null
        var aboutTradeUrl: String? = null
        var searchUrl: String? = null
        var companyRecosUrl: String? = null
        var userRecosUrl: String? = null
        var syncAlertsUrl: String? = null
        var activateAlertUrl: String? = null
        var appName: String? = null
        // These are only placeholders: if a member is absent its mask bit stays set, so the
        // constructor's own default replaces this false.
        var isWhatsAppSubscribed = false
        var disclaimerText: String? = null
        var lockMessage: String? = null
        var activateAlert: Boolean? = null
        var videoExperimentEnabled = false
        var themeMode: String? = null
        var userDetail: TradeRecoUserDetail? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options is skipped along with its value, so extra members are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property ends up null
                    // rather than taking its default.
                    configUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    recosUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    aboutTradeUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    searchUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    companyRecosUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    userRecosUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    syncAlertsUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    activateAlertUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    // Unlike the URL members, a null themeMode is rejected at once with
                    // unexpectedNull.
                    themeMode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("themeMode", "themeMode", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    // No mask bit is cleared here because userDetail has no default; if it is
                    // absent, that is caught when the object is built.
                    userDetail = tradeRecoUserDetailAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userDetail", "userDetail", reader)
                }
                11 -> {
                    isWhatsAppSubscribed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isWhatsAppSubscribed", "isWhatsAppSubscribed", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    disclaimerText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    lockMessage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lockMessage", "lockMessage", reader)
                }
                14 -> {
                    activateAlert = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activateAlert", "activateAlert", reader)
                }
                15 -> {
                    videoExperimentEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("videoExperimentEnabled", "videoExperimentEnabled", reader)
                    mask = mask and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present in the JSON
        if (mask == -39936) {
            // themeMode is non-null here because bit 9 is cleared only after a non-null read. The
            // three required members raise missingProperty if they never appeared.
            return TradeRecoConfig(
                configUrl = configUrl,
                recosUrl = recosUrl,
                aboutTradeUrl = aboutTradeUrl,
                searchUrl = searchUrl,
                companyRecosUrl = companyRecosUrl,
                userRecosUrl = userRecosUrl,
                syncAlertsUrl = syncAlertsUrl,
                activateAlertUrl = activateAlertUrl,
                appName = appName,
                themeMode = themeMode ?: throw NullPointerException(),
                userDetail = userDetail ?: throw Util.missingProperty("userDetail", "userDetail", reader),
                isWhatsAppSubscribed = isWhatsAppSubscribed,
                disclaimerText = disclaimerText,
                lockMessage = lockMessage ?: throw Util.missingProperty("lockMessage", "lockMessage", reader),
                activateAlert = activateAlert ?: throw Util.missingProperty("activateAlert", "activateAlert", reader),
                videoExperimentEnabled = videoExperimentEnabled,
            )
        }
        // Some defaulted properties are missing: use the synthetic defaults constructor with the mask
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<TradeRecoConfig> = constructorRef ?: TradeRecoConfig::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            TradeRecoUserDetail::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // localConstructor comes from constructorRef or from a one-time getDeclaredConstructor
        // lookup of the sixteen property types plus the Int mask and the marker class. Arguments
        // follow that order, ending with mask and null for the marker slot. For each parameter
        // whose mask bit is set, the constructor uses its declared default, so the null or false
        // placeholders passed for absent members have no effect; required members are checked
        // before the call.
        return localConstructor.newInstance(
            configUrl,
            recosUrl,
            aboutTradeUrl,
            searchUrl,
            companyRecosUrl,
            userRecosUrl,
            syncAlertsUrl,
            activateAlertUrl,
            appName,
            themeMode,
            userDetail ?: throw Util.missingProperty("userDetail", "userDetail", reader),
            isWhatsAppSubscribed,
            disclaimerText,
            lockMessage ?: throw Util.missingProperty("lockMessage", "lockMessage", reader),
            activateAlert ?: throw Util.missingProperty("activateAlert", "activateAlert", reader),
            videoExperimentEnabled,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TradeRecoConfig?) {
        // Nullable values must go through a nullSafe() wrapper, because a null reaching this
        // method throws NullPointerException.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // All sixteen names are written in options order, including nullable members whose current
        // value is null, so toJson output read back by fromJson leaves no mask bit set.
        writer.beginObject()
        writer.name("configUrl")
        nullableStringAdapter.toJson(writer, value_.configUrl)
        writer.name("recosUrl")
        nullableStringAdapter.toJson(writer, value_.recosUrl)
        writer.name("aboutTradeUrl")
        nullableStringAdapter.toJson(writer, value_.aboutTradeUrl)
        writer.name("searchUrl")
        nullableStringAdapter.toJson(writer, value_.searchUrl)
        writer.name("companyRecosUrl")
        nullableStringAdapter.toJson(writer, value_.companyRecosUrl)
        writer.name("userRecosUrl")
        nullableStringAdapter.toJson(writer, value_.userRecosUrl)
        writer.name("syncAlertsUrl")
        nullableStringAdapter.toJson(writer, value_.syncAlertsUrl)
        writer.name("activateAlertUrl")
        nullableStringAdapter.toJson(writer, value_.activateAlertUrl)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("themeMode")
        stringAdapter.toJson(writer, value_.themeMode)
        writer.name("userDetail")
        tradeRecoUserDetailAdapter.toJson(writer, value_.userDetail)
        writer.name("isWhatsAppSubscribed")
        booleanAdapter.toJson(writer, value_.isWhatsAppSubscribed)
        writer.name("disclaimerText")
        nullableStringAdapter.toJson(writer, value_.disclaimerText)
        writer.name("lockMessage")
        stringAdapter.toJson(writer, value_.lockMessage)
        writer.name("activateAlert")
        booleanAdapter.toJson(writer, value_.activateAlert)
        writer.name("videoExperimentEnabled")
        booleanAdapter.toJson(writer, value_.videoExperimentEnabled)
        writer.endObject()
    }

    /**
     * Builds the adapter's label from fixed text by way of CountTextFormatter; no parsed value is
     * included in it.
     */
    override fun toString(): String {
        return CountTextFormatter.format(37, "GeneratedJsonAdapter(TradeRecoConfig)")
    }
}
