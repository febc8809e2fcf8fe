/*
 * Holds the settings that shape a subscription plan page, such as plan group, country, deal and
 * feature codes, payment flow, experiment choices and header texts. It can be passed between
 * components as a Parcelable. writeToParcel and createFromParcel write and read all 24 values in
 * one fixed order. Four properties stay mutable, so the flow can switch an experiment or turn a
 * flag off on the instance it holds.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

import `in`.til.subscription.model.pojo.PlanDetailModel
import `in`.til.ui.subscription.model.common.MobileCaptureExperiment
import `in`.til.ui.subscription.model.common.DropOffSheetType
import `in`.til.ui.subscription.model.common.PlanCardExperiment

import `in`.til.subscription.payment.PaymentFlow

data class PlansConfig @JvmOverloads constructor(
    val planGroup: String,
    val countryCode: String,
    val dealCode: String = "",
    val featureCode: String = "",
    val isFromDeepLink: Boolean = false,
    val isWhatsAppEnabled: Boolean = false,
    val defaultSelectedPlan: String = "",
    var paymentFlow: PaymentFlow = PaymentFlow.UCB,
    val planCardExperiment: PlanCardExperiment = PlanCardExperiment.NONE,
    val showRenewPage: Boolean = false,
    val planViewType: String = "",
    val planPageHeader: String = "",
    val planPageSubHeader: String = "",
    val dortarixEnabled: Boolean = true,
    val acquisitionSource: String = "",
    val acquisitionSubSource: String = "",
    val dropOffSheet: DropOffSheetType = DropOffSheetType.NO_DROP_OFF,
    val enableGuestPurchase: Boolean = false,
    var planPageExperiment: PlanPageExperiment = PlanPageExperiment.NORMAL_PLAN_PAGE,
    val showBenefitsFlowFromSuccessPage: Boolean = false,
    val planDetailsModel: PlanDetailModel? = null,
    val mobileCaptureExperiment: MobileCaptureExperiment = MobileCaptureExperiment.NONE,
    var showPlansAfterLogin: Boolean = false,
    var showPlanOfferTimer: Boolean = false
) : Parcelable {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PlansConfig> {
        /**
         * Reads values in exactly the order writeToParcel writes them, and any nonzero int becomes
         * true. Enum names go back through valueOf, which throws IllegalArgumentException if a
         * name matches no constant. A null string fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel) = PlansConfig(
            planGroup = parcel.readString()!!,
            countryCode = parcel.readString()!!,
            dealCode = parcel.readString()!!,
            featureCode = parcel.readString()!!,
            isFromDeepLink = parcel.readInt() != 0,
            isWhatsAppEnabled = parcel.readInt() != 0,
            defaultSelectedPlan = parcel.readString()!!,
            paymentFlow = PaymentFlow.valueOf(parcel.readString()!!),
            planCardExperiment = PlanCardExperiment.valueOf(parcel.readString()!!),
            showRenewPage = parcel.readInt() != 0,
            planViewType = parcel.readString()!!,
            planPageHeader = parcel.readString()!!,
            planPageSubHeader = parcel.readString()!!,
            dortarixEnabled = parcel.readInt() != 0,
            acquisitionSource = parcel.readString()!!,
            acquisitionSubSource = parcel.readString()!!,
            dropOffSheet = DropOffSheetType.valueOf(parcel.readString()!!),
            enableGuestPurchase = parcel.readInt() != 0,
            planPageExperiment = PlanPageExperiment.valueOf(parcel.readString()!!),
            showBenefitsFlowFromSuccessPage = parcel.readInt() != 0,
            planDetailsModel = parcel.readParcelable(PlansConfig::class.java.classLoader),
            mobileCaptureExperiment = MobileCaptureExperiment.valueOf(parcel.readString()!!),
            showPlansAfterLogin = parcel.readInt() != 0,
            showPlanOfferTimer = parcel.readInt() != 0
        )

        /**
         * Array slots start as null for the framework to fill.
         */
        override fun newArray(size: Int): Array<PlansConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Login is offered on the plan page when the host did not enable guest purchase: the host
     * passes enableGuestPurchase as "login not required".
     */
    val isLoginEnabled: Boolean
        get() = !enableGuestPurchase

    /**
     * Returns zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only this instance and any parcels written after this call see the cleared flag.
     */
    fun disableShowPlansAfterLogin(){
        showPlansAfterLogin=false
    }

    fun disablePlanOfferTimer(){
        showPlanOfferTimer=false
    }

    /** Turns on the value-props plan page, the experiment the plans-after-login flow runs on. */
    fun enablePlanPageExperiment() {
        planPageExperiment = PlanPageExperiment.VALUE_PROPS_PLAN_PAGE
    }

    /**
     * Must mirror createFromParcel step for step: 24 values, booleans as 1 or 0, enums by name. A
     * field added in one place must be added at the same position in the other, or every later
     * value is read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(planGroup)
        dest.writeString(countryCode)
        dest.writeString(dealCode)
        dest.writeString(featureCode)
        dest.writeInt(if (isFromDeepLink) 1 else 0)
        dest.writeInt(if (isWhatsAppEnabled) 1 else 0)
        dest.writeString(defaultSelectedPlan)
        dest.writeString(paymentFlow.name)
        dest.writeString(planCardExperiment.name)
        dest.writeInt(if (showRenewPage) 1 else 0)
        dest.writeString(planViewType)
        dest.writeString(planPageHeader)
        dest.writeString(planPageSubHeader)
        dest.writeInt(if (dortarixEnabled) 1 else 0)
        dest.writeString(acquisitionSource)
        dest.writeString(acquisitionSubSource)
        dest.writeString(dropOffSheet.name)
        dest.writeInt(if (enableGuestPurchase) 1 else 0)
        dest.writeString(planPageExperiment.name)
        dest.writeInt(if (showBenefitsFlowFromSuccessPage) 1 else 0)
        // A null model is still written as a marker, and readParcelable turns it back into null.
        dest.writeParcelable(planDetailsModel, flags)
        dest.writeString(mobileCaptureExperiment.name)
        dest.writeInt(if (showPlansAfterLogin) 1 else 0)
        dest.writeInt(if (showPlanOfferTimer) 1 else 0)
    }
}
