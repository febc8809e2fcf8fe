/*
 * Holds a code, a message and a generated flag, and copies them into and out of an Android Parcel
 * by hand. writeToParcel writes code, then msg, then generated, and Creator.createFromParcel reads
 * them back in that same order, so the two must change together.
 */
package `in`.til.subscription.model.feed

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessPassFeed(
    val code: String?,
    val msg: String?,
    val generated: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(code)
            writeString(msg)
            // Booleans travel as an int, with true written as 1 and false as 0; on reading, any
            // nonzero value becomes true.
            writeInt(if (generated) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<AccessPassFeed> {
        override fun createFromParcel(source: Parcel): AccessPassFeed {
            return AccessPassFeed(
                source.readString(),
                source.readString(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccessPassFeed?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessPassFeed> = Creator()
    }
}
