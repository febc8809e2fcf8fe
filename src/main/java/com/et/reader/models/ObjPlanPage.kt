/*
 * Holds seven strings for a plan page, filled from JSON by Gson through the SerializedName keys,
 * and carries them across Android Parcels. writeToParcel writes the fields in declaration order
 * and Creator.createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class ObjPlanPage(
    @field:SerializedName("expiredUser") var expiredUser: String,
    @field:SerializedName("normalUser")  var normalUser: String,
    @field:SerializedName("expired_im") var expired_im: String,
      @field:SerializedName("expired_im_dark") var expired_im_dark: String,
  @field:SerializedName("free_user_im") var free_user_im: String,
  @field:SerializedName("free_user_im_dark") var free_user_im_dark: String,
    @field:SerializedName("title") var title: String
) : BusinessObject(), Parcelable {
    class Creator : Parcelable.Creator<ObjPlanPage> {
        override fun createFromParcel(parcel: Parcel): ObjPlanPage {
            // Reads fields by position, and each readString result is asserted non-null, so a null
            // in the parcel for any field makes this throw a NullPointerException.
            return ObjPlanPage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ObjPlanPage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ObjPlanPage> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(expiredUser)
        dest.writeString(normalUser)
        dest.writeString(expired_im)
        dest.writeString(expired_im_dark)
        dest.writeString(free_user_im)
        dest.writeString(free_user_im_dark)
        dest.writeString(title)
    }
}
