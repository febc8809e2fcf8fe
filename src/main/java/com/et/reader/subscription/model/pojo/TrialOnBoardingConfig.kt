/*
 * Holds fifteen nullable text values for a trial onboarding flow, filled by Gson from the JSON
 * keys named in the annotations, and carries them inside an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel work as a pair: one writes every field as a string in constructor
 * order, the other reads them back in that same order and passes them to the constructor by
 * position. Because each field is a nullable String, a null comes back as null. Adding, removing
 * or reordering a property means changing the constructor, the write sequence and the read count
 * together.
 */
package com.et.reader.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

data class TrialOnBoardingConfig(
    @SerializedName("gotoPrimeCta")
    val gotoPrimeCta: String?,
    @SerializedName("loggedInBottomInfoText")
    val loggedInBottomInfoText: String?,
    @SerializedName("loggedInHeader")
    val loggedInHeader: String?,
    @SerializedName("loggedInHeaderDark")
    val loggedInHeaderDark: String?,
    @SerializedName("loggedInSkipText")
    val loggedInSkipText: String?,
    @SerializedName("loggedInStartTrialText")
    val loggedInStartTrialText: String?,
    @SerializedName("loggedInSubheader")
    val loggedInSubheader: String?,
    @SerializedName("statusContinueCta")
    val statusContinueCta: String?,
    @SerializedName("statusHeaderActivated")
    val statusHeaderActivated: String?,
    @SerializedName("statusHeaderAvailed")
    val statusHeaderAvailed: String?,
    @SerializedName("statusHeaderNotApplicable")
    val statusHeaderNotApplicable: String?,
    @SerializedName("statusSubheaderActivated")
    val statusSubheaderActivated: String?,
    @SerializedName("statusSubheaderAvailed")
    val statusSubheaderAvailed: String?,
    @SerializedName("statusSubheaderNotApplicable")
    val statusSubheaderNotApplicable: String?,
    @SerializedName("statusSubscribeCta")
    val statusSubscribeCta: String?
) : BusinessObject(), Parcelable {
    /**
     * Nothing here writes file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format and must match the constructor parameter order used by
     * createFromParcel; a mismatch puts values in the wrong fields without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gotoPrimeCta)
        dest.writeString(loggedInBottomInfoText)
        dest.writeString(loggedInHeader)
        dest.writeString(loggedInHeaderDark)
        dest.writeString(loggedInSkipText)
        dest.writeString(loggedInStartTrialText)
        dest.writeString(loggedInSubheader)
        dest.writeString(statusContinueCta)
        dest.writeString(statusHeaderActivated)
        dest.writeString(statusHeaderAvailed)
        dest.writeString(statusHeaderNotApplicable)
        dest.writeString(statusSubheaderActivated)
        dest.writeString(statusSubheaderAvailed)
        dest.writeString(statusSubheaderNotApplicable)
        dest.writeString(statusSubscribeCta)
    }

    /**
     * Parcelable unmarshalling looks up the creator by the name CREATOR, so the companion keeps
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<TrialOnBoardingConfig> {
        override fun createFromParcel(parcel: Parcel): TrialOnBoardingConfig {
            return TrialOnBoardingConfig(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrialOnBoardingConfig?> {
            return arrayOfNulls(size)
        }
    }
}
