/*
 * Converts SubscriptionPlan objects to and from JSON through Moshi, mapping 66 JSON keys onto the
 * constructor parameters of SubscriptionPlan. fromJson reads the object key by key and matches
 * each name against a fixed Options table. It decodes each value with one of six delegate adapters
 * and clears a bit in one of three Int masks to record which parameters were present. When every
 * parameter was read it calls the primary constructor; otherwise it passes the values and masks to
 * Kotlin's synthetic defaults constructor, which is found once by reflection and cached. toJson
 * writes the same keys back in table order, so the Options index, the when branch, the mask bit
 * and the constructor parameter position must all stay aligned.
 */
package `in`.til.subscription.model.pojo

import `in`.til.subscription.model.feed.FeedStrings
import java.lang.reflect.Constructor
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only in the field initialisers to look up the delegate adapters; it
 * is not kept as a property afterwards.
 */
class SubscriptionPlanJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionPlan>() {
    @Volatile
    private var constructorRef: Constructor<SubscriptionPlan>? = null

    /**
     * selectName returns a key's position in this list. Position n must be branch n in fromJson,
     * bit n mod 32 of mask n / 32, and the nth constructor parameter. For example, "trial" sits at
     * 17 and clears bit 17 of mask0, while "userSubscriptionStatusMata" sits at 64 and clears bit
     * 0 of mask2. Keys are matched exactly, so snake_case keys such as "duration_unit" must appear
     * here as written.
     */
    private val options: Options = Options.of(
        "planName", "planShortName", "planCode", "url", "price", "planPrice", "currency",
        "planPeriod", "planPeriodUnit", "trialPeriod", "trialPeriodUnit", "trialPeriodPrice",
        "trialEndDate", "recurring", "savePercent", "expirationArticlReadCount",
        "expirationTrialArticleCount", "trial", "cashBackAmount", "duration", "duration_unit",
        "country_code", "trial_min_transaction_amount", "bestPlan", "description", "dealAmount",
        "dealBenefit", "dealAppliedMsg", "rewardDetails", "receivedAfterDay", "dealCode",
        "ctaValue", "isDefaultSelection", "purchaseDate", "expiryDate", "cancelledOn",
        "subscriptionStatus", "trialExpiryDate", "productCode", "planId", "previousPlanId",
        "userAcquisitionType", "paymentMethod", "userAcquisitionCode", "userSubscriptionId",
        "paymentMode", "futureTransaction", "productName", "finalBillingAmount", "groupName",
        "siteAppCodeType", "showRenew", "weeklyPrice", "monthlyPrice", "discount",
        "discountedMonthlyPrice", "discountedWeeklyPrice", "recurringOnlyPlan",
        "eligibleForUpgrade", "eligibleForExtension", "graceEndDate", "totalRevenue",
        "userSubscriptionStatusToi", "userSubscriptionStatusEpaper", "userSubscriptionStatusMata",
        "userSubscriptionStatusMirror")

    /**
     * Shared by every nullable String field, so a JSON null simply stores null in that local. The
     * last argument names the field in Moshi's error messages; it is not a key that is read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The branches that use this adapter still test its result for null and throw, so a JSON null
     * under these keys is rejected rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "price") // price and planPrice are non-null
    /**
     * All six Boolean fields go through this one adapter, and every read through it is followed by
     * a null check that throws.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "trial") // for non-null Boolean fields
    private val nullableRewardDetailsAdapter: JsonAdapter<RewardDetails?> = moshi.adapter(RewardDetails::class.java, emptySet(), "rewardDetails")
    private val nullableSubscriptionVoucherAdapter: JsonAdapter<SubscriptionVoucher?> = moshi.adapter(SubscriptionVoucher::class.java, emptySet(), "futureTransaction")
    /**
     * javaObjectType gives the boxed java.lang.Double, so totalRevenue can carry null; the
     * defaults constructor lookup below names the same boxed type.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "totalRevenue")

    /**
     * Reads one JSON object into a SubscriptionPlan. Unknown keys are skipped, and a repeated key
     * overwrites the earlier value while its mask bit stays cleared. A JSON null under either
     * price key or any of the six Boolean keys throws the JsonDataException built by
     * Util.unexpectedNull, which names both the Kotlin property and the JSON key. Every other key
     * accepts null.
     */
    override fun fromJson(reader: JsonReader): SubscriptionPlan {
        // Fails with a JsonDataException when the next token is not the start of an object, so
        // arrays and primitives never reach the loop.
        reader.beginObject()
        // These locals mirror the constructor parameters one to one, in constructor order. A
        // local's starting value reaches the object only as a placeholder, because a set mask bit
        // makes the defaults constructor ignore it.
        var name: String? = null
        var shortName: String? = null
        var planCode: String? = null
        var url: String? = null
        var price: String? = null // Initialized to null, will be asserted non-null if found
        var planPrice: String? = null // Initialized to null, will be asserted non-null if found
        var currency: String? = null
        var planPeriod: String? = null
        var planPeriodUnit: String? = null
        var trialPeriod: String? = null
        var trialPeriodUnit: String? = null
        var trialPeriodPrice: String? = null
        var trialEndDate: String? = null
        var recurring: String? = null
        var savePercent: String? = null
        var expirationArticlReadCount: String? = null
        var expirationTrialArticleCount: String? = null
        // Starts at false rather than null because newInstance unboxes this into a primitive
        // boolean parameter, and reflection rejects a null for a primitive. When the key is
        // absent, false is passed and the set mask bit makes the constructor use the declared
        // default instead.
        var trial: Boolean? = false
        var cashBackAmount: String? = null
        var duration: String? = null
        var durationUnit: String? = null
        var countryCode: String? = null
        var trialMinTransactionAmount: String? = null
        // Same false placeholder as trial, for the primitive boolean parameter filled from the
        // bestPlan key.
        var isBestOffer: Boolean? = false
        var description: String? = null
        var dealAmount: String? = null
        var dealBenefit: String? = null
        var dealAppliedMsg: String? = null
        var rewardDetails: RewardDetails? = null
        var receivedAfterDay: String? = null
        var dealCode: String? = null
        var ctaValue: String? = null
        // False placeholder for a primitive boolean parameter, used only when the key is absent.
        var isDefaultSelection: Boolean? = false
        var purchaseDate: String? = null
        var expiryDate: String? = null
        var cancelledOn: String? = null
        var subscriptionStatus: String? = null
        var trialExpiryDate: String? = null
        var productCode: String? = null
        var planId: String? = null
        var previousPlanId: String? = null
        var userAcquisitionType: String? = null
        var paymentMethod: String? = null
        var userAcquisitionCode: String? = null
        var userSubscriptionId: String? = null
        var paymentMode: String? = null
        var futureTransaction: SubscriptionVoucher? = null
        var productName: String? = null
        var finalBillingAmount: String? = null
        var groupName: String? = null
        var siteAppCodeType: String? = null
        // False placeholder for the primitive boolean parameter filled from the showRenew key.
        var isShowRenew: Boolean? = false
        var weeklyPrice: String? = null
        var monthlyPrice: String? = null
        var discount: String? = null
        var discountedMonthlyPrice: String? = null
        var discountedWeeklyPrice: String? = null
        var recurringOnlyPlan: String? = null
        // Both eligibility flags use false placeholders for the same unboxing reason as trial.
        var isEligibleForUpgrade: Boolean? = false
        var isEligibleForExtension: Boolean? = false
        var graceEndDate: String? = null
        // Boxed Double, so null is a legal value here on both constructor paths.
        var totalRevenue: Double? = null
        var userSubscriptionStatusToi: String? = null
        var userSubscriptionStatusEpaper: String? = null
        var userSubscriptionStatusMata: String? = null
        var userSubscriptionStatusMirror: String? = null
        // A cleared bit marks a constructor parameter that was read from JSON; set bits take their defaults
        var mask0 = -1
        // mask0 covers parameters 0 to 31, mask1 covers 32 to 63, and mask2 covers 64 and 65. All
        // three start at -1, with every bit set, so every parameter takes its default until its
        // key is read.
        var mask1 = -1
        var mask2 = -1

        // Runs once per name in the object, in whatever order the JSON lists them; hasNext turns
        // false at the closing brace.
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index in options. An
            // unknown name returns -1 and is left unread, which is why the -1 branch has to skip
            // it.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // -2 is ~1 in two's complement, so the and clears bit 0 and keeps every other
                    // bit. Each branch uses ~(1 shl index) for its own bit.
                    mask0 = mask0 and -2
                }
                1 -> {
                    shortName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    planCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    // A JSON null comes back from stringAdapter as null and hits the throw below.
                    // A missing price key never enters this branch and leaves bit 4 set.
                    price = stringAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                    // -17 is ~16, which clears bit 4. The bit is cleared only after the null
                    // check, so a cleared bit for price means a non-null value was stored.
                    mask0 = mask0 and -17
                }
                5 -> {
                    planPrice = stringAdapter.fromJson(reader)
                    if (planPrice == null) {
                        throw Util.unexpectedNull("planPrice", "planPrice", reader)
                    }
                    // -33 is ~32, which clears bit 5 for planPrice.
                    mask0 = mask0 and -33
                }
                6 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    planPeriod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    planPeriodUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    trialPeriod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    trialPeriodUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }
                11 -> {
                    trialPeriodPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }
                12 -> {
                    trialEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }
                13 -> {
                    recurring = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -8193
                }
                14 -> {
                    savePercent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -16385
                }
                15 -> {
                    expirationArticlReadCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }
                16 -> {
                    expirationTrialArticleCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }
                17 -> {
                    // A JSON null for trial ends parsing with an exception rather than falling
                    // back to the default.
                    trial = booleanAdapter.fromJson(reader)
                    if (trial == null) {
                        throw Util.unexpectedNull("trial", "trial", reader)
                    }
                    // -131073 is ~(1 shl 17), matching index 17 of "trial".
                    mask0 = mask0 and -131073
                }
                18 -> {
                    cashBackAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }
                19 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    durationUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                21 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }
                22 -> {
                    trialMinTransactionAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }
                23 -> {
                    isBestOffer = booleanAdapter.fromJson(reader)
                    if (isBestOffer == null) {
                        // The error names the Kotlin property isBestOffer and the JSON key
                        // bestPlan, because the two differ.
                        throw Util.unexpectedNull("isBestOffer", "bestPlan", reader)
                    }
                    mask0 = mask0 and -8388609
                }
                24 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -16777217
                }
                25 -> {
                    dealAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33554433
                }
                26 -> {
                    dealBenefit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -67108865
                }
                27 -> {
                    dealAppliedMsg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -134217729
                }
                28 -> {
                    // The nested object is decoded whole by the RewardDetails adapter; a JSON null
                    // stores null.
                    rewardDetails = nullableRewardDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and -268435457
                }
                29 -> {
                    receivedAfterDay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -536870913
                }
                30 -> {
                    dealCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1073741825
                }
                31 -> {
                    ctaValue = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, and ~(1 shl 31) equals Int.MAX_VALUE. For example,
                    // if only ctaValue were read, mask0 would become Int.MAX_VALUE.
                    mask0 = mask0 and Int.MAX_VALUE
                }
                32 -> {
                    isDefaultSelection = booleanAdapter.fromJson(reader)
                    if (isDefaultSelection == null) {
                        throw Util.unexpectedNull("isDefaultSelection", "isDefaultSelection", reader)
                    }
                    // Index 32 is bit 0 of the second mask, so -2 appears again, this time applied
                    // to mask1.
                    mask1 = mask1 and -2
                }
                33 -> {
                    purchaseDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -3
                }
                34 -> {
                    expiryDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -5
                }
                35 -> {
                    cancelledOn = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -9
                }
                36 -> {
                    subscriptionStatus = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -17
                }
                37 -> {
                    trialExpiryDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -33
                }
                38 -> {
                    productCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -65
                }
                39 -> {
                    planId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -129
                }
                40 -> {
                    previousPlanId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -257
                }
                41 -> {
                    userAcquisitionType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -513
                }
                42 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -1025
                }
                43 -> {
                    userAcquisitionCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -2049
                }
                44 -> {
                    userSubscriptionId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -4097
                }
                45 -> {
                    paymentMode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -8193
                }
                46 -> {
                    // The nested object is decoded by the SubscriptionVoucher adapter; a JSON null
                    // stores null.
                    futureTransaction = nullableSubscriptionVoucherAdapter.fromJson(reader)
                    mask1 = mask1 and -16385
                }
                47 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -32769
                }
                48 -> {
                    finalBillingAmount = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -65537
                }
                49 -> {
                    groupName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -131073
                }
                50 -> {
                    siteAppCodeType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -262145
                }
                51 -> {
                    isShowRenew = booleanAdapter.fromJson(reader)
                    if (isShowRenew == null) {
                        throw Util.unexpectedNull("isShowRenew", "showRenew", reader)
                    }
                    mask1 = mask1 and -524289
                }
                52 -> {
                    weeklyPrice = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -1048577
                }
                53 -> {
                    monthlyPrice = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -2097153
                }
                54 -> {
                    discount = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -4194305
                }
                55 -> {
                    discountedMonthlyPrice = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -8388609
                }
                56 -> {
                    discountedWeeklyPrice = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -16777217
                }
                57 -> {
                    recurringOnlyPlan = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -33554433
                }
                58 -> { // eligibleForUpgrade
                    isEligibleForUpgrade = booleanAdapter.fromJson(reader)
                    if (isEligibleForUpgrade == null) {
                        throw Util.unexpectedNull("isEligibleForUpgrade", "eligibleForUpgrade", reader)
                    }
                    mask1 = mask1 and -67108865
                }
                59 -> { // eligibleForExtension
                    isEligibleForExtension = booleanAdapter.fromJson(reader)
                    if (isEligibleForExtension == null) {
                        throw Util.unexpectedNull("isEligibleForExtension", "eligibleForExtension", reader)
                    }
                    mask1 = mask1 and -134217729
                }
                60 -> {
                    graceEndDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -268435457
                }
                61 -> {
                    // Stores whatever the Double adapter returns, including null for a JSON null,
                    // since no null check follows.
                    totalRevenue = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and -536870913
                }
                62 -> {
                    userSubscriptionStatusToi = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -1073741825
                }
                63 -> {
                    userSubscriptionStatusEpaper = nullableStringAdapter.fromJson(reader)
                    // Index 63 is bit 31 of mask1, cleared by the and with Int.MAX_VALUE just as
                    // for ctaValue in mask0.
                    mask1 = mask1 and Int.MAX_VALUE
                }
                64 -> {
                    userSubscriptionStatusMata = nullableStringAdapter.fromJson(reader)
                    // Index 64 is the first bit of mask2. This mask covers only two parameters, so
                    // bits 2 to 31 are never cleared.
                    mask2 = mask2 and -2
                }
                65 -> {
                    userSubscriptionStatusMirror = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and -3
                }
                -1 -> {
                    // selectName left the unknown name unconsumed, so both the name and its whole
                    // value, nested content included, must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and leaves the reader just past this object, so an enclosing
        // adapter can keep reading.
        reader.endObject()

        // When all 66 keys were read, every bit of mask0 and mask1 is cleared, and mask2 is -4,
        // which is ~3, with only bits 0 and 1 cleared. Each !! below then holds, because a key's
        // bit is cleared only after its null check passed. For example, omitting url leaves bit 3
        // set, so mask0 is 8 and control falls to the reflective path.
        if (mask0 == 0 && mask1 == 0 && mask2 == -4) {
            // Every property was present, so the primary constructor is used directly
            return SubscriptionPlan(
                name, shortName, planCode, url,
                price!!,
                planPrice!!,
                currency, planPeriod, planPeriodUnit, trialPeriod, trialPeriodUnit, trialPeriodPrice, trialEndDate, recurring,
                savePercent, expirationArticlReadCount, expirationTrialArticleCount,
                trial!!,
                cashBackAmount, duration, durationUnit, countryCode, trialMinTransactionAmount,
                isBestOffer!!,
                description, dealAmount, dealBenefit, dealAppliedMsg, rewardDetails, receivedAfterDay,
                dealCode, ctaValue,
                isDefaultSelection!!,
                purchaseDate, expiryDate, cancelledOn, subscriptionStatus, trialExpiryDate,
                productCode, planId, previousPlanId, userAcquisitionType, paymentMethod,
                userAcquisitionCode, userSubscriptionId, paymentMode, futureTransaction, productName,
                finalBillingAmount, groupName, siteAppCodeType,
                isShowRenew!!,
                weeklyPrice, monthlyPrice, discount, discountedMonthlyPrice, discountedWeeklyPrice,
                recurringOnlyPlan,
                isEligibleForUpgrade!!,
                isEligibleForExtension!!,
                graceEndDate, totalRevenue, userSubscriptionStatusToi, userSubscriptionStatusEpaper,
                userSubscriptionStatusMata, userSubscriptionStatusMirror
            )
        }

        // Missing properties take their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<SubscriptionPlan> = this.constructorRef
            ?: SubscriptionPlan::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                RewardDetails::class.java,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java,
                SubscriptionVoucher::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The defaults constructor takes the 66 values, then the three masks, then a
        // DefaultConstructorMarker passed as null. For each set bit it ignores the passed value
        // and evaluates that parameter's default. For example, JSON holding only price and
        // planPrice gives mask0 = ~48 = -49 and mask1 = mask2 = -1, so only those two values are
        // kept. The type list given to getDeclaredConstructor must match the parameter list
        // exactly, or the lookup throws NoSuchMethodException. Exceptions raised by defaults or
        // init blocks arrive wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            name, shortName, planCode, url,
            price,
            planPrice,
            currency, planPeriod, planPeriodUnit, trialPeriod, trialPeriodUnit, trialPeriodPrice, trialEndDate, recurring,
            savePercent, expirationArticlReadCount, expirationTrialArticleCount,
            trial,
            cashBackAmount, duration, durationUnit, countryCode, trialMinTransactionAmount,
            isBestOffer,
            description, dealAmount, dealBenefit, dealAppliedMsg, rewardDetails, receivedAfterDay,
            dealCode, ctaValue,
            isDefaultSelection,
            purchaseDate, expiryDate, cancelledOn, subscriptionStatus, trialExpiryDate,
            productCode, planId, previousPlanId, userAcquisitionType, paymentMethod,
            userAcquisitionCode, userSubscriptionId, paymentMode, futureTransaction, productName,
            finalBillingAmount, groupName, siteAppCodeType,
            isShowRenew,
            weeklyPrice, monthlyPrice, discount, discountedMonthlyPrice, discountedWeeklyPrice,
            recurringOnlyPlan,
            isEligibleForUpgrade,
            isEligibleForExtension,
            graceEndDate, totalRevenue, userSubscriptionStatusToi, userSubscriptionStatusEpaper,
            userSubscriptionStatusMata, userSubscriptionStatusMirror,
            mask0, mask1, mask2,
            null
        )
    }

    /**
     * Writes every property under the key fromJson reads for it, in Options order. The writer's
     * serializeNulls setting decides whether a null property appears as an explicit null or is
     * left out. If it is left out, reading the output back gives that parameter its default rather
     * than null.
     */
    override fun toJson(writer: JsonWriter, value: SubscriptionPlan?) {
        // A null plan is rejected; callers that must write null wrap this adapter with nullSafe(),
        // as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Every name written below must stay between this beginObject and the endObject at the
        // end, or the writer throws for a dangling name.
        writer.beginObject()
        // The planName key is filled from the name property, matching index 0 of options.
        writer.name("planName")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("planShortName")
        nullableStringAdapter.toJson(writer, value.shortName)
        writer.name("planCode")
        nullableStringAdapter.toJson(writer, value.planCode)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("price")
        // price and planPrice use stringAdapter, the same delegate that reads them.
        stringAdapter.toJson(writer, value.price)
        writer.name("planPrice")
        stringAdapter.toJson(writer, value.planPrice)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("planPeriod")
        nullableStringAdapter.toJson(writer, value.planPeriod)
        writer.name("planPeriodUnit")
        nullableStringAdapter.toJson(writer, value.planPeriodUnit)
        writer.name("trialPeriod")
        nullableStringAdapter.toJson(writer, value.trialPeriod)
        writer.name("trialPeriodUnit")
        nullableStringAdapter.toJson(writer, value.trialPeriodUnit)
        writer.name("trialPeriodPrice")
        nullableStringAdapter.toJson(writer, value.trialPeriodPrice)
        writer.name("trialEndDate")
        nullableStringAdapter.toJson(writer, value.trialEndDate)
        writer.name("recurring")
        nullableStringAdapter.toJson(writer, value.recurring)
        writer.name("savePercent")
        nullableStringAdapter.toJson(writer, value.savePercent)
        writer.name("expirationArticlReadCount")
        nullableStringAdapter.toJson(writer, value.expirationArticlReadCount)
        writer.name("expirationTrialArticleCount")
        nullableStringAdapter.toJson(writer, value.expirationTrialArticleCount)
        writer.name("trial")
        // Written as a JSON true or false through the primitive boolean adapter.
        booleanAdapter.toJson(writer, value.trial)
        writer.name("cashBackAmount")
        nullableStringAdapter.toJson(writer, value.cashback)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value.duration)
        // These three keys use snake_case, matching options entries 20 to 22. Renaming one here
        // without changing options breaks reading the output back.
        writer.name("duration_unit")
        nullableStringAdapter.toJson(writer, value.durationUnit)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("trial_min_transaction_amount")
        nullableStringAdapter.toJson(writer, value.trialMinTransactAmount)
        // The bestPlan key is filled from isBestOffer, the reverse of branch 23 in fromJson.
        writer.name("bestPlan")
        booleanAdapter.toJson(writer, value.isBestOffer)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("dealAmount")
        nullableStringAdapter.toJson(writer, value.dealAmount)
        writer.name("dealBenefit")
        nullableStringAdapter.toJson(writer, value.dealBenefit)
        writer.name("dealAppliedMsg")
        nullableStringAdapter.toJson(writer, value.dealAppliedMsg)
        writer.name("rewardDetails")
        // Delegates to the RewardDetails adapter, which writes a nested object or null.
        nullableRewardDetailsAdapter.toJson(writer, value.rewardDetails)
        writer.name("receivedAfterDay")
        nullableStringAdapter.toJson(writer, value.receivedAfterDay)
        writer.name("dealCode")
        nullableStringAdapter.toJson(writer, value.dealCode)
        writer.name("ctaValue")
        nullableStringAdapter.toJson(writer, value.ctaValue)
        writer.name("isDefaultSelection")
        booleanAdapter.toJson(writer, value.isDefaultSelection)
        writer.name("purchaseDate")
        nullableStringAdapter.toJson(writer, value.purchaseDate)
        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value.expiryDate)
        writer.name("cancelledOn")
        nullableStringAdapter.toJson(writer, value.cancelledOn)
        writer.name("subscriptionStatus")
        nullableStringAdapter.toJson(writer, value.subscriptionStatus)
        writer.name("trialExpiryDate")
        nullableStringAdapter.toJson(writer, value.trialExpiryDate)
        writer.name("productCode")
        nullableStringAdapter.toJson(writer, value.productCode)
        writer.name("planId")
        nullableStringAdapter.toJson(writer, value.planId)
        writer.name("previousPlanId")
        nullableStringAdapter.toJson(writer, value.previousPlanId)
        writer.name("userAcquisitionType")
        nullableStringAdapter.toJson(writer, value.userAcquisitionType)
        writer.name("paymentMethod")
        nullableStringAdapter.toJson(writer, value.paymentMethod)
        writer.name("userAcquisitionCode")
        nullableStringAdapter.toJson(writer, value.userAcquisitionCode)
        writer.name("userSubscriptionId")
        nullableStringAdapter.toJson(writer, value.userSubscriptionId)
        writer.name("paymentMode")
        nullableStringAdapter.toJson(writer, value.paymentMode)
        writer.name("futureTransaction")
        // Delegates to the SubscriptionVoucher adapter, which writes a nested object or null.
        nullableSubscriptionVoucherAdapter.toJson(writer, value.futureTransaction)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value.productName)
        writer.name("finalBillingAmount")
        nullableStringAdapter.toJson(writer, value.finalBillingAmount)
        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value.groupName)
        writer.name("siteAppCodeType")
        nullableStringAdapter.toJson(writer, value.siteAppCodeType)
        writer.name("showRenew")
        // The showRenew key is filled from isShowRenew, mirroring branch 51.
        booleanAdapter.toJson(writer, value.isShowRenew)
        writer.name("weeklyPrice")
        nullableStringAdapter.toJson(writer, value.weeklyPrice)
        writer.name("monthlyPrice")
        nullableStringAdapter.toJson(writer, value.monthlyPrice)
        writer.name("discount")
        nullableStringAdapter.toJson(writer, value.discount)
        writer.name("discountedMonthlyPrice")
        nullableStringAdapter.toJson(writer, value.discountedMonthlyPrice)
        writer.name("discountedWeeklyPrice")
        nullableStringAdapter.toJson(writer, value.discountedWeeklyPrice)
        writer.name("recurringOnlyPlan")
        nullableStringAdapter.toJson(writer, value.recurringOnlyPlan)
        // The eligibility keys drop the "is" prefix of their properties, as in options entries 58
        // and 59.
        writer.name("eligibleForUpgrade")
        booleanAdapter.toJson(writer, value.isEligibleForUpgrade)
        writer.name("eligibleForExtension")
        booleanAdapter.toJson(writer, value.isEligibleForExtension)
        writer.name("graceEndDate")
        nullableStringAdapter.toJson(writer, value.graceEndDate)
        writer.name("totalRevenue")
        // Written as a JSON number, or as null when no revenue is set.
        nullableDoubleAdapter.toJson(writer, value.totalRevenue)
        writer.name("userSubscriptionStatusToi")
        nullableStringAdapter.toJson(writer, value.userSubscriptionStatusToi)
        writer.name("userSubscriptionStatusEpaper")
        nullableStringAdapter.toJson(writer, value.userSubscriptionStatusEpaper)
        writer.name("userSubscriptionStatusMata")
        nullableStringAdapter.toJson(writer, value.userSubscriptionStatusMata)
        writer.name("userSubscriptionStatusMirror")
        nullableStringAdapter.toJson(writer, value.userSubscriptionStatusMirror)
        // Closes the object opened at the start of toJson.
        writer.endObject()
    }

    /**
     * Describes this adapter in logs and debugging output; the text is whatever
     * FeedStrings.buildString returns for these two arguments.
     */
    override fun toString(): String {
        return FeedStrings.buildString(38, "GeneratedJsonAdapter(SubscriptionPlan)")
    }
}
