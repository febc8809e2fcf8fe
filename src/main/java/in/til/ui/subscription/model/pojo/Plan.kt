/*
 * Holds one subscription plan parsed from JSON by Gson, with every server field nullable, plus a
 * local selection flag. Plan is Parcelable: writeToParcel writes the fields in constructor order,
 * and the Parcel constructor reads them back in that same order, so the two must always be changed
 * together. Nullable numbers, booleans and the nested benefit get an int presence flag before
 * their value, while strings rely on Parcel's own null handling. Equality and hashing are written
 * by hand over all fields, including isSelected.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Plan(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("actualPlanPrice")
    val actualPlanPrice: Int?,
    @SerializedName("additionalBenifits")
    val additionalBenifits: PlanAdditionalBenefit?,
    @SerializedName("autoSelect")
    val autoSelect: Boolean?,
    @SerializedName("creditCardOffer")
    val creditCardOffer: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("currencySymbol")
    val currencySymbol: String?,
    @SerializedName("discountDetail")
    val discountDetail: String?,
    @SerializedName("durationDescription")
    val durationDescription: String?,
    @SerializedName("paymentType")
    val paymentType: String?,
    @SerializedName("perMonthPrice")
    val perMonthPrice: Int?,
    @SerializedName("planDescription")
    val planDescription: String?,
    @SerializedName("planId")
    val planId: Int?,
    @SerializedName("planName")
    val planName: String?,
    @SerializedName("planPriceAfterDiscount")
    val planPriceAfterDiscount: Int?,
    @SerializedName("planRedirectHyperLink")
    val planRedirectHyperLink: String?,
    @SerializedName("planType")
    val planType: String?,
    @SerializedName("planValueNudgeDarklogo")
    val planValueNudgeDarklogo: String?,
    @SerializedName("planValueNudgelogo")
    val planValueNudgelogo: String?,
    @SerializedName("storePlanId")
    val storePlanId: String?,
    @SerializedName("trialDurationInDays")
    val trialDurationInDays: Int?,
    @Transient
    var isSelected: Boolean = false,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, otherwise a value follows).
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            // The nested benefit is read in place through its CREATOR rather than through
            // readParcelable. This matches writeToParcel, which calls the benefit's own
            // writeToParcel with no class-name header, so both sides must keep this form.
            if (it == 0) null else PlanAdditionalBenefit.CREATOR.createFromParcel(
                parcel
            )
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt() != 0
    )

    // Writes each field in constructor order. For example, active = false writes 1 then 0, while
    // active = null writes only 0, and the reader then skips reading a value for it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(active.let { if (it == null) 0 else 1 })
        active?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(actualPlanPrice.let { if (it == null) 0 else 1 })
        actualPlanPrice?.let { parcel.writeInt(it) }
        parcel.writeInt(additionalBenifits.let { if (it == null) 0 else 1 })
        // Writes the benefit's fields inline with no class-name header, so reading them back needs
        // the direct CREATOR call in the Parcel constructor.
        additionalBenifits?.writeToParcel(parcel, flags)
        parcel.writeInt(autoSelect.let { if (it == null) 0 else 1 })
        autoSelect?.let { parcel.writeInt(if (it) 1 else 0) }
        // Strings need no presence flag, because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(creditCardOffer)
        parcel.writeString(currency)
        parcel.writeString(currencySymbol)
        parcel.writeString(discountDetail)
        parcel.writeString(durationDescription)
        parcel.writeString(paymentType)
        parcel.writeInt(perMonthPrice.let { if (it == null) 0 else 1 })
        perMonthPrice?.let { parcel.writeInt(it) }
        parcel.writeString(planDescription)
        parcel.writeInt(planId.let { if (it == null) 0 else 1 })
        planId?.let { parcel.writeInt(it) }
        parcel.writeString(planName)
        parcel.writeInt(planPriceAfterDiscount.let { if (it == null) 0 else 1 })
        planPriceAfterDiscount?.let { parcel.writeInt(it) }
        parcel.writeString(planRedirectHyperLink)
        parcel.writeString(planType)
        parcel.writeString(planValueNudgeDarklogo)
        parcel.writeString(planValueNudgelogo)
        parcel.writeString(storePlanId)
        parcel.writeInt(trialDurationInDays.let { if (it == null) 0 else 1 })
        trialDurationInDays?.let { parcel.writeInt(it) }
        // isSelected is always written without a flag, as 1 or 0, and is read last as a plain int.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every property, including isSelected, so two plans that differ only in selection
    // are unequal. This replaces the equals that the data class would otherwise generate.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Plan) return false

        if (active != other.active) return false
        if (actualPlanPrice != other.actualPlanPrice) return false
        if (additionalBenifits != other.additionalBenifits) return false
        if (autoSelect != other.autoSelect) return false
        if (creditCardOffer != other.creditCardOffer) return false
        if (currency != other.currency) return false
        if (currencySymbol != other.currencySymbol) return false
        if (discountDetail != other.discountDetail) return false
        if (durationDescription != other.durationDescription) return false
        if (paymentType != other.paymentType) return false
        if (perMonthPrice != other.perMonthPrice) return false
        if (planDescription != other.planDescription) return false
        if (planId != other.planId) return false
        if (planName != other.planName) return false
        if (planPriceAfterDiscount != other.planPriceAfterDiscount) return false
        if (planRedirectHyperLink != other.planRedirectHyperLink) return false
        if (planType != other.planType) return false
        if (planValueNudgeDarklogo != other.planValueNudgeDarklogo) return false
        if (planValueNudgelogo != other.planValueNudgelogo) return false
        if (storePlanId != other.storePlanId) return false
        if (trialDurationInDays != other.trialDurationInDays) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    // Combines each property's hash with the usual multiply-by-31 step. Calling hashCode on a
    // nullable value yields 0 for null, the same as the ?: 0 forms. For example, with every
    // property null and isSelected false, result stays 0 until the last step, giving 31 * 0 + 1237
    // = 1237, which is Java's hash for false.
    override fun hashCode(): Int {
        var result = active.hashCode()
        result = 31 * result + actualPlanPrice.hashCode()
        result = 31 * result + additionalBenifits.hashCode()
        result = 31 * result + autoSelect.hashCode()
        result = 31 * result + creditCardOffer.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        result = 31 * result + (discountDetail?.hashCode() ?: 0)
        result = 31 * result + durationDescription.hashCode()
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + perMonthPrice.hashCode()
        result = 31 * result + planDescription.hashCode()
        result = 31 * result + planId.hashCode()
        result = 31 * result + planName.hashCode()
        result = 31 * result + planPriceAfterDiscount.hashCode()
        result = 31 * result + planRedirectHyperLink.hashCode()
        result = 31 * result + (planType?.hashCode() ?: 0)
        result = 31 * result + (planValueNudgeDarklogo?.hashCode() ?: 0)
        result = 31 * result + (planValueNudgelogo?.hashCode() ?: 0)
        result = 31 * result + storePlanId.hashCode()
        result = 31 * result + trialDurationInDays.hashCode()
        // Because isSelected feeds both equals and hashCode, changing it on a Plan held in a
        // hash-based set, or used as a map key, makes the stored entry unreachable by lookup.
        result = 31 * result + isSelected.hashCode()
        return result
    }

    // Builds Plans from a Parcel through the Parcel constructor, and makes arrays of empty slots
    // for the framework.
    class Creator : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            return Plan(parcel)
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Plan> = Creator()
    }
}
