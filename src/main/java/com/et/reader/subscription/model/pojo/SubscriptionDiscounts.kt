package com.et.reader.subscription.model.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import unnamed.AlternateName

@SuppressLint("ParcelCreator")
data class SubscriptionDiscounts(
        @AlternateName("dealText") val dealText: String?,
        @AlternateName("active") val active: String?,
        @AlternateName("dealCode") val dealCode: String?,
        @AlternateName("dealHeading") val dealHeading: String?,
        @AlternateName("id") val id: String?,
        @AlternateName("type") val type: String?,
        @AlternateName("priority") val priority: String?,
        @AlternateName("scoreMax") val scoreMax: String?,
        @AlternateName("scoreMin") val scoreMin: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position.
     * Adding or reordering a field must change both places in the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeString(this@SubscriptionDiscounts.dealText)
        this.writeString(this@SubscriptionDiscounts.active)
        this.writeString(this@SubscriptionDiscounts.dealCode)
        this.writeString(this@SubscriptionDiscounts.dealHeading)
        this.writeString(this@SubscriptionDiscounts.id)
        this.writeString(this@SubscriptionDiscounts.type)
        this.writeString(this@SubscriptionDiscounts.priority)
        this.writeString(this@SubscriptionDiscounts.scoreMax)
        this.writeString(this@SubscriptionDiscounts.scoreMin)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionDiscounts> {
            // A string written as null reads back as null, so every nullable field round-trips
            // unchanged.
            override fun createFromParcel(parcel: Parcel) = SubscriptionDiscounts(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<SubscriptionDiscounts?> = arrayOfNulls(size)
        }
    }

}
