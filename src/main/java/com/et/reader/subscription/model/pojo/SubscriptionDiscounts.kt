/*
 * Carries one subscription deal parsed by Gson from JSON keys of the same names, with every field
 * kept as a nullable string, including priority and the score bounds. It can also be sent through
 * an Android Parcel. writeToParcel flattens the nine fields in declaration order, and CREATOR
 * rebuilds an instance by reading them back by position into the constructor, so the two sequences
 * must stay aligned.
 */
package com.et.reader.subscription.model.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class SubscriptionDiscounts(
        @SerializedName("dealText") val dealText: String?,
        @SerializedName("active") val active: String?,
        @SerializedName("dealCode") val dealCode: String?,
        @SerializedName("dealHeading") val dealHeading: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("priority") val priority: String?,
        @SerializedName("scoreMax") val scoreMax: String?,
        @SerializedName("scoreMin") val scoreMin: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Every field is written as a string, nulls included. Adding, removing or reordering a field
     * here needs the same change in createFromParcel, or values land in the wrong properties.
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
            override fun createFromParcel(parcel: Parcel) = SubscriptionDiscounts(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<SubscriptionDiscounts?> = arrayOfNulls(size)
        }
    }

}
