/*
 * Holds two strings for active and inactive subscriptions, filled by Gson and passed between
 * components as a Parcelable. Unlike the other models here, it does not extend BusinessObject.
 * Both fields are non-null and mutable, and they are written to and read from the parcel in the
 * same order.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Suppresses lint's ParcelCreator check; the companion object named CREATOR below acts as the
 * creator.
 */
@SuppressLint("ParcelCreator")
data class SubscriptionStatus(
    @SerializedName("activeSubscriptions")
    var activeSubscriptions: String,
    @SerializedName("inActiveSubscriptions")
    var inActiveSubscriptions: String
) : Parcelable {
    /**
     * Each read is forced with !!, so if the parcel holds a null string in either slot this
     * constructor throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeSubscriptions)
        parcel.writeString(inActiveSubscriptions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionStatus> {
        override fun createFromParcel(parcel: Parcel): SubscriptionStatus {
            return SubscriptionStatus(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionStatus?> {
            return arrayOfNulls(size)
        }
    }
}
