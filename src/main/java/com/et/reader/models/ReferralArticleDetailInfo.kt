/*
 * Holds the referral prompt for article detail: an enable switch, a message and a showNew marker,
 * all kept as nullable strings as Gson parses them. It is parcelled on its own and also nested
 * inside ReferralInfo. ReferralInfo's parcel code calls this writeToParcel and CREATOR directly,
 * so the field order must stay the same on both sides.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReferralArticleDetailInfo(
    @field:SerializedName("enable") val enable: String?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("showNew") val showNew: String?
) : BusinessObject(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReferralArticleDetailInfo) {
            return false
        }
        val referralArticleDetailInfo: ReferralArticleDetailInfo = other
        // All three strings must match; state from the base class is not compared.
        return enable == referralArticleDetailInfo.enable && message == referralArticleDetailInfo.message && showNew == referralArticleDetailInfo.showNew
    }

    override fun hashCode(): Int {
        // e.g. with enable and message null and showNew "x", the result is 120, the hash of "x".
        return (((enable?.hashCode() ?: 0) * 31) + (message?.hashCode()
            ?: 0)) * 31 + (showNew?.hashCode() ?: 0)
    }

    public override fun toString(): String {
        val enable = this.enable
        val message = this.message
        return "ReferralArticleDetailInfo(enable=" + enable + ", message=" + message + ", showNew=" + showNew + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order enable, message, showNew must match the read order in Creator, or the values land
     * in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(enable)
        dest.writeString(message)
        dest.writeString(showNew)
    }

    class Creator : Parcelable.Creator<ReferralArticleDetailInfo> {
        override fun createFromParcel(parcel: Parcel): ReferralArticleDetailInfo {
            return ReferralArticleDetailInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReferralArticleDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralArticleDetailInfo> = Creator()
    }
}
