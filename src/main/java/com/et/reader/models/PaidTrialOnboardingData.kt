/*
 * Holds the paid-trial onboarding settings that Gson fills from JSON and that can be passed
 * between Android components as a Parcelable. Gson sets each field by its serialized key. The
 * parcel path writes all sixteen strings in one fixed order, and CREATOR reads them back in that
 * same order to rebuild the object.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, including counts, durations and day limits, so callers must
 * parse numbers and handle null themselves. Two keys are snake_case in the JSON while the Kotlin
 * names are camelCase.
 */
data class PaidTrialOnboardingData(
    @SerializedName("header") val header: String?,
    @SerializedName("headerDark") val headerDark: String?,
    @SerializedName("subheader") val subheader: String?,
    @SerializedName("skipText") val skipText: String?,
    @SerializedName("onboardingDisplayCount") val onboardingDisplayCount: String?,
    @SerializedName("onboardingFrequency") val onboardingFrequency: String?,
    @SerializedName("planGroup") val planGroup: String?,
    @SerializedName("trialDuration") val trialDuration: String?,
    @SerializedName("reminderDuration") val reminderDuration: String?,
    @SerializedName("ctaText") val ctaText: String?,
    @SerializedName("paidTrialEligibilityDays") val paidTrialEligibilityDays: String?,
    @SerializedName("remainingDaysForNudgeCount") val remainingDaysForNudgeCount: String?,
    @SerializedName("onboarding_image") val onboardingImage: String?,
    @SerializedName("onboarding_image_dark") val onboardingImageDark: String?,
    @SerializedName("planPriceDescription") val planPriceDescription: String?,
    @SerializedName("planPriceMessage") val planPriceMessage: String?
) : BusinessObject(), Parcelable {


    /**
     * Returns 0 because only strings are written and no file descriptors are bundled.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters: each value is written to match the constructor's parameter order. Inserting
     * or reordering a field here without the same change in createFromParcel would shift every
     * later value into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        dest.writeString(headerDark)
        dest.writeString(subheader)
        dest.writeString(skipText)
        dest.writeString(onboardingDisplayCount)
        dest.writeString(onboardingFrequency)
        dest.writeString(planGroup)
        dest.writeString(trialDuration)
        dest.writeString(reminderDuration)
        dest.writeString(ctaText)
        dest.writeString(paidTrialEligibilityDays)
        dest.writeString(remainingDaysForNudgeCount)
        dest.writeString(onboardingImage)
        dest.writeString(onboardingImageDark)
        dest.writeString(planPriceDescription)
        dest.writeString(planPriceMessage)
    }

    companion object CREATOR : Parcelable.Creator<PaidTrialOnboardingData> {

        /**
         * Reads are positional, so the first readString becomes header and the sixteenth becomes
         * planPriceMessage. Null strings written earlier come back as null.
         */
        override fun createFromParcel(parcel: Parcel): PaidTrialOnboardingData {
            return PaidTrialOnboardingData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PaidTrialOnboardingData?> {
            return arrayOfNulls(size)
        }
    }
}
