/*
 * Moves the login step's header texts across a Parcel. writeToParcel writes loginHeader and then
 * loginDesc, and the Parcel constructor reads them back in that same order, so changing the order
 * on one side only would swap the two texts. writeString and readString carry null, so a missing
 * text stays null after the round trip.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Header texts of the login step ("loginInfo"), passed to the mobile capture flow as the
 * "login_info" extra.
 */
data class LoginInfoModel(
    @SerializedName("loginHeader") val loginHeader: String?,
    @SerializedName("loginDesc") val loginDesc: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loginHeader)
        parcel.writeString(loginDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginInfoModel> {
        override fun createFromParcel(parcel: Parcel): LoginInfoModel {
            return LoginInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<LoginInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
