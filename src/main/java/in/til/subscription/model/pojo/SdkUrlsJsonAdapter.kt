/*
 * Converts between JSON objects and SdkUrls values with Moshi. fromJson matches each key against a
 * fixed name list, reads 28 string properties and one int, and records which ones arrived by
 * clearing bits in an int mask. When every key was present it calls the SdkUrls constructor
 * directly. Otherwise it looks up the Kotlin defaults constructor by reflection once, caches it in
 * constructorRef, and passes the mask so that absent properties take their declared defaults.
 * toJson writes all 29 properties under the same names, so reading its output back supplies every
 * key.
 */
package `in`.til.subscription.model.pojo

import `in`.til.subscription.model.feed.FeedStrings
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ErrorReporter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is only used while the adapter is built, to fetch the string and int adapters
 * that every later read and write shares.
 */
class SdkUrlsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SdkUrls>() {

    /**
     * The position of each name here is the branch number returned by selectName in fromJson, the
     * bit cleared in the mask, and the argument position in both constructor calls, so reordering,
     * inserting or removing a name means changing all four places together. There are 29 names, at
     * indices 0 to 28.
     */
    private val options: Options = Options.of(
        "subscriptionDomain",
        "oauthDomain",
        "bffDomain",
        "planPageUrl",
        "upgradePlanPageUrl",
        "renewPlanPageUrl",
        "subscriptionLogoutUrl",
        "subscriptionStatusUrl",
        "initiateTransactionUrl",
        "paymentPayloadUrl",
        "upgradePaymentPayloadUrl",
        "orderStatusUrl",
        "receiptMappingUrl",
        "oauthUrl",
        "subscriptionCancelUrl",
        "subscriptionCancelReasonUrl",
        "subscriptionDetailsUrl",
        "planExtensionUrl",
        "applyPlanExtensionUrl",
        "googlePlayHelpArticleUrl",
        "transactionStatusUrl",
        "plansApiCacheTime",
        "planAssistanceOtpSendUrl",
        "planAssistanceOtpReSendUrl",
        "planAssistanceOtpVerifyUrl",
        "planAssistanceDataSubmitUrl",
        "sponsorshipDataUrl",
        "guestUserSubscriptionStatusUrl",
        "deviceIdSsoMappingUrl"
    )

    /**
     * A single String adapter serves all 28 string properties; the name passed here is only the
     * one Moshi attaches to this adapter, not a restriction on which fields use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subscriptionDomain")
    /**
     * javaPrimitiveType is never null for Int, so the !! cannot fail; the int adapter is used only
     * for plansApiCacheTime.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "plansApiCacheTime")

    /**
     * Caches the reflectively found defaults constructor across calls. If two threads miss the
     * cache at the same time, each does its own lookup and stores the same constructor, so the
     * only cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SdkUrls>? = null

    /**
     * Reads one JSON object into SdkUrls. A JSON null for any known key throws through
     * Util.unexpectedNull, and unknown keys are skipped. A repeated key overwrites the earlier
     * value; its bit is already clear, so the mask is unchanged.
     */
    override fun fromJson(reader: JsonReader): SdkUrls {
        reader.beginObject()
        // Starts with all 32 bits set, where a set bit means the property was not seen. Bit i
        // belongs to the option at index i, and bits 29 to 31 have no property, so they are never
        // cleared.
        var mask = -1
        var subscriptionDomain: String? = null
        var oauthDomain: String? = null
        var bffDomain: String? = null
        var planPageUrl: String? = null
        var upgradePlanPageUrl: String? = null
        var renewPlanPageUrl: String? = null
        var subscriptionLogoutUrl: String? = null
        var subscriptionStatusUrl: String? = null
        var initiateTransactionUrl: String? = null
        var paymentPayloadUrl: String? = null
        var upgradePaymentPayloadUrl: String? = null
        var orderStatusUrl: String? = null
        var receiptMappingUrl: String? = null
        var oauthUrl: String? = null
        var subscriptionCancelUrl: String? = null
        var subscriptionCancelReasonUrl: String? = null
        var subscriptionDetailsUrl: String? = null
        var planExtensionUrl: String? = null
        var applyPlanExtensionUrl: String? = null
        var googlePlayHelpArticleUrl: String? = null
        var transactionStatusUrl: String? = null
        // The int property has no nullable holder, so 0 stands in while its bit is still set. If
        // the key never arrives, the defaults constructor ignores this 0 because bit 21 stays set.
        var plansApiCacheTime = 0
        var planAssistanceOtpSendUrl: String? = null
        var planAssistanceOtpReSendUrl: String? = null
        var planAssistanceOtpVerifyUrl: String? = null
        var planAssistanceDataSubmitUrl: String? = null
        var sponsorshipDataUrl: String? = null
        var guestUserSubscriptionStatusUrl: String? = null
        var deviceIdSsoMappingUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // stringAdapter.fromJson returns null only for a JSON null, which is rejected
                    // here rather than stored, so a field that was read is always non-null.
                    subscriptionDomain = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionDomain", "subscriptionDomain", reader)
                    // -0x2 is ~0x1, so this clears bit 0. Each later branch clears bit i with ~(1
                    // shl i): for example, index 5 uses -0x21, which is ~0x20.
                    mask = mask and -0x2
                }
                1 -> {
                    oauthDomain = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("oauthDomain", "oauthDomain", reader)
                    mask = mask and -0x3
                }
                2 -> {
                    bffDomain = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bffDomain", "bffDomain", reader)
                    mask = mask and -0x5
                }
                3 -> {
                    planPageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("planPageUrl", "planPageUrl", reader)
                    mask = mask and -0x9
                }
                4 -> {
                    upgradePlanPageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("upgradePlanPageUrl", "upgradePlanPageUrl", reader)
                    mask = mask and -0x11
                }
                5 -> {
                    renewPlanPageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("renewPlanPageUrl", "renewPlanPageUrl", reader)
                    mask = mask and -0x21
                }
                6 -> {
                    subscriptionLogoutUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionLogoutUrl", "subscriptionLogoutUrl", reader)
                    mask = mask and -0x41
                }
                7 -> {
                    subscriptionStatusUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionStatusUrl", "subscriptionStatusUrl", reader)
                    mask = mask and -0x81
                }
                8 -> {
                    initiateTransactionUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("initiateTransactionUrl", "initiateTransactionUrl", reader)
                    mask = mask and -0x101
                }
                9 -> {
                    paymentPayloadUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentPayloadUrl", "paymentPayloadUrl", reader)
                    mask = mask and -0x201
                }
                10 -> {
                    upgradePaymentPayloadUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("upgradePaymentPayloadUrl", "upgradePaymentPayloadUrl", reader)
                    mask = mask and -0x401
                }
                11 -> {
                    orderStatusUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderStatusUrl", "orderStatusUrl", reader)
                    mask = mask and -0x801
                }
                12 -> {
                    receiptMappingUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("receiptMappingUrl", "receiptMappingUrl", reader)
                    mask = mask and -0x1001
                }
                13 -> {
                    oauthUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("oauthUrl", "oauthUrl", reader)
                    mask = mask and -0x2001
                }
                14 -> {
                    subscriptionCancelUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionCancelUrl", "subscriptionCancelUrl", reader)
                    mask = mask and -0x4001
                }
                15 -> {
                    subscriptionCancelReasonUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionCancelReasonUrl", "subscriptionCancelReasonUrl", reader)
                    mask = mask and -0x8001
                }
                16 -> {
                    subscriptionDetailsUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionDetailsUrl", "subscriptionDetailsUrl", reader)
                    mask = mask and -0x10001
                }
                17 -> {
                    planExtensionUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("planExtensionUrl", "planExtensionUrl", reader)
                    mask = mask and -0x20001
                }
                18 -> {
                    applyPlanExtensionUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("applyPlanExtensionUrl", "applyPlanExtensionUrl", reader)
                    mask = mask and -0x40001
                }
                19 -> {
                    googlePlayHelpArticleUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("googlePlayHelpArticleUrl", "googlePlayHelpArticleUrl", reader)
                    mask = mask and -0x80001
                }
                20 -> {
                    transactionStatusUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transactionStatusUrl", "transactionStatusUrl", reader)
                    mask = mask and -0x100001
                }
                21 -> {
                    // Reading a non-integer JSON value here fails inside the int adapter before
                    // the mask is touched.
                    plansApiCacheTime = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plansApiCacheTime", "plansApiCacheTime", reader)
                    mask = mask and -0x200001
                }
                22 -> {
                    planAssistanceOtpSendUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("planAssistanceOtpSendUrl", "planAssistanceOtpSendUrl", reader)
                    mask = mask and -0x400001
                }
                23 -> {
                    planAssistanceOtpReSendUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("planAssistanceOtpReSendUrl", "planAssistanceOtpReSendUrl", reader)
                    mask = mask and -0x800001
                }
                24 -> {
                    planAssistanceOtpVerifyUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("planAssistanceOtpVerifyUrl", "planAssistanceOtpVerifyUrl", reader)
                    mask = mask and -0x1000001
                }
                25 -> {
                    planAssistanceDataSubmitUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("planAssistanceDataSubmitUrl", "planAssistanceDataSubmitUrl", reader)
                    mask = mask and -0x2000001
                }
                26 -> {
                    sponsorshipDataUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sponsorshipDataUrl", "sponsorshipDataUrl", reader)
                    mask = mask and -0x4000001
                }
                27 -> {
                    guestUserSubscriptionStatusUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("guestUserSubscriptionStatusUrl", "guestUserSubscriptionStatusUrl", reader)
                    mask = mask and -0x8000001
                }
                28 -> {
                    deviceIdSsoMappingUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceIdSsoMappingUrl", "deviceIdSsoMappingUrl", reader)
                    // Clears bit 28, the highest property bit. After all 29 keys are read, only
                    // bits 29 to 31 remain, which gives 0xE0000000 as an unsigned value.
                    mask = mask and -0x10000001
                }
            }
        }
        // endObject must follow the loop to consume the closing brace. A caller reading an
        // enclosing structure depends on the reader being past this object.
        reader.endObject()

        // Every property was read, so no defaults are needed.
        if (mask == 0xE0000000.toInt()) {
            // The mask proves every string holder was assigned by its branch, and each branch
            // rejects null, so none of these !! can throw on this path.
            return SdkUrls(
                subscriptionDomain!!, oauthDomain!!, bffDomain!!, planPageUrl!!, upgradePlanPageUrl!!,
                renewPlanPageUrl!!, subscriptionLogoutUrl!!, subscriptionStatusUrl!!, initiateTransactionUrl!!,
                paymentPayloadUrl!!, upgradePaymentPayloadUrl!!, orderStatusUrl!!, receiptMappingUrl!!,
                oauthUrl!!, subscriptionCancelUrl!!, subscriptionCancelReasonUrl!!, subscriptionDetailsUrl!!,
                planExtensionUrl!!, applyPlanExtensionUrl!!, googlePlayHelpArticleUrl!!, transactionStatusUrl!!,
                plansApiCacheTime, planAssistanceOtpSendUrl!!, planAssistanceOtpReSendUrl!!,
                planAssistanceOtpVerifyUrl!!, planAssistanceDataSubmitUrl!!, sponsorshipDataUrl!!,
                guestUserSubscriptionStatusUrl!!, deviceIdSsoMappingUrl!!
            )
        }

        // Otherwise the defaults constructor fills the properties whose bits are still set in the mask.
        var constructor = this.constructorRef
        // The lookup runs only on the first call that has a missing key; later calls reuse
        // constructorRef.
        if (constructor == null) {
            // The parameter list must match the synthetic defaults constructor Kotlin generates
            // for SdkUrls: the 29 property types in declaration order, then an Int bit mask and
            // the DefaultConstructorMarker. If any type or position differs from SdkUrls,
            // getDeclaredConstructor throws NoSuchMethodException.
            constructor = SdkUrls::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Stored only after a successful lookup, so a failed lookup leaves the cache empty and
            // the next call tries again.
            this.constructorRef = constructor
        }

        // Missing properties go in as null (or 0 for the int) with their bits set, and the
        // synthetic constructor substitutes the declared default for each set bit. For example, if
        // only sponsorshipDataUrl (index 26) is absent, the mask is 0xE0000000 or 0x4000000, which
        // is 0xE4000000. The trailing null fills the marker slot, which the constructor only needs
        // for its signature. Reflection wraps any exception from SdkUrls initialisation in
        // InvocationTargetException.
        val result = constructor.newInstance(
            subscriptionDomain, oauthDomain, bffDomain, planPageUrl, upgradePlanPageUrl,
            renewPlanPageUrl, subscriptionLogoutUrl, subscriptionStatusUrl, initiateTransactionUrl,
            paymentPayloadUrl, upgradePaymentPayloadUrl, orderStatusUrl, receiptMappingUrl,
            oauthUrl, subscriptionCancelUrl, subscriptionCancelReasonUrl, subscriptionDetailsUrl,
            planExtensionUrl, applyPlanExtensionUrl, googlePlayHelpArticleUrl, transactionStatusUrl,
            plansApiCacheTime, planAssistanceOtpSendUrl, planAssistanceOtpReSendUrl,
            planAssistanceOtpVerifyUrl, planAssistanceDataSubmitUrl, sponsorshipDataUrl,
            guestUserSubscriptionStatusUrl, deviceIdSsoMappingUrl, mask, null
        )

        // Reaching this line means at least one key was absent from the JSON; the object came from
        // the defaults constructor, not the direct call above.
        return result
    }

    /**
     * Writes every property in the same order as the options list, so field order in the output is
     * fixed regardless of the order in which the JSON was read.
     */
    override fun toJson(writer: JsonWriter, value: SdkUrls?) {
        if (value == null) {
            // A null SdkUrls is refused instead of being written as JSON null. The message points
            // to nullSafe(), which is the Moshi wrapper that handles null before this adapter is
            // reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Writing always emits all 29 keys and never omits one for holding its default value, so
        // the output is a full object.
        writer.beginObject()
        writer.name("subscriptionDomain")
        stringAdapter.toJson(writer, value.subscriptionDomain)
        writer.name("oauthDomain")
        stringAdapter.toJson(writer, value.oauthDomain)
        writer.name("bffDomain")
        stringAdapter.toJson(writer, value.bffDomain)
        writer.name("planPageUrl")
        stringAdapter.toJson(writer, value.planPageUrl)
        writer.name("upgradePlanPageUrl")
        stringAdapter.toJson(writer, value.upgradePlanPageUrl)
        writer.name("renewPlanPageUrl")
        stringAdapter.toJson(writer, value.renewPlanPageUrl)
        writer.name("subscriptionLogoutUrl")
        stringAdapter.toJson(writer, value.subscriptionLogoutUrl)
        writer.name("subscriptionStatusUrl")
        stringAdapter.toJson(writer, value.subscriptionStatusUrl)
        writer.name("initiateTransactionUrl")
        stringAdapter.toJson(writer, value.initiateTransactionUrl)
        writer.name("paymentPayloadUrl")
        stringAdapter.toJson(writer, value.paymentPayloadUrl)
        writer.name("upgradePaymentPayloadUrl")
        stringAdapter.toJson(writer, value.upgradePaymentPayloadUrl)
        writer.name("orderStatusUrl")
        stringAdapter.toJson(writer, value.orderStatusUrl)
        writer.name("receiptMappingUrl")
        stringAdapter.toJson(writer, value.receiptMappingUrl)
        writer.name("oauthUrl")
        stringAdapter.toJson(writer, value.oauthUrl)
        writer.name("subscriptionCancelUrl")
        stringAdapter.toJson(writer, value.subscriptionCancelUrl)
        writer.name("subscriptionCancelReasonUrl")
        stringAdapter.toJson(writer, value.subscriptionCancelReasonUrl)
        writer.name("subscriptionDetailsUrl")
        stringAdapter.toJson(writer, value.subscriptionDetailsUrl)
        writer.name("planExtensionUrl")
        stringAdapter.toJson(writer, value.planExtensionUrl)
        writer.name("applyPlanExtensionUrl")
        stringAdapter.toJson(writer, value.applyPlanExtensionUrl)
        writer.name("googlePlayHelpArticleUrl")
        stringAdapter.toJson(writer, value.googlePlayHelpArticleUrl)
        writer.name("transactionStatusUrl")
        stringAdapter.toJson(writer, value.transactionStatusUrl)
        writer.name("plansApiCacheTime")
        // The int goes through the int adapter, so it is written as a JSON number rather than a
        // string.
        intAdapter.toJson(writer, value.plansApiCacheTime)
        writer.name("planAssistanceOtpSendUrl")
        stringAdapter.toJson(writer, value.planAssistanceOtpSendUrl)
        writer.name("planAssistanceOtpReSendUrl")
        stringAdapter.toJson(writer, value.planAssistanceOtpReSendUrl)
        writer.name("planAssistanceOtpVerifyUrl")
        stringAdapter.toJson(writer, value.planAssistanceOtpVerifyUrl)
        writer.name("planAssistanceDataSubmitUrl")
        stringAdapter.toJson(writer, value.planAssistanceDataSubmitUrl)
        writer.name("sponsorshipDataUrl")
        stringAdapter.toJson(writer, value.sponsorshipDataUrl)
        writer.name("guestUserSubscriptionStatusUrl")
        stringAdapter.toJson(writer, value.guestUserSubscriptionStatusUrl)
        writer.name("deviceIdSsoMappingUrl")
        stringAdapter.toJson(writer, value.deviceIdSsoMappingUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // The text is built by FeedStrings.buildString from the number 29 and the label, and is
        // returned unchanged; no JSON is read or written here.
        return FeedStrings.buildString(29, "GeneratedJsonAdapter(SdkUrls)")
    }
}
