/*
 * Bundles a list of Response items with a uuid, an optional hit count and a paid-user flag, named
 * for Gson by SerializedName and also parcelable. The parcel layout is the response count and
 * items, then uuid, then a presence int with an optional hit count, then the paid flag, and
 * createFromParcel reads in exactly that order.
 */
package com.et.reader.models.datacollection

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class DataCollectionPostRequest(
    @SerializedName("responses")
    var responses: List<Response>,
    @SerializedName("uuid")
    var uuid: String,
    @SerializedName("hitCount")
    var hitCount: Int?,
    @SerializedName("paidUser")
    var isPaidUser: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // List size followed by each element, without per-item presence markers
            writeInt(responses.size)
            for (response in responses) {
                response.writeToParcel(this, flags)
            }
            writeString(uuid)
            // A nullable hitCount gets a marker int first: 1 followed by the value, or just 0 when
            // null, so a null count and a zero count stay distinct.
            hitCount?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            // The paid flag goes last as 1 or 0 and is read back as nonzero meaning true.
            writeInt(if (isPaidUser) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataCollectionPostRequest?> = object : Parcelable.Creator<DataCollectionPostRequest?> {
            override fun createFromParcel(parcel: Parcel): DataCollectionPostRequest {
                // Arguments are evaluated in parameter order, which matches the write order. For
                // the hit count, the marker is read first and the next int is taken only when the
                // marker is nonzero, so the ints 1 then 7 give 7, while a single 0 gives null.
                return DataCollectionPostRequest(
                    parcel.readInt().let { count ->
                        ArrayList<Response>(count).apply {
                            // Each Response is read in place by its CREATOR, so it must consume
                            // exactly what Response.writeToParcel wrote, or every later field is
                            // misread.
                            repeat(count) { add(Response.CREATOR.createFromParcel(parcel) as Response) }
                        }
                    },
                    parcel.readString()!!,
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<DataCollectionPostRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
