/*
 * Wraps a status, a message and a list of gift records from the server. It parcels the list by
 * handing each item to GiftStoryOutput's own write and read methods, so the nested item layout
 * must stay in step with that class.
 */
package com.et.reader.models.prime

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GiftStoryResponse(
    @SerializedName("status") var status: String? ="",
    @SerializedName("message") var message: String? ="",
    @SerializedName("output") var output: List<GiftStoryOutput>? = listOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GiftStoryResponse> {
        override fun createFromParcel(parcel: Parcel): GiftStoryResponse {
            val status = parcel.readString()
            val message = parcel.readString()
            // Reads back the flag written in writeToParcel, where 0 gives a null list, so a null
            // output stays null rather than becoming empty. With flag 1 and size 2, the loop
            // parses two items back to back, each consuming its own fields.
            val output = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<GiftStoryOutput>(size)
                repeat(size) { list.add(GiftStoryOutput.CREATOR.createFromParcel(parcel)) }
                list
            }
            return GiftStoryResponse(status, message, output)
        }

        override fun newArray(size: Int): Array<GiftStoryResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(status)
            writeString(message)
            val list = output
            // Presence flag, then the size and each item written in place
            if (list == null)writeInt(0) else{
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
