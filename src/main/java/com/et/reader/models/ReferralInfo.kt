/*
 * Bundles the article-detail referral info and the home referral footer, either of which may be
 * absent, and parcels them as one object. writeToParcel and Creator.createFromParcel share one
 * layout for each nested object: a presence marker, followed by that object's own fields when the
 * marker is 1. Each nested class's writer and CREATOR must agree on their field order, or the
 * stream falls out of line for whatever is read next.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReferralInfo(
    @field:SerializedName("articleDetailInfo") val articleDetailInfo: ReferralArticleDetailInfo?,
    @field:SerializedName("homeReferralFooter") val homeReferralFooter: HomeReferralFooter?
) : BusinessObject(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReferralInfo) {
            return false
        }
        val referralInfo: ReferralInfo = other
        return articleDetailInfo == referralInfo.articleDetailInfo && homeReferralFooter == referralInfo.homeReferralFooter
    }

    override fun hashCode(): Int {
        // e.g. with both parts null the result is 0, and with only a footer it is the footer's
        // hash.
        return ((articleDetailInfo?.hashCode() ?: 0) * 31) + (homeReferralFooter?.hashCode() ?: 0)
    }

    public override fun toString(): String {
        return "ReferralInfo(articleDetailInfo=" + articleDetailInfo + ", homeReferralFooter=" + homeReferralFooter + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nested object is preceded by a marker: 0 for null, 1 when present
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (articleDetailInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            articleDetailInfo.writeToParcel(dest, flags)
        }
        if (homeReferralFooter == null) {
            dest.writeInt(0)
            // Returning here skips the footer write, and nothing follows, so the stream ends after
            // the 0 marker.
            return
        }
        dest.writeInt(1)
        homeReferralFooter.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<ReferralInfo> {
        override fun createFromParcel(parcel: Parcel): ReferralInfo {
            // Kotlin evaluates arguments left to right. The first readInt is therefore the
            // articleDetailInfo marker, and the second runs only after that object's fields have
            // been read.
            return ReferralInfo(
                if (parcel.readInt() == 0) null else ReferralArticleDetailInfo.CREATOR.createFromParcel(
                    parcel
                ), if (parcel.readInt() == 0) null else HomeReferralFooter.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReferralInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralInfo> = Creator()
    }
}
