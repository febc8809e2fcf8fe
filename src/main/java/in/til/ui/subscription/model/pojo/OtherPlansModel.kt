/*
 * Holds the "other plans" subscription payload that Gson fills from the JSON keys named in each
 * SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor form a pair: the constructor must read the values in exactly the order
 * and shape the writer puts them down. Adding, reordering or changing the nullability of a
 * property means editing both sides together. CREATOR is the entry point Android uses to rebuild
 * an instance, and it hands the Parcel to the secondary constructor.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Only planAssistanceCardData, saleLive and faqModel are non-nullable. They are parcelled with no
 * presence flag, so the reader consumes their bytes directly.
 */
data class OtherPlansModel(@SerializedName("headingInfo") val headingInfo: PlanHeadingInfo?,
                           @SerializedName("otherPlan") val otherPlan: OtherPlan?,
                           @SerializedName("assistedBuy") val planAssistanceCardData: PlanAssistanceCardData,
                           @SerializedName("trialInfo") val trialSheetInfo: TrialSheetInfo?,
                           @SerializedName("saleLive") val saleLive: Boolean,
                           @SerializedName("testimonials") val testimonials: Testimonials?,
                           @SerializedName("additionalBenefitsNew") val additionalBenefitsNew: AdditionalBenefitsModel?,
                           @SerializedName("assistedBuyDropOff") val planAssistanceDropOffData: PlanAssistanceCardData?,
                           @SerializedName("FAQs") val faqModel: FAQModel,
                           @SerializedName("appInfo") val appInfoModel: List<AppInfoModel>?,
                           @SerializedName("contactInfo") val contactInfoModel: ContactInfoModel?,
                           @SerializedName("staticData") val staticData: StaticData?,
                           @SerializedName("loginInfo") val loginInfoModel: LoginInfoModel?,
                           @SerializedName("mobileCapture") val mobileCaptureModel: MobileCaptureModel?,
                           @SerializedName("timerInfo") val timerInfo:TimerInfoModel ?): Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; lists by the flag and their size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PlanHeadingInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OtherPlan.CREATOR.createFromParcel(parcel),
        PlanAssistanceCardData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TrialSheetInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Testimonials.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AdditionalBenefitsModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PlanAssistanceCardData.CREATOR.createFromParcel(parcel),
        FAQModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The size comes right after the presence flag. Exactly that many items are then read,
            // so a size of 0 gives an empty list rather than null.
            val size = parcel.readInt()
            ArrayList<AppInfoModel>(size).apply {
                var index = 0
                while (index != size) {
                    add(AppInfoModel.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<ContactInfoModel>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StaticData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LoginInfoModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MobileCaptureModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TimerInfoModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Each property is written in declaration order. For a nullable property, the writer puts down
     * 1 before the nested object's own bytes, or only 0 when the value is null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (headingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headingInfo.writeToParcel(parcel, flags)
        }
        if (otherPlan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otherPlan.writeToParcel(parcel, flags)
        }
        // There is no flag here because the property cannot be null, which matches the
        // unconditional createFromParcel call in the constructor.
        planAssistanceCardData.writeToParcel(parcel, flags)
        if (trialSheetInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trialSheetInfo.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int. On reading, any nonzero value becomes true, not only 1.
        parcel.writeInt(if (saleLive) 1 else 0)
        if (testimonials == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            testimonials.writeToParcel(parcel, flags)
        }
        if (additionalBenefitsNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additionalBenefitsNew.writeToParcel(parcel, flags)
        }
        if (planAssistanceDropOffData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            planAssistanceDropOffData.writeToParcel(parcel, flags)
        }
        faqModel.writeToParcel(parcel, flags)
        // A list of two items writes 1, then 2, then each item's bytes in order. A null list
        // writes just 0.
        if (appInfoModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appInfoModel.size)
            for (item in appInfoModel) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The read side builds this value through kotlinx.parcelize's parcelableCreator instead of
        // a CREATOR field. It still consumes whatever bytes this writeToParcel call produces.
        if (contactInfoModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contactInfoModel.writeToParcel(parcel, flags)
        }
        if (staticData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            staticData.writeToParcel(parcel, flags)
        }
        if (loginInfoModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loginInfoModel.writeToParcel(parcel, flags)
        }
        if (mobileCaptureModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mobileCaptureModel.writeToParcel(parcel, flags)
        }
        // This is the last field, so returning early after the 0 flag behaves the same as an else
        // branch.
        if (timerInfo == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        timerInfo.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0 because none of the values written are flagged as holding file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so it appears to Android as the static CREATOR field that
     * Parcelable classes must expose.
     */
    companion object CREATOR : Parcelable.Creator<OtherPlansModel> {
        override fun createFromParcel(parcel: Parcel): OtherPlansModel {
            return OtherPlansModel(parcel)
        }

        /**
         * Returns a null-filled array of the requested length, which the framework fills when it
         * unparcels typed arrays.
         */
        override fun newArray(size: Int): Array<OtherPlansModel?> {
            return arrayOfNulls(size)
        }
    }
}
