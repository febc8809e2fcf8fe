/*
 * Holds ten optional text fields that Gson reads from JSON under the SerializedName keys, and lets
 * the same values travel in a Parcel. writeToParcel writes every string in declaration order, and
 * CREATOR reads them back in that order straight into the constructor, so the two sequences must
 * stay aligned.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FreeTrialScreenBlocker(
    @SerializedName("cta_text")
    val ctaText: String?,
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("duration1")
    val duration1: String?,
    @SerializedName("duration2")
    val duration2: String?,
    @SerializedName("duration3")
    val duration3: String?,
    @SerializedName("free_trial_text")
    val freeTrialText: String?,
    @SerializedName("title1")
    val title1: String?,
    @SerializedName("title2")
    val title2: String?,
    @SerializedName("title3")
    val title3: String?,
    @SerializedName("top_header")
    val topHeader: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeTrialScreenBlocker> =
            object : Parcelable.Creator<FreeTrialScreenBlocker> {
                override fun createFromParcel(parcel: Parcel): FreeTrialScreenBlocker {
                    // Arguments are positional: the nth readString feeds the nth constructor
                    // parameter. Reordering the fields here or in writeToParcel without changing
                    // the other would silently swap values, for example ctaText ending up in
                    // disclaimer.
                    return FreeTrialScreenBlocker(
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

                override fun newArray(size: Int): Array<FreeTrialScreenBlocker?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null and readString returns it, so fields missing from the JSON come
     * back as null after a round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ctaText)
        out.writeString(disclaimer)
        out.writeString(duration1)
        out.writeString(duration2)
        out.writeString(duration3)
        out.writeString(freeTrialText)
        out.writeString(title1)
        out.writeString(title2)
        out.writeString(title3)
        out.writeString(topHeader)
    }
}
