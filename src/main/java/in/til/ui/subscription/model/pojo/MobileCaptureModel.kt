package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Texts of the mobile capture sheet from the plans config ("mobileCapture"). Each field may be
 * null; the sheet then falls back to its own string resource.
 *
 * Parcel layout: the seven strings in declaration order.
 */
data class MobileCaptureModel(
    @SerializedName("unlockPopupTitle") val unlockPopupTitle: String?,
    @SerializedName("unlockPopupDesc") val unlockPopupDesc: String?,
    @SerializedName("mainCta") val mainCta: String?,
    @SerializedName("supportText") val supportText: String?,
    @SerializedName("skipCta") val skipCta: String?,
    @SerializedName("otpTitle") val otpTitle: String?,
    @SerializedName("otpCta") val otpCta: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unlockPopupTitle)
        parcel.writeString(unlockPopupDesc)
        parcel.writeString(mainCta)
        parcel.writeString(supportText)
        parcel.writeString(skipCta)
        parcel.writeString(otpTitle)
        parcel.writeString(otpCta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileCaptureModel> {
        override fun createFromParcel(parcel: Parcel): MobileCaptureModel {
            return MobileCaptureModel(parcel)
        }

        override fun newArray(size: Int): Array<MobileCaptureModel?> {
            return arrayOfNulls(size)
        }
    }
}
