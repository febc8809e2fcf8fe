/*
 * Holds five endpoint URL strings for saving data, fetching data, and sending, resending and
 * verifying an OTP. Gson fills them from JSON by the annotated keys, and the object is passed
 * between Android components as a Parcelable. The fields are vars, so holders can change them
 * after creation.
 */
package com.et.reader.models.whatsappEnroll

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

data class WhatsAppEnrollUrls(
    @SerializedName("save_data_url")
    var saveDataUrl: String,
    @SerializedName("fetch_data_url")
    var fetchDataUrl: String,
    @SerializedName("send_otp_url")
    var sendOtpUrl: String,
    @SerializedName("resend_otp_url")
    var reSendOtpUrl: String,
    @SerializedName("verify_otp_url")
    var verifyOtpUrl: String,
) : BusinessObject(), Parcelable {

    override fun describeContents() = 0

    /**
     * The five strings are written in declaration order, and createFromParcel reads them back by
     * position in that same order. Reordering either side would swap URLs without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(saveDataUrl)
        writeString(fetchDataUrl)
        writeString(sendOtpUrl)
        writeString(reSendOtpUrl)
        writeString(verifyOtpUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WhatsAppEnrollUrls> =
            object : Parcelable.Creator<WhatsAppEnrollUrls> {
                // Each !! throws a NullPointerException if the string read at that position is
                // null.
                override fun createFromParcel(source: Parcel): WhatsAppEnrollUrls =
                    WhatsAppEnrollUrls(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<WhatsAppEnrollUrls?>(size)
            }
    }
}
