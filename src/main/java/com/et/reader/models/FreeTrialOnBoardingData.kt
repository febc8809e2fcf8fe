/*
 * Carries the free-trial onboarding settings: event code, header and subheader text with dark
 * variants, display count and frequency, trial and eligibility day counts, images and an
 * auto-activation flag. Gson fills it from JSON by the @SerializedName keys. It passes between
 * Android components as a Parcelable through writeToParcel and the nested Creator, which must
 * agree on field order.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field, including the counts, day numbers and the auto-activation flag, is a nullable
 * String, so callers must parse and null-check the values themselves.
 */
data class FreeTrialOnBoardingData (
    @SerializedName("eventCode")
    val eventCode : String?,
    @SerializedName("freeTrialCtaText")
    val freeTrialCtaText : String?,
    @SerializedName("header")
    val header : String?,
    @SerializedName("headerDark")
    val headerDark : String?,
    @SerializedName("onboardingDisplayCount")
    val onboardingDisplayCount : String?,
    @SerializedName("onboardingFrequency")
    val onboardingFrequency : String?,
    @SerializedName("skipText")
    val skipText : String?,
    @SerializedName("subheader")
    val subheader : String?,
    @SerializedName("trialDuration")
    val trialDuration : String?,
    @SerializedName("remainingDaysForNudgeCount")
    val remainingDaysForNudgeCount: String?,
    @SerializedName("remainingDaysForStartNudgeCount")
    val remainingDaysForStartNudgeCount: String?,
    @SerializedName("freeTrialEligibilityDays")
    val freeTrialEligibilityDays: String?,
    @SerializedName("onboarding_image")
    val onboardingImage: String?,
    @SerializedName("onboarding_image_dark")
    val onboardingImageDark: String?,
    @SerializedName("autoActivationEnabled")
    val autoActivationEnabled: String?
) : BusinessObject(), Parcelable {

    /**
     * Writes all fifteen fields by position, and this order is the contract with createFromParcel.
     * Only the constructor fields are written, so any state held in the BusinessObject superclass
     * is not carried across the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventCode)
        parcel.writeString(freeTrialCtaText)
        parcel.writeString(header)
        parcel.writeString(headerDark)
        parcel.writeString(onboardingDisplayCount)
        parcel.writeString(onboardingFrequency)
        parcel.writeString(skipText)
        parcel.writeString(subheader)
        parcel.writeString(trialDuration)
        parcel.writeString(remainingDaysForNudgeCount)
        parcel.writeString(remainingDaysForStartNudgeCount)
        parcel.writeString(freeTrialEligibilityDays)
        parcel.writeString(onboardingImage)
        parcel.writeString(onboardingImageDark)
        parcel.writeString(autoActivationEnabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FreeTrialOnBoardingData> {
        override fun createFromParcel(parcel: Parcel): FreeTrialOnBoardingData {
            // Reads fifteen strings in the same order writeToParcel wrote them. readString yields
            // null where null was written, which matches the nullable parameters.
            return FreeTrialOnBoardingData(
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
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<FreeTrialOnBoardingData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeTrialOnBoardingData> = Creator()
    }
}
