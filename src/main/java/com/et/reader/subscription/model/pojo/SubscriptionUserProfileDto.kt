/*
 * Holds a user's subscription profile and the discount offers shown to them, filled from JSON
 * through Gson's SerializedName mappings and passed between Android components as a Parcelable.
 * writeToParcel writes the twelve strings and then the two lists, and the Parcel constructor reads
 * them back in exactly that order. Any field that is added, removed or reordered must change on
 * both sides together. Each list item is stored through SubscriptionDiscounts' own writeToParcel
 * and CREATOR, so that class's layout must stay in step too.
 */
package com.et.reader.subscription.model.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Turns off lint's ParcelCreator check; the companion object named CREATOR below supplies the
 * creator.
 */
@SuppressLint("ParcelCreator")
data class SubscriptionUserProfileDto (
    @SerializedName("Traffic_Source")
    val Traffic_Source: String?,
    @SerializedName("articleLastClickSource")
    val articleLastClickSource: String?,
    @SerializedName("gid")
    val gid: String?,
    @SerializedName("first_name")
    val first_name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("hits_paywall")
    val hits_paywall: String?,
    @SerializedName("statusCode")
    val statusCode: String?,
    @SerializedName("current_subscriber_status")
    val current_subscriber_status: String?,
    @SerializedName("deviceCategory")
    val deviceCategory: String?,
    @SerializedName("Days_Active_Life_Time")
    val Days_Active_Life_Time: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("first_date_on_et")
    val first_date_on_et: String?,
    @SerializedName("discounts")
    val discounts: ArrayList<SubscriptionDiscounts>?,
    @SerializedName("moreOffers")
    val moreOffers: ArrayList<SubscriptionDiscounts>?
) : Parcelable {
    /**
     * Arguments are evaluated in declaration order, so each read lines up with the matching write
     * in writeToParcel; a string written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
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
        // A list is stored as a presence flag (0 = null), then its size, then each item
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // The list is presized to the stored count; a list written with size 0 comes back
            // empty, not null, because its flag was 1.
            ArrayList<SubscriptionDiscounts>(size).apply {
                repeat(size) { add(SubscriptionDiscounts.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<SubscriptionDiscounts>(size).apply {
                repeat(size) { add(SubscriptionDiscounts.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Traffic_Source)
        parcel.writeString(articleLastClickSource)
        parcel.writeString(gid)
        parcel.writeString(first_name)
        parcel.writeString(email)
        parcel.writeString(hits_paywall)
        parcel.writeString(statusCode)
        parcel.writeString(current_subscriber_status)
        parcel.writeString(deviceCategory)
        parcel.writeString(Days_Active_Life_Time)
        parcel.writeString(userId)
        parcel.writeString(first_date_on_et)
        val discounts = discounts
        // A null list writes only the 0 flag and no size, which matches the reader skipping the
        // size read when the flag is 0.
        if (discounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discounts.size)
            for (item in discounts) {
                item.writeToParcel(parcel, flags)
            }
        }
        val moreOffers = moreOffers
        if (moreOffers == null) {
            parcel.writeInt(0)
            // Returning here skips nothing, since moreOffers is the last field written.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(moreOffers.size)
        for (item in moreOffers) {
            item.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionUserProfileDto> {
        override fun createFromParcel(parcel: Parcel): SubscriptionUserProfileDto {
            return SubscriptionUserProfileDto(parcel)
        }

        /**
         * The platform uses this to allocate arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<SubscriptionUserProfileDto?> {
            return arrayOfNulls(size)
        }
    }
}
