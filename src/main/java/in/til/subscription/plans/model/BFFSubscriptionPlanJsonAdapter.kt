/*
 * Converts a subscription plan between JSON and BFFSubscriptionPlan using Moshi. The options table
 * turns each incoming key into a case number in fromJson, and the per-type adapters resolved from
 * Moshi in the constructor parse and write the individual values in both directions. While
 * reading, each parameter that has a default clears a bit in one of two masks when its key
 * appears. If every such bit was cleared, the primary constructor is called directly. Otherwise
 * the Kotlin defaults constructor is found by reflection, cached in constructorRef, and given the
 * masks so the class supplies its own defaults. Apart from that cached constructor, an adapter
 * instance keeps no per-call state.
 */
package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.PlanOffers
import unnamed.ErrorReporter
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to resolve the delegate adapters below. It is a plain
 * constructor parameter, not a property, so the adapter does not hold on to it after construction.
 */
class BFFSubscriptionPlanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BFFSubscriptionPlan>() {

    @Volatile
    private var constructorRef: Constructor<BFFSubscriptionPlan>? = null

    /**
     * The position of a name in this list is the case number that selectName returns in fromJson.
     * Inserting or reordering a name therefore shifts every later case and the mask bits tied to
     * those cases. The entries are JSON keys, and some differ from the property they fill:
     * "additionalBenefits" fills additionalBenifits and "gplayPriceBreakdown" fills
     * gPlayPriceBreakDown. A key that is not in the list yields -1 and is skipped.
     */
    private val options: Options =
        Options.of(
            "planId", "planCode", "planName", "planPeriod", "planPeriodUnit",
            "planShortName", "planDescription", "finalPlanPrice", "finalPlanPricePerDay",
            "finalPlanPricePerWeek", "finalPlanPricePerMonth", "planRedirectHyperLink",
            "creditCardOffer", "autoSelect", "currencySymbol", "currency", "planChangeType",
            "actualPlanPrice", "actualPlanPricePerDay", "actualPlanPricePerWeek",
            "actualPlanPricePerMonth", "additionalBenefits", "paidTrialBenefits",
            "additionalBenefitsNew", "planCardBenefits", "planOrder",
            "percentOrFlatDiscount", "planRelativeDiscountNudge", "priceBreakdownNudge",
            "specialNudgeProperties", "cta", "subPlanName", "planDuration", "days",
            "isRecurring", "dealCodeInfo", "subscriptionExpiryDate", "paidAmount",
            "dealDiscountAmount", "currentPlanUnusedPrice", "newExpiryDate",
            "dortarixPriceBreakdown", "gplayPriceBreakdown", "paymentType", "planType",
            "dealOfferAmount", "si", "siConsent", "autoRenewText", "newSavePercentText",
            "complimentText", "isTrial", "remindDay", "trialDays", "trialPeriodPrice",
            "trialInfoText", "afterTrialBilledAmount", "planComparisonNudge",
            "trialPlanInfo", "dummyPricePercent", "planIdentifier", "gif",
            "isDummyDiscountApplicable", "isSelected",
        )

    /**
     * Each adapter is resolved once here and shared by every property of the same type. For
     * example, this one serves planId, planPeriod, remindDay and trialDays. The last argument is
     * the property name Moshi reports if it cannot build the adapter, so a shared adapter carries
     * the first property's name.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "planId")
    /**
     * Serves the required strings planCode, planName, currencySymbol and currency. fromJson still
     * treats a null result from it as an error.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "planCode")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "planPeriodUnit")
    /**
     * Requests the boxed Double class rather than the primitive one, so that a JSON null can come
     * back as null. This adapter is shared by every optional price and amount field.
     */
    private val nullableDoubleAdapter =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "finalPlanPrice")
    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "autoSelect")
    /**
     * One adapter serves both the "additionalBenefits" and "paidTrialBenefits" keys. The name
     * passed here is the property spelling, not the JSON key.
     */
    private val nullableAdditionalBenifitsAdapter =
        moshi.adapter<AdditionalBenifits?>(AdditionalBenifits::class.java, emptySet(), "additionalBenifits")
    private val nullableClusteredAdditionalBenefitsAdapter =
        moshi.adapter<ClusteredAdditionalBenefits?>(ClusteredAdditionalBenefits::class.java, emptySet(), "additionalBenefitsNew")
    private val nullablePlanCardBenefitsAdapter =
        moshi.adapter<PlanCardBenefits?>(PlanCardBenefits::class.java, emptySet(), "planCardBenefits")
    /**
     * Serves planOrder, days and si. It is built from the boxed Int class, unlike intAdapter,
     * which serves the required Int fields.
     */
    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "planOrder")
    private val nullablePlanNudgePropertiesAdapter =
        moshi.adapter<PlanNudgeProperties?>(PlanNudgeProperties::class.java, emptySet(), "specialNudgeProperties")
    private val nullablePlanCtaAdapter = moshi.adapter<PlanCta?>(PlanCta::class.java, emptySet(), "cta")
    /**
     * Used only for isRecurring. Every other Boolean field goes through the non-null
     * booleanAdapter and is rejected when null.
     */
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isRecurring")
    private val nullablePlanDealCodeInfoAdapter =
        moshi.adapter<PlanDealCodeInfo?>(PlanDealCodeInfo::class.java, emptySet(), "dealCodeInfo")
    private val nullableDortarixPriceBreakDownAdapter =
        moshi.adapter<DortarixPriceBreakDown?>(DortarixPriceBreakDown::class.java, emptySet(), "dortarixPriceBreakdown")
    /**
     * The name passed here follows the property gPlayPriceBreakDown. Both fromJson and toJson use
     * the key "gplayPriceBreakdown".
     */
    private val nullableGPlayPriceBreakDownAdapter =
        moshi.adapter<GPlayPriceBreakDown?>(GPlayPriceBreakDown::class.java, emptySet(), "gPlayPriceBreakDown")
    private val nullablePlanComparisonNudgeAdapter =
        moshi.adapter<PlanComparisonNudge?>(PlanComparisonNudge::class.java, emptySet(), "planComparisonNudge")
    private val nullableTrialPlanInfoAdapter =
        moshi.adapter<TrialPlanInfo?>(TrialPlanInfo::class.java, emptySet(), "trialPlanInfo")

    /**
     * Reads one JSON object and always returns a new instance. Each known key's value goes into a
     * local variable, and a repeated key simply overwrites the earlier value. A JSON null for a
     * required value throws at once through unexpectedNull, which reports the reader path. A
     * required key that never appears is detected only after the object is closed, and throws
     * through missingProperty. For example, {"planId":null} fails inside the loop, while {} fails
     * only when the constructor arguments are built.
     */
    override fun fromJson(reader: JsonReader): BFFSubscriptionPlan {
        // Bit masks for the defaulted constructor parameters 32..63 and 64..; a cleared bit means the value was read
        var mask1 = -1
        // Covers constructor parameter 64 onward. Only bit 0 (isSelected) is ever cleared here, so
        // after the loop this value is either -1 or -2.
        var mask2 = -1

        // Properties without a default start as null so that an absent key can be detected. A
        // value still null after the loop means the key never appeared, because a JSON null would
        // already have thrown.
        var planId: Int? = null
        var planCode: String? = null
        var planName: String? = null
        var planPeriod: Int? = null
        var planPeriodUnit: String? = null
        var planShortName: String? = null
        var planDescription: String? = null
        var finalPlanPrice: Double? = null
        var finalPlanPricePerDay: Double? = null
        var finalPlanPricePerWeek: Double? = null
        var finalPlanPricePerMonth: Double? = null
        var planRedirectHyperLink: String? = null
        var creditCardOffer: String? = null
        var autoSelect: Boolean? = null
        var currencySymbol: String? = null
        var currency: String? = null
        var planChangeType: String? = null
        var actualPlanPrice: Double? = null
        var actualPlanPricePerDay: Double? = null
        var actualPlanPricePerWeek: Double? = null
        var actualPlanPricePerMonth: Double? = null
        // Both benefit keys read into the same AdditionalBenifits type, each through
        // nullableAdditionalBenifitsAdapter.
        var additionalBenifits: AdditionalBenifits? = null
        var paidTrialBenefits: AdditionalBenifits? = null
        var additionalBenefitsNew: ClusteredAdditionalBenefits? = null
        var planCardBenefits: PlanCardBenefits? = null
        var planOrder: Int? = null
        var percentOrFlatDiscount: String? = null
        var planRelativeDiscountNudge: String? = null
        var priceBreakdownNudge: String? = null
        var specialNudgeProperties: PlanNudgeProperties? = null
        var cta: PlanCta? = null
        var subPlanName: String? = null
        var planDuration: String? = null
        var days: Int? = null
        var isRecurring: Boolean? = null
        var dealCodeInfo: PlanDealCodeInfo? = null
        var subscriptionExpiryDate: String? = null
        var paidAmount: Double? = null
        var dealDiscountAmount: Double? = null
        var currentPlanUnusedPrice: Double? = null
        var newExpiryDate: String? = null
        var dortarixPriceBreakdown: DortarixPriceBreakDown? = null
        var gplayPriceBreakdown: GPlayPriceBreakDown? = null
        var paymentType: String? = null
        var planType: String? = null
        var dealOfferAmount: Double? = null
        var si: Int? = null
        // These defaulted properties start at false or 0, but those starting values never reach
        // the object when the key is absent. In that case the mask bit stays set and the defaults
        // constructor substitutes the class's own default. On the direct-constructor path all of
        // these keys were read, so the placeholders have been overwritten.
        var siConsent: Boolean = false
        var autoRenewText: String? = null
        var newSavePercentText: String? = null
        var complimentText: String? = null
        var isTrial: Boolean = false
        var remindDay: Int = 0
        var trialDays: Int = 0
        var trialPeriodPrice: Double? = null
        var trialInfoText: String? = null
        var afterTrialBilledAmount: String? = null
        var planComparisonNudge: PlanComparisonNudge? = null
        var trialPlanInfo: TrialPlanInfo? = null
        var dummyPricePercent: Double? = null
        var planIdentifier: String? = null
        var gif: String? = null
        var isDummyDiscountApplicable: Boolean = false
        var isSelected: Boolean = false

        // After this call the loop consumes exactly one name and one value per iteration, until
        // hasNext reports the end of the object.
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index in options. On -1 the
            // name is left unconsumed, which is why that branch must skip both the name and the
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    // A required Int with no default: a null value throws here, and an absent key
                    // throws at construction. planPeriod in case 3 follows the same rule.
                    planId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId", "planId", reader)
                }
                1 -> {
                    planCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planCode", "planCode", reader)
                }
                2 -> {
                    planName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planName", "planName", reader)
                }
                3 -> {
                    planPeriod = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planPeriod", "planPeriod", reader)
                }
                4 -> {
                    // Optional strings keep whatever the JSON holds, including null, and clear no
                    // mask bit. The value is passed straight to the constructor.
                    planPeriodUnit = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    planShortName = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    planDescription = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    finalPlanPrice = nullableDoubleAdapter.fromJson(reader)
                }
                8 -> {
                    finalPlanPricePerDay = nullableDoubleAdapter.fromJson(reader)
                }
                9 -> {
                    finalPlanPricePerWeek = nullableDoubleAdapter.fromJson(reader)
                }
                10 -> {
                    finalPlanPricePerMonth = nullableDoubleAdapter.fromJson(reader)
                }
                11 -> {
                    planRedirectHyperLink = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    creditCardOffer = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    // autoSelect, currencySymbol and currency are required and have no default. A
                    // JSON null throws here, and an absent key throws later through
                    // missingProperty.
                    autoSelect = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("autoSelect", "autoSelect", reader)
                }
                14 -> {
                    currencySymbol = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencySymbol", "currencySymbol", reader)
                }
                15 -> {
                    currency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                }
                16 -> {
                    planChangeType = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    actualPlanPrice = nullableDoubleAdapter.fromJson(reader)
                }
                18 -> {
                    actualPlanPricePerDay = nullableDoubleAdapter.fromJson(reader)
                }
                19 -> {
                    actualPlanPricePerWeek = nullableDoubleAdapter.fromJson(reader)
                }
                20 -> {
                    actualPlanPricePerMonth = nullableDoubleAdapter.fromJson(reader)
                }
                21 -> {
                    // The JSON key is "additionalBenefits", but the value lands in
                    // additionalBenifits. Renaming either side without the other breaks this
                    // mapping.
                    additionalBenifits = nullableAdditionalBenifitsAdapter.fromJson(reader)
                }
                22 -> {
                    paidTrialBenefits = nullableAdditionalBenifitsAdapter.fromJson(reader)
                }
                23 -> {
                    additionalBenefitsNew = nullableClusteredAdditionalBenefitsAdapter.fromJson(reader)
                }
                24 -> {
                    planCardBenefits = nullablePlanCardBenefitsAdapter.fromJson(reader)
                }
                25 -> {
                    planOrder = nullableIntAdapter.fromJson(reader)
                }
                26 -> {
                    percentOrFlatDiscount = nullableStringAdapter.fromJson(reader)
                }
                27 -> {
                    planRelativeDiscountNudge = nullableStringAdapter.fromJson(reader)
                }
                28 -> {
                    priceBreakdownNudge = nullableStringAdapter.fromJson(reader)
                }
                29 -> {
                    specialNudgeProperties = nullablePlanNudgePropertiesAdapter.fromJson(reader)
                }
                30 -> {
                    cta = nullablePlanCtaAdapter.fromJson(reader)
                }
                31 -> {
                    subPlanName = nullableStringAdapter.fromJson(reader)
                }
                32 -> {
                    planDuration = nullableStringAdapter.fromJson(reader)
                }
                33 -> {
                    days = nullableIntAdapter.fromJson(reader)
                }
                34 -> {
                    // Uses the nullable Boolean adapter, so a JSON null is kept as null instead of
                    // being rejected like the other Booleans.
                    isRecurring = nullableBooleanAdapter.fromJson(reader)
                }
                35 -> {
                    dealCodeInfo = nullablePlanDealCodeInfoAdapter.fromJson(reader)
                }
                36 -> {
                    subscriptionExpiryDate = nullableStringAdapter.fromJson(reader)
                }
                37 -> {
                    paidAmount = nullableDoubleAdapter.fromJson(reader)
                }
                38 -> {
                    dealDiscountAmount = nullableDoubleAdapter.fromJson(reader)
                }
                39 -> {
                    currentPlanUnusedPrice = nullableDoubleAdapter.fromJson(reader)
                }
                40 -> {
                    newExpiryDate = nullableStringAdapter.fromJson(reader)
                }
                41 -> {
                    dortarixPriceBreakdown = nullableDortarixPriceBreakDownAdapter.fromJson(reader)
                }
                42 -> {
                    // The key "gplayPriceBreakdown" fills the local gplayPriceBreakdown. That
                    // local is later passed as the property gPlayPriceBreakDown.
                    gplayPriceBreakdown = nullableGPlayPriceBreakDownAdapter.fromJson(reader)
                }
                43 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                }
                44 -> {
                    planType = nullableStringAdapter.fromJson(reader)
                }
                45 -> {
                    dealOfferAmount = nullableDoubleAdapter.fromJson(reader)
                }
                46 -> {
                    si = nullableIntAdapter.fromJson(reader)
                }
                47 -> {
                    siConsent = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("siConsent", "siConsent", reader)
                    // siConsent is constructor parameter 47, so its bit is 47 - 32 = 15 of mask1.
                    // 0xFFFF7FFF is -1 with bit 15 cleared. The toInt call is needed because the
                    // literal is a Long in Kotlin. The cases from here through 57 follow the same
                    // rule: bit = parameter index - 32.
                    mask1 = mask1 and 0xFFFF7FFF.toInt()
                }
                48 -> {
                    autoRenewText = nullableStringAdapter.fromJson(reader)
                    // A nullable defaulted field. Even an explicit JSON null clears bit 16, so the
                    // class receives null rather than its default. Only an absent key leaves the
                    // bit set and lets the default apply.
                    mask1 = mask1 and 0xFFFEFFFF.toInt()
                }
                49 -> {
                    newSavePercentText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFDFFFF.toInt()
                }
                50 -> {
                    complimentText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFBFFFF.toInt()
                }
                51 -> {
                    isTrial = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isTrial", "isTrial", reader)
                    // isTrial is parameter 51, which is bit 19. Like siConsent, a null value
                    // throws instead of falling back to the default.
                    mask1 = mask1 and 0xFFF7FFFF.toInt()
                }
                52 -> {
                    remindDay = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("remindDay", "remindDay", reader)
                    // remindDay is parameter 52, bit 20, and trialDays (case 53) is bit 21. Both
                    // are required to be non-null when present, but may be absent.
                    mask1 = mask1 and 0xFFEFFFFF.toInt()
                }
                53 -> {
                    trialDays = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trialDays", "trialDays", reader)
                    mask1 = mask1 and 0xFFDFFFFF.toInt()
                }
                54 -> {
                    // Clears no bit. The value read, or null, goes to the constructor as-is. Cases
                    // 55, 56 and 59 through 61 behave the same way.
                    trialPeriodPrice = nullableDoubleAdapter.fromJson(reader)
                }
                55 -> {
                    trialInfoText = nullableStringAdapter.fromJson(reader)
                }
                56 -> {
                    afterTrialBilledAmount = nullableStringAdapter.fromJson(reader)
                }
                57 -> {
                    planComparisonNudge = nullablePlanComparisonNudgeAdapter.fromJson(reader)
                    // planComparisonNudge is parameter 57, so 57 - 32 = 25 and 0xFDFFFFFF clears
                    // bit 25. trialPlanInfo, below, is parameter 58, bit 26.
                    mask1 = mask1 and 0xFDFFFFFF.toInt()
                }
                58 -> {
                    trialPlanInfo = nullableTrialPlanInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFBFFFFFF.toInt()
                }
                59 -> {
                    dummyPricePercent = nullableDoubleAdapter.fromJson(reader)
                }
                60 -> {
                    planIdentifier = nullableStringAdapter.fromJson(reader)
                }
                61 -> {
                    gif = nullableStringAdapter.fromJson(reader)
                }
                62 -> {
                    isDummyDiscountApplicable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDummyDiscountApplicable", "isDummyDiscountApplicable", reader)
                    // Option 62 maps to constructor parameter 63, because parameter 62
                    // (PlanOffers) has no JSON key and is never read. Its bit is 63 - 32 = 31.
                    // 0x7FFFFFFF already fits in an Int, so it needs no toInt.
                    mask1 = mask1 and 0x7FFFFFFF
                }
                63 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    // isSelected is parameter 64, the first one tracked by mask2, so clearing bit
                    // 0 turns -1 into -2.
                    mask2 = mask2 and 0xFFFFFFFE.toInt()
                }
                -1 -> {
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown keys of any shape are tolerated and never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-key checks run only after this call, so a missing key is reported once the
        // whole object has been consumed.
        reader.endObject()

        // 2042658815 is 0x79C07FFF: -1 with bits 15 to 21, 25, 26 and 31 cleared, which are
        // exactly the ten bits the cases above can clear. mask2 == -2 means isSelected was read.
        // Example: a body lacking only "gif" still takes this path, because gif clears no bit. A
        // body lacking "remindDay" leaves bit 20 set, giving 0x79D07FFF, and goes to the
        // reflective branch.
        if (mask1 == 2042658815 && mask2 == -2) {
            // PlanOffers is not named here, so it takes its declared default through Kotlin named
            // arguments. The required values are checked again with missingProperty, because a
            // null local means the key was absent.
            return BFFSubscriptionPlan(
                planId = planId ?: throw Util.missingProperty("planId", "planId", reader),
                planCode = planCode ?: throw Util.missingProperty("planCode", "planCode", reader),
                planName = planName ?: throw Util.missingProperty("planName", "planName", reader),
                planPeriod = planPeriod ?: throw Util.missingProperty("planPeriod", "planPeriod", reader),
                planPeriodUnit = planPeriodUnit,
                planShortName = planShortName,
                planDescription = planDescription,
                finalPlanPrice = finalPlanPrice,
                finalPlanPricePerDay = finalPlanPricePerDay,
                finalPlanPricePerWeek = finalPlanPricePerWeek,
                finalPlanPricePerMonth = finalPlanPricePerMonth,
                planRedirectHyperLink = planRedirectHyperLink,
                creditCardOffer = creditCardOffer,
                autoSelect = autoSelect ?: throw Util.missingProperty("autoSelect", "autoSelect", reader),
                currencySymbol = currencySymbol ?: throw Util.missingProperty("currencySymbol", "currencySymbol", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                planChangeType = planChangeType,
                actualPlanPrice = actualPlanPrice,
                actualPlanPricePerDay = actualPlanPricePerDay,
                actualPlanPricePerWeek = actualPlanPricePerWeek,
                actualPlanPricePerMonth = actualPlanPricePerMonth,
                additionalBenifits = additionalBenifits,
                paidTrialBenefits = paidTrialBenefits,
                additionalBenefitsNew = additionalBenefitsNew,
                planCardBenefits = planCardBenefits,
                planOrder = planOrder,
                percentOrFlatDiscount = percentOrFlatDiscount,
                planRelativeDiscountNudge = planRelativeDiscountNudge,
                priceBreakdownNudge = priceBreakdownNudge,
                specialNudgeProperties = specialNudgeProperties,
                cta = cta,
                subPlanName = subPlanName,
                planDuration = planDuration,
                days = days,
                isRecurring = isRecurring,
                dealCodeInfo = dealCodeInfo,
                subscriptionExpiryDate = subscriptionExpiryDate,
                paidAmount = paidAmount,
                dealDiscountAmount = dealDiscountAmount,
                currentPlanUnusedPrice = currentPlanUnusedPrice,
                newExpiryDate = newExpiryDate,
                dortarixPriceBreakdown = dortarixPriceBreakdown,
                gPlayPriceBreakDown = gplayPriceBreakdown,
                paymentType = paymentType,
                planType = planType,
                dealOfferAmount = dealOfferAmount,
                si = si,
                siConsent = siConsent,
                autoRenewText = autoRenewText,
                newSavePercentText = newSavePercentText,
                complimentText = complimentText,
                isTrial = isTrial,
                remindDay = remindDay,
                trialDays = trialDays,
                trialPeriodPrice = trialPeriodPrice,
                trialInfoText = trialInfoText,
                afterTrialBilledAmount = afterTrialBilledAmount,
                planComparisonNudge = planComparisonNudge,
                trialPlanInfo = trialPlanInfo,
                dummyPricePercent = dummyPricePercent,
                planIdentifier = planIdentifier,
                gif = gif,
                isDummyDiscountApplicable = isDummyDiscountApplicable,
                isSelected = isSelected,
            )
        } else {
            // These types must match BFFSubscriptionPlan's parameters in order, followed by three
            // Int mask slots and the marker. With 65 parameters that means ceil(65/32) = 3 masks.
            // The primitive-versus-object choice matters: non-null Int and Boolean use
            // javaPrimitiveType, nullable ones use javaObjectType. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException. Adding, removing or retyping a
            // property therefore means editing this list, the arguments below and the bit
            // constants together.
            val constructor =
                constructorRef ?: BFFSubscriptionPlan::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    AdditionalBenifits::class.java,
                    AdditionalBenifits::class.java,
                    ClusteredAdditionalBenefits::class.java,
                    PlanCardBenefits::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    PlanNudgeProperties::class.java,
                    PlanCta::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    PlanDealCodeInfo::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    DortarixPriceBreakDown::class.java,
                    GPlayPriceBreakDown::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    PlanComparisonNudge::class.java,
                    TrialPlanInfo::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    PlanOffers::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // The arguments follow parameter order exactly. The null in the PlanOffers slot is
            // replaced by that parameter's default, because its bit (62 - 32 = 30) is never
            // cleared in mask1. Next come -1 for parameters 0 to 31, then mask1, mask2, and null
            // for the marker. Exceptions thrown by the constructor itself arrive wrapped in an
            // InvocationTargetException.
            return constructor.newInstance(
                planId ?: throw Util.missingProperty("planId", "planId", reader),
                planCode ?: throw Util.missingProperty("planCode", "planCode", reader),
                planName ?: throw Util.missingProperty("planName", "planName", reader),
                planPeriod ?: throw Util.missingProperty("planPeriod", "planPeriod", reader),
                planPeriodUnit,
                planShortName,
                planDescription,
                finalPlanPrice,
                finalPlanPricePerDay,
                finalPlanPricePerWeek,
                finalPlanPricePerMonth,
                planRedirectHyperLink,
                creditCardOffer,
                autoSelect ?: throw Util.missingProperty("autoSelect", "autoSelect", reader),
                currencySymbol ?: throw Util.missingProperty("currencySymbol", "currencySymbol", reader),
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                planChangeType,
                actualPlanPrice,
                actualPlanPricePerDay,
                actualPlanPricePerWeek,
                actualPlanPricePerMonth,
                additionalBenifits,
                paidTrialBenefits,
                additionalBenefitsNew,
                planCardBenefits,
                planOrder,
                percentOrFlatDiscount,
                planRelativeDiscountNudge,
                priceBreakdownNudge,
                specialNudgeProperties,
                cta,
                subPlanName,
                planDuration,
                days,
                isRecurring,
                dealCodeInfo,
                subscriptionExpiryDate,
                paidAmount,
                dealDiscountAmount,
                currentPlanUnusedPrice,
                newExpiryDate,
                dortarixPriceBreakdown,
                gplayPriceBreakdown,
                paymentType,
                planType,
                dealOfferAmount,
                si,
                siConsent,
                autoRenewText,
                newSavePercentText,
                complimentText,
                isTrial,
                remindDay,
                trialDays,
                trialPeriodPrice,
                trialInfoText,
                afterTrialBilledAmount,
                planComparisonNudge,
                trialPlanInfo,
                dummyPricePercent,
                planIdentifier,
                gif,
                null,
                isDummyDiscountApplicable,
                isSelected,
                -1,
                mask1,
                mask2,
                null,
            )
        }
    }

    /**
     * Writes every property under a fixed key, in the same order as options. The PlanOffers
     * parameter has no key here, so its value is not written and does not survive a
     * write-then-read round trip. A null value throws immediately; callers that need to write null
     * must wrap the adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: BFFSubscriptionPlan?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Required properties use the non-null adapters, and optional ones use the nullable
        // adapters, so a null optional value reaches the writer as null.
        writer.beginObject()
        writer.name("planId")
        intAdapter.toJson(writer, value.planId)
        writer.name("planCode")
        stringAdapter.toJson(writer, value.planCode)
        writer.name("planName")
        stringAdapter.toJson(writer, value.planName)
        writer.name("planPeriod")
        intAdapter.toJson(writer, value.planPeriod)
        writer.name("planPeriodUnit")
        nullableStringAdapter.toJson(writer, value.planPeriodUnit)
        writer.name("planShortName")
        nullableStringAdapter.toJson(writer, value.planShortName)
        writer.name("planDescription")
        nullableStringAdapter.toJson(writer, value.planDescription)
        writer.name("finalPlanPrice")
        nullableDoubleAdapter.toJson(writer, value.finalPlanPrice)
        writer.name("finalPlanPricePerDay")
        nullableDoubleAdapter.toJson(writer, value.finalPlanPricePerDay)
        writer.name("finalPlanPricePerWeek")
        nullableDoubleAdapter.toJson(writer, value.finalPlanPricePerWeek)
        writer.name("finalPlanPricePerMonth")
        nullableDoubleAdapter.toJson(writer, value.finalPlanPricePerMonth)
        writer.name("planRedirectHyperLink")
        nullableStringAdapter.toJson(writer, value.planRedirectHyperLink)
        writer.name("creditCardOffer")
        nullableStringAdapter.toJson(writer, value.creditCardOffer)
        writer.name("autoSelect")
        booleanAdapter.toJson(writer, value.autoSelect)
        writer.name("currencySymbol")
        stringAdapter.toJson(writer, value.currencySymbol)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("planChangeType")
        nullableStringAdapter.toJson(writer, value.planChangeType)
        writer.name("actualPlanPrice")
        nullableDoubleAdapter.toJson(writer, value.actualPlanPrice)
        writer.name("actualPlanPricePerDay")
        nullableDoubleAdapter.toJson(writer, value.actualPlanPricePerDay)
        writer.name("actualPlanPricePerWeek")
        nullableDoubleAdapter.toJson(writer, value.actualPlanPricePerWeek)
        writer.name("actualPlanPricePerMonth")
        nullableDoubleAdapter.toJson(writer, value.actualPlanPricePerMonth)
        // Uses the same "additionalBenefits" key that fromJson expects, so output produced here
        // can be read back into additionalBenifits.
        writer.name("additionalBenefits")
        nullableAdditionalBenifitsAdapter.toJson(writer, value.additionalBenifits)
        writer.name("paidTrialBenefits")
        nullableAdditionalBenifitsAdapter.toJson(writer, value.paidTrialBenefits)
        writer.name("additionalBenefitsNew")
        nullableClusteredAdditionalBenefitsAdapter.toJson(writer, value.additionalBenefitsNew)
        writer.name("planCardBenefits")
        nullablePlanCardBenefitsAdapter.toJson(writer, value.planCardBenefits)
        writer.name("planOrder")
        nullableIntAdapter.toJson(writer, value.planOrder)
        writer.name("percentOrFlatDiscount")
        nullableStringAdapter.toJson(writer, value.percentOrFlatDiscount)
        writer.name("planRelativeDiscountNudge")
        nullableStringAdapter.toJson(writer, value.planRelativeDiscountNudge)
        writer.name("priceBreakdownNudge")
        nullableStringAdapter.toJson(writer, value.priceBreakdownNudge)
        writer.name("specialNudgeProperties")
        nullablePlanNudgePropertiesAdapter.toJson(writer, value.specialNudgeProperties)
        writer.name("cta")
        nullablePlanCtaAdapter.toJson(writer, value.cta)
        writer.name("subPlanName")
        nullableStringAdapter.toJson(writer, value.subPlanName)
        writer.name("planDuration")
        nullableStringAdapter.toJson(writer, value.planDuration)
        writer.name("days")
        nullableIntAdapter.toJson(writer, value.days)
        writer.name("isRecurring")
        nullableBooleanAdapter.toJson(writer, value.isRecurring)
        writer.name("dealCodeInfo")
        nullablePlanDealCodeInfoAdapter.toJson(writer, value.dealCodeInfo)
        writer.name("subscriptionExpiryDate")
        nullableStringAdapter.toJson(writer, value.subscriptionExpiryDate)
        writer.name("paidAmount")
        nullableDoubleAdapter.toJson(writer, value.paidAmount)
        writer.name("dealDiscountAmount")
        nullableDoubleAdapter.toJson(writer, value.dealDiscountAmount)
        writer.name("currentPlanUnusedPrice")
        nullableDoubleAdapter.toJson(writer, value.currentPlanUnusedPrice)
        writer.name("newExpiryDate")
        nullableStringAdapter.toJson(writer, value.newExpiryDate)
        writer.name("dortarixPriceBreakdown")
        nullableDortarixPriceBreakDownAdapter.toJson(writer, value.dortarixPriceBreakdown)
        // Writes the property gPlayPriceBreakDown under "gplayPriceBreakdown", the same key that
        // option 42 matches when reading.
        writer.name("gplayPriceBreakdown")
        nullableGPlayPriceBreakDownAdapter.toJson(writer, value.gPlayPriceBreakDown)
        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value.paymentType)
        writer.name("planType")
        nullableStringAdapter.toJson(writer, value.planType)
        writer.name("dealOfferAmount")
        nullableDoubleAdapter.toJson(writer, value.dealOfferAmount)
        writer.name("si")
        nullableIntAdapter.toJson(writer, value.si)
        writer.name("siConsent")
        booleanAdapter.toJson(writer, value.siConsent)
        writer.name("autoRenewText")
        nullableStringAdapter.toJson(writer, value.autoRenewText)
        writer.name("newSavePercentText")
        nullableStringAdapter.toJson(writer, value.newSavePercentText)
        writer.name("complimentText")
        nullableStringAdapter.toJson(writer, value.complimentText)
        writer.name("isTrial")
        booleanAdapter.toJson(writer, value.isTrial)
        writer.name("remindDay")
        intAdapter.toJson(writer, value.remindDay)
        writer.name("trialDays")
        intAdapter.toJson(writer, value.trialDays)
        writer.name("trialPeriodPrice")
        nullableDoubleAdapter.toJson(writer, value.trialPeriodPrice)
        writer.name("trialInfoText")
        nullableStringAdapter.toJson(writer, value.trialInfoText)
        writer.name("afterTrialBilledAmount")
        nullableStringAdapter.toJson(writer, value.afterTrialBilledAmount)
        writer.name("planComparisonNudge")
        nullablePlanComparisonNudgeAdapter.toJson(writer, value.planComparisonNudge)
        writer.name("trialPlanInfo")
        nullableTrialPlanInfoAdapter.toJson(writer, value.trialPlanInfo)
        writer.name("dummyPricePercent")
        nullableDoubleAdapter.toJson(writer, value.dummyPricePercent)
        writer.name("planIdentifier")
        nullableStringAdapter.toJson(writer, value.planIdentifier)
        writer.name("gif")
        nullableStringAdapter.toJson(writer, value.gif)
        writer.name("isDummyDiscountApplicable")
        booleanAdapter.toJson(writer, value.isDummyDiscountApplicable)
        writer.name("isSelected")
        // isSelected is written last, and endObject then closes the object opened by beginObject
        // at the start of this method.
        booleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }

    /**
     * Plays no part in reading or writing, since neither fromJson nor toJson calls it.
     */
    override fun toString(): String {
        return FeedStrings.buildString(41, "GeneratedJsonAdapter(BFFSubscriptionPlan)")
    }
}
