/*
 * Holds four identifier strings and three contact strings, whose contact fields default to empty,
 * and copies all seven into a Parcel and back in one fixed field order.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

data class SSOModel @JvmOverloads constructor(
    var ticketId: String,
    var ssoId: String,
    var tkSecId: String,
    var sSecId: String,
    var email: String = "",
    var mobile: String = "",
    var userFullName: String = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel, because Parcel values are
     * matched by position and not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(ticketId)
            writeString(ssoId)
            writeString(tkSecId)
            writeString(sSecId)
            writeString(email)
            writeString(mobile)
            writeString(userFullName)
        }
    }

    companion object CREATOR : Parcelable.Creator<SSOModel> {
        /**
         * Reads the strings in constructor order; each !! throws if a slot holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): SSOModel = with(parcel) {
            SSOModel(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<SSOModel?> {
            return arrayOfNulls(size)
        }
    }
}
