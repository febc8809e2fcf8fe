/*
 * Holds access-pass configuration that Gson parses from the annotated JSON keys and that is passed
 * between Android components as a Parcelable. The app and onboarding event codes are matched
 * against the events list to look up each code and its duration. The nested Event and
 * AccessPassUrls types carry per-event durations and endpoint URLs.
 */
package com.et.reader.accessPass.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AccessPassGenericModel(
    @SerializedName("app_event_code") val appEventCode: String?,
    @SerializedName("onboarding_event_code") val onboardingEventCode: String?,
    @SerializedName("events") val events: List<Event?>,
    @SerializedName("urls") val accessPassUrls: AccessPassUrls,

@SerializedName("onboardingBenifitsURL")
val onboardingBenifitsURL: String?,

@SerializedName("onboardingBenifitsURLDark")
val onboardingBenifitsURLDark: String?,

@SerializedName("blockerBenifitsURL")
val blockerBenifitsURL: String?,

@SerializedName("blockerHeaderText")
val blockerHeaderText: String?,

@SerializedName("ctaText")
val ctaText: String?,

@SerializedName("ctaSubText")
val ctaSubText: String?,

 @SerializedName("accessPassCtaText")
val accessPassCtaText: String?,

  @SerializedName("accessPassNudgeText")
val accessPassNudgeText: String?


) : BusinessObject(), Parcelable {

    /**
     * Matching ignores case, and the code returned is the matched event's own, so its casing comes
     * from the list rather than from appEventCode.
     */
    fun getCurrentApEventCode(): String? {
        for (event in events) {
            // Kotlin's nullable equals treats two nulls as equal, so a null appEventCode matches a
            // null event, or one with no code, and returns null.
            if (event?.eventCode.equals(appEventCode, true)) {
                return event?.eventCode
            }
        }
        // No match yields an empty string, whereas the duration lookups yield null.
        return ""
    }

    fun getCurrentEventCodeDuration(): String? {
        // The first case-insensitive match wins, so appEventCode "ap1" matches eventCode "AP1" and
        // returns that event's duration.
        return events.find { it?.eventCode.equals(appEventCode, true) }?.duration
    }

    /**
     * Same lookup as getCurrentApEventCode, keyed on onboardingEventCode.
     */
    fun getOnboardingApEventCode(): String? {
        for (event in events) {
            if (event?.eventCode.equals(onboardingEventCode, true)) {
                return event?.eventCode
            }
        }
        return ""
    }

    fun getOnboardingApEventCodeDuration(): String? {
        return events.find { it?.eventCode.equals(onboardingEventCode, true) }?.duration
    }

    @Parcelize
    data class Event(
        @SerializedName("eventCode") val eventCode: String?,
        @SerializedName("duration") val duration: String?
    ) : BusinessObject(), Parcelable

    @Parcelize
    data class AccessPassUrls(
        @SerializedName("save_subscription_info_url") val saveSubscriptionInfoUrl: String?,
        @SerializedName("fetch_user_screens_url") val fetchUserScreensUrl: String?,
        @SerializedName("save_user_response_url") val saveUserResponseUrl: String?
    ) : BusinessObject(), Parcelable

}
