package com.et.reader.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import unnamed.AlternateName

/**
 * All fields are nullable strings; writeString accepts null and readString returns it, so absent
 * values survive a parcel round trip.
 */
data class TrialOnBoardingConfig(
    @AlternateName("gotoPrimeCta")
    val gotoPrimeCta: String?,
    @AlternateName("loggedInBottomInfoText")
    val loggedInBottomInfoText: String?,
    @AlternateName("loggedInHeader")
    val loggedInHeader: String?,
    @AlternateName("loggedInHeaderDark")
    val loggedInHeaderDark: String?,
    @AlternateName("loggedInSkipText")
    val loggedInSkipText: String?,
    @AlternateName("loggedInStartTrialText")
    val loggedInStartTrialText: String?,
    @AlternateName("loggedInSubheader")
    val loggedInSubheader: String?,
    @AlternateName("statusContinueCta")
    val statusContinueCta: String?,
    @AlternateName("statusHeaderActivated")
    val statusHeaderActivated: String?,
    @AlternateName("statusHeaderAvailed")
    val statusHeaderAvailed: String?,
    @AlternateName("statusHeaderNotApplicable")
    val statusHeaderNotApplicable: String?,
    @AlternateName("statusSubheaderActivated")
    val statusSubheaderActivated: String?,
    @AlternateName("statusSubheaderAvailed")
    val statusSubheaderAvailed: String?,
    @AlternateName("statusSubheaderNotApplicable")
    val statusSubheaderNotApplicable: String?,
    @AlternateName("statusSubscribeCta")
    val statusSubscribeCta: String?
) : BusinessObject(), Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the constructor's parameter order, because createFromParcel passes
     * its reads positionally; swapping two lines here silently swaps those fields instead of
     * failing.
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
     * Named CREATOR so the Parcelable lookup finds the static CREATOR field on this class.
     */
    companion object CREATOR : Parcelable.Creator<TrialOnBoardingConfig> {
        override fun createFromParcel(parcel: Parcel): TrialOnBoardingConfig {
            // Fifteen reads, one per property in declaration order; adding a property needs a
            // matching write and read at the same position.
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
