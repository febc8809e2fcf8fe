/*
 * Wraps an optional Datainfo taken from the JSON key "datainfo" so it can travel in a Parcel or by
 * Java serialization. Parceling writes a presence flag before the nested object, and the private
 * constructor reads that flag to choose between null and Datainfo's creator.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SPDataModel(
    @SerializedName("datainfo")
    val dataInfo: Datainfo? = null
) : Parcelable, Serializable {

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Datainfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A 0 flag means nothing follows, so the reader must see the same 0 or 1 before calling
        // Datainfo.CREATOR.
        if (dataInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            dataInfo.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SPDataModel> {
        override fun createFromParcel(parcel: Parcel) = SPDataModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SPDataModel?>(size)
    }
}
