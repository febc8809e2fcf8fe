/*
 * Carries a source number and a list of UserSetting under the Gson keys "source" and
 * "userSettings". In a Parcel they are written as source, then the list size, then each
 * UserSetting inline.
 */
package com.et.reader.bookmarks.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class UpdateBookmarkRequestModel(
    @field:SerializedName("source") var source: Int,
    @field:SerializedName("userSettings") var userSettings: ArrayList<UserSetting>
) : Parcelable,
    Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(source)
        dest.writeInt(userSettings.size)
        for (listItem in userSettings)
            listItem.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateBookmarkRequestModel> =
            object : Parcelable.Creator<UpdateBookmarkRequestModel> {
                // Arguments are evaluated left to right, so the first readInt yields source and
                // the second the list size. With source 1 and two settings, the parcel holds 1, 2,
                // then both settings, each read back by UserSetting.CREATOR.
                override fun createFromParcel(parcel: Parcel): UpdateBookmarkRequestModel =
                    UpdateBookmarkRequestModel(
                        parcel.readInt(),
                        (0 until parcel.readInt()).mapTo(ArrayList<UserSetting>()) { UserSetting.CREATOR.createFromParcel(parcel) },
                    )

                override fun newArray(size: Int): Array<UpdateBookmarkRequestModel?> =
                    arrayOfNulls(size)
            }
    }
}
