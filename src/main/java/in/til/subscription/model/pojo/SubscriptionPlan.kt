/*
 * Holds one subscription plan as a mutable data class that is filled from JSON by a
 * Moshi-generated adapter and can be passed between Android components as a Parcelable.
 * writeToParcel flattens every property in a fixed order, and the private Parcel constructor reads
 * them back in that same order. CREATOR connects the two ends. Booleans travel as ints, and the
 * two nullable nested objects and the nullable Double each go behind an int presence flag. A
 * property added to the class must be written and read at the same position in both lists, or
 * every later property is read from the wrong slot.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionPlan(
    @Json(name = "planName") var name: String? = null,
    @Json(name = "planShortName") var shortName: String? = null,
    var planCode: String? = null,
    val url: String? = null,
    var price: String = "",
    var planPrice: String = "",
    var currency: String? = null,
    val planPeriod: String? = null,
    var planPeriodUnit: String? = null,
    var trialPeriod: String? = null,
    val trialPeriodUnit: String? = null,
    val trialPeriodPrice: String? = null,
    var trialEndDate: String? = null,
    var recurring: String? = null,
    var savePercent: String? = null,
    val expirationArticlReadCount: String? = null,
    val expirationTrialArticleCount: String? = null,
    var trial: Boolean = false,
    @Json(name = "cashBackAmount")
    val cashback: String? = null,
    val duration: String? = null,
    @Json(name = "duration_unit")
    val durationUnit: String? = null,
    @Json(name = "country_code")
    val countryCode: String? = null,
    @Json(name = "trial_min_transaction_amount")
    val trialMinTransactAmount: String? = null,
    @Json(name = "bestPlan")
    val isBestOffer: Boolean = false,
    val description: String? = null,
    val dealAmount: String? = null,
    val dealBenefit: String? = null,
    val dealAppliedMsg: String? = null,
    val rewardDetails: RewardDetails? = null,
    val receivedAfterDay: String? = null,
    var dealCode: String? = null,
    var ctaValue: String? = null,
    val isDefaultSelection: Boolean = false,
    val purchaseDate: String? = null,
    var expiryDate: String? = null,
    val cancelledOn: String? = null,
    val subscriptionStatus: String? = null,
    var trialExpiryDate: String? = null,
    val productCode: String? = null,
    val planId: String? = null,
    val previousPlanId: String? = null,
    val userAcquisitionType: String? = null,
    val paymentMethod: String? = null,
    val userAcquisitionCode: String? = null,
    var userSubscriptionId: String? = null,
    var paymentMode: String? = null,
    val futureTransaction: SubscriptionVoucher? = null,
    val productName: String? = null,
    var finalBillingAmount: String? = null,
    val groupName: String? = null,
    var siteAppCodeType: String? = null,
    @Json(name = "showRenew")
    val isShowRenew: Boolean = false,
    @Json(name = "weeklyPrice")
    val weeklyPrice: String? = null,
    @Json(name = "monthlyPrice")
    val monthlyPrice: String? = null,
    val discount: String? = null,
    @Json(name = "discountedMonthlyPrice")
    val discountedMonthlyPrice: String? = null,
    @Json(name = "discountedWeeklyPrice")
    val discountedWeeklyPrice: String? = null,
    val recurringOnlyPlan: String? = null,
    @Json(name = "eligibleForUpgrade")
    var isEligibleForUpgrade: Boolean = false,
    @Json(name = "eligibleForExtension")
    var isEligibleForExtension: Boolean = false,
    var graceEndDate: String? = "",
    var totalRevenue: Double? = 0.0,
    var userSubscriptionStatusToi: String? = "",
    var userSubscriptionStatusEpaper: String? = "",
    var userSubscriptionStatusMata: String? = "",
    var userSubscriptionStatusMirror: String? = ""
) : Parcelable {

    // Returning 0 declares that the flattened form carries no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each call appends values in one fixed sequence, and Parcel stores no property names. A value
    // is identified only by its position, so this order is the format the Parcel constructor
    // depends on.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.shortName)
        dest.writeString(this.planCode)
        dest.writeString(this.url)
        // price and planPrice are non-nullable, so a real string is always written here. The
        // Parcel constructor relies on that when it reads both back with !!.
        dest.writeString(this.price)
        dest.writeString(this.planPrice)
        dest.writeString(this.currency)
        dest.writeString(this.planPeriod)
        dest.writeString(this.planPeriodUnit)
        dest.writeString(this.trialPeriod)
        dest.writeString(this.trialPeriodUnit)
        dest.writeString(this.trialPeriodPrice)
        dest.writeString(this.trialEndDate)
        dest.writeString(this.recurring)
        dest.writeString(this.savePercent)
        dest.writeString(this.expirationArticlReadCount)
        dest.writeString(this.expirationTrialArticleCount)
        // A Boolean becomes 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (this.trial) 1 else 0)
        dest.writeString(this.cashback)
        dest.writeString(this.duration)
        dest.writeString(this.durationUnit)
        dest.writeString(this.countryCode)
        dest.writeString(this.trialMinTransactAmount)
        dest.writeInt(if (this.isBestOffer) 1 else 0)
        dest.writeString(this.description)
        dest.writeString(this.dealAmount)
        dest.writeString(this.dealBenefit)
        dest.writeString(this.dealAppliedMsg)
        // Nullable parcelables are preceded by a presence flag
        val rewardDetails = this.rewardDetails
        // The nested object's fields are written inline after the 1, with no class name. The
        // reader has to call RewardDetails.CREATOR itself after seeing a nonzero flag, and a 0
        // flag is followed directly by receivedAfterDay.
        if (rewardDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rewardDetails.writeToParcel(dest, flags)
        }
        dest.writeString(this.receivedAfterDay)
        dest.writeString(this.dealCode)
        dest.writeString(this.ctaValue)
        dest.writeInt(if (this.isDefaultSelection) 1 else 0)
        dest.writeString(this.purchaseDate)
        dest.writeString(this.expiryDate)
        dest.writeString(this.cancelledOn)
        dest.writeString(this.subscriptionStatus)
        dest.writeString(this.trialExpiryDate)
        dest.writeString(this.productCode)
        dest.writeString(this.planId)
        dest.writeString(this.previousPlanId)
        dest.writeString(this.userAcquisitionType)
        dest.writeString(this.paymentMethod)
        dest.writeString(this.userAcquisitionCode)
        dest.writeString(this.userSubscriptionId)
        dest.writeString(this.paymentMode)
        // Uses the same flag-then-inline layout as rewardDetails, and the reader pairs it with
        // SubscriptionVoucher.CREATOR.
        val futureTransaction = this.futureTransaction
        if (futureTransaction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            futureTransaction.writeToParcel(dest, flags)
        }
        dest.writeString(this.productName)
        dest.writeString(this.finalBillingAmount)
        dest.writeString(this.groupName)
        dest.writeString(this.siteAppCodeType)
        // Every Boolean property goes through this int encoding, including isBestOffer and
        // isDefaultSelection written above.
        dest.writeInt(if (this.isShowRenew) 1 else 0)
        dest.writeString(this.weeklyPrice)
        dest.writeString(this.monthlyPrice)
        dest.writeString(this.discount)
        dest.writeString(this.discountedMonthlyPrice)
        dest.writeString(this.discountedWeeklyPrice)
        dest.writeString(this.recurringOnlyPlan)
        // These two Booleans are adjacent ints of the same type. Swapping their order in only one
        // of the two lists raises no error and silently exchanges the upgrade and extension
        // eligibility values.
        dest.writeInt(if (this.isEligibleForUpgrade) 1 else 0)
        dest.writeInt(if (this.isEligibleForExtension) 1 else 0)
        // graceEndDate defaults to "" but is nullable. writeString accepts null, and the reader
        // then gets null back rather than "".
        dest.writeString(this.graceEndDate)
        // writeDouble takes a primitive and cannot carry null, so a flag precedes the value. A
        // null total writes only 0. A total of 12.5 writes 1 and then 12.5, and the reader reads
        // the double only after a nonzero flag.
        val totalRevenue = this.totalRevenue
        if (totalRevenue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalRevenue)
        }
        // The four status strings are the last values written. New properties appended after them
        // must also be read after userSubscriptionStatusMirror in the Parcel constructor.
        dest.writeString(this.userSubscriptionStatusToi)
        dest.writeString(this.userSubscriptionStatusEpaper)
        dest.writeString(this.userSubscriptionStatusMata)
        dest.writeString(this.userSubscriptionStatusMirror)
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // when it rebuilds a Parcelable from a parcel.
    companion object CREATOR : Parcelable.Creator<SubscriptionPlan> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPlan {
            // Hands the parcel to the private constructor, which consumes exactly the values
            // writeToParcel produced, starting at the parcel's current position.
            return SubscriptionPlan(parcel)
        }

        /**
         * arrayOfNulls gives a correctly typed array whose slots the framework fills one by one
         * when it reads an array of plans.
         */
        override fun newArray(size: Int): Array<SubscriptionPlan?> {
            return arrayOfNulls(size)
        }
    }

    // Arguments are evaluated in the order written, matching writeToParcel
    private constructor(`in`: Parcel) : this(
        name = `in`.readString(),
        shortName = `in`.readString(),
        planCode = `in`.readString(),
        url = `in`.readString(),
        price = `in`.readString()!!,
        planPrice = `in`.readString()!!,
        currency = `in`.readString(),
        planPeriod = `in`.readString(),
        planPeriodUnit = `in`.readString(),
        trialPeriod = `in`.readString(),
        trialPeriodUnit = `in`.readString(),
        trialPeriodPrice = `in`.readString(),
        trialEndDate = `in`.readString(),
        recurring = `in`.readString(),
        savePercent = `in`.readString(),
        expirationArticlReadCount = `in`.readString(),
        expirationTrialArticleCount = `in`.readString(),
        trial = `in`.readInt() != 0,
        cashback = `in`.readString(),
        duration = `in`.readString(),
        durationUnit = `in`.readString(),
        countryCode = `in`.readString(),
        trialMinTransactAmount = `in`.readString(),
        isBestOffer = `in`.readInt() != 0,
        description = `in`.readString(),
        dealAmount = `in`.readString(),
        dealBenefit = `in`.readString(),
        dealAppliedMsg = `in`.readString(),
        rewardDetails = if (`in`.readInt() == 0) null else RewardDetails.CREATOR.createFromParcel(`in`),
        receivedAfterDay = `in`.readString(),
        dealCode = `in`.readString(),
        ctaValue = `in`.readString(),
        isDefaultSelection = `in`.readInt() != 0,
        purchaseDate = `in`.readString(),
        expiryDate = `in`.readString(),
        cancelledOn = `in`.readString(),
        subscriptionStatus = `in`.readString(),
        trialExpiryDate = `in`.readString(),
        productCode = `in`.readString(),
        planId = `in`.readString(),
        previousPlanId = `in`.readString(),
        userAcquisitionType = `in`.readString(),
        paymentMethod = `in`.readString(),
        userAcquisitionCode = `in`.readString(),
        userSubscriptionId = `in`.readString(),
        paymentMode = `in`.readString(),
        futureTransaction = if (`in`.readInt() == 0) null else SubscriptionVoucher.CREATOR.createFromParcel(`in`),
        productName = `in`.readString(),
        finalBillingAmount = `in`.readString(),
        groupName = `in`.readString(),
        siteAppCodeType = `in`.readString(),
        isShowRenew = `in`.readInt() != 0,
        weeklyPrice = `in`.readString(),
        monthlyPrice = `in`.readString(),
        discount = `in`.readString(),
        discountedMonthlyPrice = `in`.readString(),
        discountedWeeklyPrice = `in`.readString(),
        recurringOnlyPlan = `in`.readString(),
        isEligibleForUpgrade = `in`.readInt() != 0,
        isEligibleForExtension = `in`.readInt() != 0,
        graceEndDate = `in`.readString(),
        totalRevenue = if (`in`.readInt() != 0) `in`.readDouble() else null,
        userSubscriptionStatusToi = `in`.readString(),
        userSubscriptionStatusEpaper = `in`.readString(),
        userSubscriptionStatusMata = `in`.readString(),
        userSubscriptionStatusMirror = `in`.readString()
    )
}
