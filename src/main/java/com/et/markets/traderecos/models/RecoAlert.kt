/*
 * Holds a user's mobile number and an alert-active flag, readable from JSON by a generated Moshi
 * adapter and passable as a Parcelable. The parcel layout is the string, then a presence int for
 * the Boolean, then its value as 1 or 0 when present; createFromParcel reads in that same order.
 */
package com.et.markets.traderecos.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecoAlert(
        @Json(name = "userMobile") var userMobile:String? = null,
        @Json(name = "isAlertActive") var isAlertActive:Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null itself; the Boolean needs its own presence flag because Parcel has
     * no nullable Boolean.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userMobile)
        if(isAlertActive == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAlertActive == true) { 1 } else { 0 })
        }
    }

    companion object CREATOR : Parcelable.Creator<RecoAlert> {
        override fun createFromParcel(parcel: Parcel): RecoAlert {
            return RecoAlert(
                    userMobile = parcel.readString(),
                    isAlertActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Required by Parcelable.Creator for array unmarshalling; slots start as null.
         */
        override fun newArray(size: Int): Array<RecoAlert?> {
            return arrayOfNulls(size)
        }
    }
}
