/*
 * Carries optional call-to-action texts, the OTP send, resend and verify URLs, and a submit URL.
 * Gson fills it from the SerializedName keys, and it copies itself through an Android Parcel. All
 * six fields are nullable strings, so writeToParcel and the private constructor simply pass them
 * in one shared order.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanAssistanceData (

    @SerializedName("cta_text")
    val lhsCtaText : String? = null,

    @SerializedName("cta_sub_text")
    val lhsCtaSubText : String? = null,

    @SerializedName("otpSendUrl")
    val sendOtpUrl : String? = null,

    @SerializedName("otpResendUrl")
    val resendOtpUrl : String? = null,

    @SerializedName("otpVerifyUrl")
    val verifyOtpUrl : String? = null,

    @SerializedName("submitDataUrl")
    val submitDataUrl : String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlanAssistanceData> = object : Parcelable.Creator<PlanAssistanceData> {
            override fun createFromParcel(parcel: Parcel): PlanAssistanceData = PlanAssistanceData(parcel)
            override fun newArray(size: Int): Array<PlanAssistanceData?> = arrayOfNulls(size)
        }
    }
    /**
     * Reads the six strings in the order writeToParcel wrote them, and a string written as null
     * reads back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lhsCtaText)
        parcel.writeString(lhsCtaSubText)
        parcel.writeString(sendOtpUrl)
        parcel.writeString(resendOtpUrl)
        parcel.writeString(verifyOtpUrl)
        parcel.writeString(submitDataUrl)
    }

    override fun describeContents(): Int = 0
}
