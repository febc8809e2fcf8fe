/*
 * Holds a subscriber's name, email, phone and transcode, all optional strings, as a Moshi-readable
 * Parcelable; the Parcel constructor reads the four strings in the order writeToParcel writes
 * them.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionUser (
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val transcode: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Reordering these writes without changing the Parcel constructor would put values into the
     * wrong properties; null strings are written and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(transcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionUser> {
        override fun createFromParcel(parcel: Parcel): SubscriptionUser {
            return SubscriptionUser(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionUser?> {
            return arrayOfNulls(size)
        }
    }
}
