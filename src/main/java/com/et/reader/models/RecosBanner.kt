/*
 * Carries the recos banner texts and their nudge switch, which is kept as a nullable string rather
 * than a boolean. Gson can build it, and Android components can pass it as a Parcelable.
 * writeToParcel and Creator.createFromParcel work as a pair: the six strings go out and come back
 * in the same fixed order, and that order alone maps each value back to its field.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecosBanner(
    @field:SerializedName("nudgeEnabled") val nudgeEnabled: String?,
    @field:SerializedName("header1") val header1: String?,
    @field:SerializedName("header2") val header2: String?,
    @field:SerializedName("ctaText1") val ctaText1: String?,
    @field:SerializedName("ctaText2") val ctaText2: String?,
    @field:SerializedName("subheader1") val subheader1: String?
) : BusinessObject(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RecosBanner) {
            return false
        }
        val recosBanner: RecosBanner = other
        // Equal only when all six strings match, nulls included; state from the BusinessObject
        // base class is not compared.
        return nudgeEnabled == recosBanner.nudgeEnabled && header1 == recosBanner.header1 && header2 == recosBanner.header2 && ctaText1 == recosBanner.ctaText1 && ctaText2 == recosBanner.ctaText2 && subheader1 == recosBanner.subheader1
    }

    override fun hashCode(): Int {
        // Same as folding each field's hash with a factor of 31, where null counts as 0; e.g. with
        // only subheader1 set to "a", the result is 97.
        return ((((((((((nudgeEnabled?.hashCode() ?: 0) * 31) + (header1?.hashCode()
            ?: 0)) * 31) + (header2?.hashCode() ?: 0)) * 31) + (ctaText1?.hashCode()
            ?: 0)) * 31) + (ctaText2?.hashCode() ?: 0)) * 31) + (subheader1?.hashCode() ?: 0)
    }

    public override fun toString(): String {
        val nudgeEnabled = this.nudgeEnabled
        val header1 = this.header1
        val header2 = this.header2
        return "RecosBanner(nudgeEnabled=" + nudgeEnabled + ", header1=" + header1 + ", header2=" + header2 + ", ctaText1=" + ctaText1 + ", ctaText2=" + ctaText2 + ", subheader1=" + subheader1 + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is not used. Changing the order of these writes without changing createFromParcel
     * would shift values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nudgeEnabled)
        dest.writeString(header1)
        dest.writeString(header2)
        dest.writeString(ctaText1)
        dest.writeString(ctaText2)
        dest.writeString(subheader1)
    }

    class Creator : Parcelable.Creator<RecosBanner> {
        override fun createFromParcel(parcel: Parcel): RecosBanner {
            // Reads the strings back in write order; readString returns null where null was
            // written, so the nullable fields survive the round trip.
            return RecosBanner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecosBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecosBanner> = Creator()
    }
}
