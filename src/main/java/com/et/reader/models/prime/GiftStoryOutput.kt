/*
 * Holds one gift record mapped by Gson from the JSON keys named in the annotations, and passes it
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order. The two must change together,
 * because adding, removing or reordering a field on one side shifts every later read. Strings go
 * through writeString, which accepts null, and the three Int counters use a flag-then-value
 * layout.
 */
package com.et.reader.models.prime

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null even though the defaults are empty
 * strings and zeros.
 */
data class GiftStoryOutput(
    @SerializedName("giftid") var giftid: String? ="",
    @SerializedName("createdOn") var createdOn: String? ="",
    @SerializedName("updatedOn") var updatedOn: String? ="",
    @SerializedName("hitCount") var hitCount: Int? =0,
    @SerializedName("hitCountLimit") var hitCountLimit: Int? =0,
    @SerializedName("giftDayLimit") var giftDayLimit: Int? =0,
    @SerializedName("msid") var msid: String? ="",
    @SerializedName("ssoid") var ssoid: String? ="",
    @SerializedName("ticketid") var ticketid: String? ="",
    @SerializedName("emailid") var emailid: String? ="",
    @SerializedName("name") var name: String? ="",
    @SerializedName("type") var type: String? ="",
    @SerializedName("_id") var id: String? =""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GiftStoryOutput> {
        /**
         * Arguments follow the constructor's parameter order, which matches the write order in
         * writeToParcel. For example, a null hitCount was written as a single 0, so only one int
         * is read and null is passed on.
         */
        override fun createFromParcel(parcel: Parcel): GiftStoryOutput {
            // Nullable ints are stored as a presence flag followed by the value
            return GiftStoryOutput(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GiftStoryOutput?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(giftid)
            writeString(createdOn)
            writeString(updatedOn)
            // For hitCount = 5 this writes 1 then 5. For null it writes only 0, and the reader
            // then consumes one int instead of two.
            if (hitCount == null) writeInt(0) else {
                writeInt(1)
                writeInt(hitCount!!)
            }
            if (hitCountLimit == null) writeInt(0) else {
                writeInt(1)
                writeInt(hitCountLimit!!)
            }
            if (giftDayLimit == null) writeInt(0) else {
                writeInt(1)
                writeInt(giftDayLimit!!)
            }
            writeString(msid)
            writeString(ssoid)
            writeString(ticketid)
            writeString(emailid)
            writeString(name)
            writeString(type)
            writeString(id)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
