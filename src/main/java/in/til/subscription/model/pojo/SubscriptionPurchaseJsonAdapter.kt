/*
 * Converts SubscriptionPurchase objects to and from JSON objects through Moshi, one property at a
 * time. Reading matches each key against a fixed name table, parses the value with one of three
 * delegate adapters, and records in a bitmask which of the 25 properties appeared. When every
 * property appeared, the plain constructor is called. Otherwise the Kotlin defaults constructor is
 * found once by reflection, cached, and given the mask so that absent properties take their
 * declared defaults. Writing emits all 25 keys in the same order and spelling as the read table.
 */
package `in`.til.subscription.model.pojo

import `in`.til.subscription.model.feed.FeedStrings

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import unnamed.ErrorReporter
import com.squareup.moshi.internal.Util

/**
 * The only per-read state kept between calls is the cached constructor, so one instance serves
 * repeated reads and writes. The three delegate adapters are resolved once from the supplied
 * Moshi, when this adapter is constructed.
 */
class SubscriptionPurchaseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionPurchase>() {

    /**
     * The index of each name is the selectName result handled in fromJson, and it is also that
     * property's bit in the mask: index n clears bit 1 shl n. Reordering or inserting a name
     * shifts both, so the when branches and the expected full mask must change with it. These are
     * the JSON spellings, which differ from some property names: trialAvailable for
     * isTrialAvailable and recurring for isRecurring.
     */
    private val options: Options = Options.of(
        "subscriptionStatus",
        "transactionType",
        "planPrice",
        "trialAvailable",
        "purchaseSuccessDate",
        "subscriptionStartDate",
        "subscrirptionExpiryDate",
        "currency",
        "subscriptionNextBillingDate",
        "finalBillingAmount",
        "paymentMode",
        "siRemandateOfferDays",
        "planName",
        "dealCode",
        "planCode",
        "paymentMethod",
        "merchantCode",
        "planDuration",
        "planDurationTimeUnit",
        "billPaymentState",
        "etPayPaymentGateway",
        "isUpgradeFlow",
        "paymentType",
        "recurring",
        "planChangeRequestType"
    )

    /**
     * Shared by all 22 String properties. The last argument only labels Moshi's messages about
     * this adapter; it does not tie the adapter to that one field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "subscriptionStatus"
    )

    /**
     * Primitive boolean adapter for trialAvailable and recurring. Both properties are
     * non-nullable, so a null from this adapter is turned into an error in fromJson rather than
     * stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isTrialAvailable"
    )

    /**
     * Boxed Boolean adapter, used only for isUpgradeFlow, the one flag that may hold null, so a
     * JSON null there is kept rather than rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isUpgradeFlow"
    )

    /**
     * Defaults constructor, looked up lazily on the first read that lacks some property. Volatile
     * makes a stored reference visible to other threads; two threads may still both do the lookup,
     * and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SubscriptionPurchase>? = null

    /**
     * Reads one JSON object into a SubscriptionPurchase. The locals start at null or false only as
     * placeholders. For a key absent from the input, the placeholder is passed but ignored,
     * because its mask bit stays set and the defaults constructor substitutes the class's own
     * default.
     */
    override fun fromJson(reader: JsonReader): SubscriptionPurchase {
        var subscriptionStatus: String? = null
        var transactionType: String? = null
        var planPrice: String? = null
        var trialAvailable = false
        var purchaseSuccessDate: String? = null
        var subscriptionStartDate: String? = null
        var subscriptionExpiryDate: String? = null
        var currency: String? = null
        var subscriptionNextBillingDate: String? = null
        var finalBillingAmount: String? = null
        var paymentMode: String? = null
        var siRemandateOfferDays: String? = null
        var planName: String? = null
        var dealCode: String? = null
        var planCode: String? = null
        var paymentMethod: String? = null
        var merchantCode: String? = null
        var planDuration: String? = null
        var planDurationTimeUnit: String? = null
        var billPaymentState: String? = null
        var etPayPaymentGateway: String? = null
        // Boxed, so that a JSON null for isUpgradeFlow reaches the constructor as null.
        var isUpgradeFlow: Boolean? = null
        var paymentType: String? = null
        var isRecurring = false
        var planChangeRequestType: String? = null

        // Fails unless the next token opens an object, so a top-level null or array is rejected
        // here before any property is read.
        reader.beginObject()
        // Each property read clears its bit; any bit left set selects the defaults constructor.
        var mask = -1
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value; clearing its bit a
            // second time changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    subscriptionStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    transactionType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    planPrice = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                // The key trialAvailable fills the property isTrialAvailable. A null result is
                // reported through Util.unexpectedNull, which names both spellings, and the throw
                // aborts the whole read.
                3 -> {
                    trialAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isTrialAvailable", "trialAvailable", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    purchaseSuccessDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    subscriptionStartDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                // The JSON key at this index is spelled subscrirptionExpiryDate, while the local
                // uses another spelling. toJson writes the same key, so both directions must
                // change together.
                6 -> {
                    subscriptionExpiryDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    subscriptionNextBillingDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    finalBillingAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    paymentMode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    siRemandateOfferDays = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    planName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    dealCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    planCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }

                15 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }

                16 -> {
                    merchantCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 65536.inv()
                }

                17 -> {
                    planDuration = nullableStringAdapter.fromJson(reader)
                    mask = mask and 131072.inv()
                }

                18 -> {
                    planDurationTimeUnit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 262144.inv()
                }

                19 -> {
                    billPaymentState = nullableStringAdapter.fromJson(reader)
                    mask = mask and 524288.inv()
                }

                20 -> {
                    etPayPaymentGateway = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1048576.inv()
                }

                // Bit 21 (2097152) is cleared even when the value read is null, so an explicit
                // null overrides whatever default the class declares for isUpgradeFlow.
                21 -> {
                    isUpgradeFlow = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2097152.inv()
                }

                22 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4194304.inv()
                }

                // The key recurring feeds isRecurring, with the same null rejection as
                // trialAvailable.
                23 -> {
                    isRecurring = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRecurring", "recurring", reader)
                    mask = mask and 8388608.inv()
                }

                24 -> {
                    planChangeRequestType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16777216.inv()
                }

                -1 -> {
                    // Unknown key (selectName returned -1). The name and its whole value, however
                    // deeply nested, are skipped, so extra fields do not fail the read and never
                    // touch the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Requires the object to be closed; by now the loop has consumed every member.
        reader.endObject()

        // This constant is -1 with its low 25 bits cleared, that is -(2^25), and it is reached
        // only when each of the 25 properties was read at least once. Example: input lacking
        // planName keeps bit 12 set, so the mask is -33554432 + 4096 = -33550336 and control goes
        // to the defaults constructor below.
        if (mask == -33554432) {
            return SubscriptionPurchase(
                subscriptionStatus,
                transactionType,
                planPrice,
                trialAvailable,
                purchaseSuccessDate,
                subscriptionStartDate,
                subscriptionExpiryDate,
                currency,
                subscriptionNextBillingDate,
                finalBillingAmount,
                paymentMode,
                siRemandateOfferDays,
                planName,
                dealCode,
                planCode,
                paymentMethod,
                merchantCode,
                planDuration,
                planDurationTimeUnit,
                billPaymentState,
                etPayPaymentGateway,
                isUpgradeFlow,
                paymentType,
                isRecurring,
                planChangeRequestType
            )
        } else {
            // This parameter list must mirror SubscriptionPurchase's constructor exactly. It uses
            // primitive boolean for the two non-nullable flags and boxed Boolean for
            // isUpgradeFlow, then adds the Int mask and the marker type Kotlin appends to its
            // defaults constructor. A mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException on the first partial read.
            val localConstructor: Constructor<SubscriptionPurchase> =
                constructorRef ?: SubscriptionPurchase::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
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
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { localConstructor ->
                    this.constructorRef = localConstructor
                }
            // The arguments keep the same order. In the mask, a set bit tells the constructor to
            // use the default for that position, and bits above 24 match no parameter. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                subscriptionStatus,
                transactionType,
                planPrice,
                trialAvailable,
                purchaseSuccessDate,
                subscriptionStartDate,
                subscriptionExpiryDate,
                currency,
                subscriptionNextBillingDate,
                finalBillingAmount,
                paymentMode,
                siRemandateOfferDays,
                planName,
                dealCode,
                planCode,
                paymentMethod,
                merchantCode,
                planDuration,
                planDurationTimeUnit,
                billPaymentState,
                etPayPaymentGateway,
                isUpgradeFlow,
                paymentType,
                isRecurring,
                planChangeRequestType,
                mask,
                null
            )
        }
    }

    /**
     * Writes the object with all 25 keys in table order. A null value throws instead of writing
     * JSON null; callers needing that wrap the adapter with nullSafe(). Null properties are handed
     * to the delegates as null, and whether such a key then appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionPurchase?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("subscriptionStatus")
            nullableStringAdapter.toJson(
                writer,
                value_.subscriptionStatus
            )
            writer.name("transactionType")
            nullableStringAdapter.toJson(
                writer,
                value_.transactionType
            )
            writer.name("planPrice")
            nullableStringAdapter.toJson(
                writer,
                value_.planPrice
            )
            // Written under the key trialAvailable, the same key fromJson accepts, not under the
            // property name.
            writer.name("trialAvailable")
            booleanAdapter.toJson(
                writer,
                value_.isTrialAvailable
            )
            writer.name("purchaseSuccessDate")
            nullableStringAdapter.toJson(
                writer,
                value_.purchaseSuccessDate
            )
            writer.name("subscriptionStartDate")
            nullableStringAdapter.toJson(
                writer,
                value_.subscriptionStartDate
            )
            // Must match options entry 6 character for character, or objects written here would
            // not be read back into subscriptionExpiryDate.
            writer.name("subscrirptionExpiryDate")
            nullableStringAdapter.toJson(
                writer,
                value_.subscrirptionExpiryDate
            )
            writer.name("currency")
            nullableStringAdapter.toJson(
                writer,
                value_.currency
            )
            writer.name("subscriptionNextBillingDate")
            nullableStringAdapter.toJson(
                writer,
                value_.subscriptionNextBillingDate
            )
            writer.name("finalBillingAmount")
            nullableStringAdapter.toJson(
                writer,
                value_.finalBillingAmount
            )
            writer.name("paymentMode")
            nullableStringAdapter.toJson(
                writer,
                value_.paymentMode
            )
            writer.name("siRemandateOfferDays")
            nullableStringAdapter.toJson(
                writer,
                value_.siRemandateOfferDays
            )
            writer.name("planName")
            nullableStringAdapter.toJson(
                writer,
                value_.planName
            )
            writer.name("dealCode")
            nullableStringAdapter.toJson(
                writer,
                value_.dealCode
            )
            writer.name("planCode")
            nullableStringAdapter.toJson(
                writer,
                value_.planCode
            )
            writer.name("paymentMethod")
            nullableStringAdapter.toJson(
                writer,
                value_.paymentMethod
            )
            writer.name("merchantCode")
            nullableStringAdapter.toJson(
                writer,
                value_.merchantCode
            )
            writer.name("planDuration")
            nullableStringAdapter.toJson(
                writer,
                value_.planDuration
            )
            writer.name("planDurationTimeUnit")
            nullableStringAdapter.toJson(
                writer,
                value_.planDurationTimeUnit
            )
            writer.name("billPaymentState")
            nullableStringAdapter.toJson(
                writer,
                value_.billPaymentState
            )
            writer.name("etPayPaymentGateway")
            nullableStringAdapter.toJson(
                writer,
                value_.etPayPaymentGateway
            )
            // Unlike the other two flags, this key and its property share the same name.
            writer.name("isUpgradeFlow")
            nullableBooleanAdapter.toJson(
                writer,
                value_.isUpgradeFlow
            )
            writer.name("paymentType")
            nullableStringAdapter.toJson(
                writer,
                value_.paymentType
            )
            // Written as recurring, the key fromJson maps to isRecurring.
            writer.name("recurring")
            booleanAdapter.toJson(
                writer,
                value_.isRecurring
            )
            writer.name("planChangeRequestType")
            nullableStringAdapter.toJson(
                writer,
                value_.planChangeRequestType
            )
            writer.endObject()
        }
    }

    /**
     * Supplies only the adapter's description text; it takes no part in reading or writing.
     */
    override fun toString(): String {
        return FeedStrings.buildString(42, "GeneratedJsonAdapter(SubscriptionPurchase)")
    }
}
