/*
 * Carries one nullable transcode string through Android parcels, and a null written by
 * writeToParcel comes back as null from createFromParcel.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

class Transcode(private val transcode: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transcode)
    }

    companion object CREATOR : Parcelable.Creator<Transcode> {
        override fun createFromParcel(parcel: Parcel): Transcode {
            // The single readString must mirror the single writeString, so any added property
            // needs a matching write and read in the same position.
            return Transcode(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Transcode?> {
            return arrayOfNulls(size)
        }
    }

}
