package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as AlternateName

/**
 * The two image fields use snake_case keys while all other keys are camelCase, so property names
 * cannot stand in for the keys.
 */
data class PaidTrialOnboardingData(
    @AlternateName("header") val header: String?,
    @AlternateName("headerDark") val headerDark: String?,
    @AlternateName("subheader") val subheader: String?,
    @AlternateName("skipText") val skipText: String?,
    @AlternateName("onboardingDisplayCount") val onboardingDisplayCount: String?,
    @AlternateName("onboardingFrequency") val onboardingFrequency: String?,
    @AlternateName("planGroup") val planGroup: String?,
    @AlternateName("trialDuration") val trialDuration: String?,
    @AlternateName("reminderDuration") val reminderDuration: String?,
    @AlternateName("ctaText") val ctaText: String?,
    @AlternateName("paidTrialEligibilityDays") val paidTrialEligibilityDays: String?,
    @AlternateName("remainingDaysForNudgeCount") val remainingDaysForNudgeCount: String?,
    @AlternateName("onboarding_image") val onboardingImage: String?,
    @AlternateName("onboarding_image_dark") val onboardingImageDark: String?,
    @AlternateName("planPriceDescription") val planPriceDescription: String?,
    @AlternateName("planPriceMessage") val planPriceMessage: String?
) : BusinessObject(), Parcelable {


    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field is written as a nullable string, so nulls survive the round trip. Counts,
     * durations and day values stay as text here and are never parsed.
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

        override fun createFromParcel(parcel: Parcel): PaidTrialOnboardingData {
            // Arguments are read by position, so this order must match writeToParcel exactly.
            // Adding, removing or reordering a field in only one place shifts every later value
            // into the wrong property.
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
         * Entries start as null until filled.
         */
        override fun newArray(size: Int): Array<PaidTrialOnboardingData?> {
            return arrayOfNulls(size)
        }
    }
}
