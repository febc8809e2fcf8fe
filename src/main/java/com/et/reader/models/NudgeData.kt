/*
 * Wraps optional free-trial nudge data so it can be parcelled, recording whether it is absent with
 * a presence flag.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NudgeData(
       @SerializedName(
        "freeTrial"
    ) val freeTrial: com.et.reader.models.FreeTrialNudgeData?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether freeTrial is present
        if (freeTrial == null) {
            parcel.writeInt(0)
            // Returning here writes nothing after the flag, because there is nothing to read back.
            return
        }
        parcel.writeInt(1)
        freeTrial.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NudgeData> = object : Parcelable.Creator<NudgeData> {
            // Reads the flag first, and only a nonzero flag lets FreeTrialNudgeData's CREATOR
            // consume the bytes that follow, matching writeToParcel. For example, a flag of 0
            // yields NudgeData(null).
            override fun createFromParcel(parcel: Parcel) = NudgeData(
                if (parcel.readInt() == 0) null else FreeTrialNudgeData.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<NudgeData?>(size)
        }
    }
}
