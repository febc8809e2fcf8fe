/*
 * Holds the code, message and status strings of a logout response. Moshi reads it from JSON, and
 * it travels between Android components as a Parcelable, with the three strings written and read
 * back in one fixed order.
 */
package `in`.til.subscription.model.feed

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutFeed(
    @Json(name = "code")
    val code: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "status")
    val status: String?
) : Parcelable {

    /**
     * The order here must match createFromParcel: code, then message, then status.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
        parcel.writeString(status)
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogoutFeed> {
        override fun createFromParcel(parcel: Parcel): LogoutFeed {
            return LogoutFeed(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LogoutFeed?> {
            return arrayOfNulls(size)
        }
    }
}
