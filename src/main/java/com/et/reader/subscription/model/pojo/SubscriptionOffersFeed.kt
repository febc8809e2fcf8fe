/*
 * Holds a subscription offers response parsed by Gson: five nullable strings plus an optional
 * nested user profile, on top of BaseFeed. For Parcel transport, writeToParcel writes the strings
 * in declaration order and then the profile behind an int presence flag. CREATOR reads that same
 * sequence back into the constructor, so both sides must keep matching order.
 */
package com.et.reader.subscription.model.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.til.subscription.model.feed.BaseFeed

@SuppressLint("ParcelCreator")
data class SubscriptionOffersFeed(
        @SerializedName("articleLastClickSource") val articleLastClickSource: String?,
        @SerializedName("userUuid") val userUuid: String?,
        @SerializedName("trafficSource") val trafficSource: String?,
        @SerializedName("platform") val platform: String?,
        @SerializedName("statusCode") val statusCode: String?,
        @SerializedName("userProfileDto") val userProfileDto: SubscriptionUserProfileDto?
) : BaseFeed(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeString(this@SubscriptionOffersFeed.articleLastClickSource)
        this.writeString(this@SubscriptionOffersFeed.userUuid)
        this.writeString(this@SubscriptionOffersFeed.trafficSource)
        this.writeString(this@SubscriptionOffersFeed.platform)
        this.writeString(this@SubscriptionOffersFeed.statusCode)
        // The 0/1 flag lets a null profile survive the round trip. A 0 means nothing follows, and
        // a 1 means the profile's own fields come next.
        if (this@SubscriptionOffersFeed.userProfileDto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this@SubscriptionOffersFeed.userProfileDto.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionOffersFeed> {
            // Arguments are evaluated left to right, so the five strings are read before the flag.
            // A flag of 1 passes the parcel, at its current position, to the profile's CREATOR.
            override fun createFromParcel(parcel: Parcel) = SubscriptionOffersFeed(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else SubscriptionUserProfileDto.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<SubscriptionOffersFeed?> = arrayOfNulls(size)
        }
    }

}
