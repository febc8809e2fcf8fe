/*
 * Holds one plan entry that Gson fills from JSON by the keys in each SerializedName, and lets it
 * travel between Android components as a Parcelable. writeToParcel flattens the twenty nullable
 * strings in constructor order, and CREATOR rebuilds the object by reading them back in that same
 * order, so the two lists must stay aligned. Every property is a nullable String, so a key absent
 * from the JSON leaves its property null.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys through the SerializedName values, so renaming a Kotlin property does not
 * change which key it reads.
 */
data class OtherPlanData(
    @SerializedName("backgroundColor") val backgroundColor: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("imageDark") val imageDark: String?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("backgroundColorDark") val backgroundColorDark: String?,
    @SerializedName("deal") val deal: String?,
    @SerializedName("dealGplay") val dealGplay: String?,
    @SerializedName("plangroupCodeEtpay") val plangroupCodeEtpay: String?,
    @SerializedName("plangroupCodeGplay") val plangroupCodeGplay: String?,
    @SerializedName("plangroupCodeUcb") val plangroupCodeUcb: String?,
    @SerializedName("dealOld") val dealOld: String?,
    @SerializedName("dealGplayOld") val dealGplayOld: String?,
    @SerializedName("plangroupCodeEtpayOld") val plangroupCodeEtpayOld: String?,
    @SerializedName("plangroupCodeGplayOld") val plangroupCodeGplayOld: String?,
    @SerializedName("plangroupCodeUcbOld") val plangroupCodeUcbOld: String?,
    @SerializedName("certifyText") val certifyText: String?,
    @SerializedName("ctaText") val ctaText: String?

) : Parcelable {

    /**
     * writeString accepts null, so absent values come back as null after the round trip; a new
     * property needs a write here and a read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(deeplink)
        parcel.writeString(image)
        parcel.writeString(imageDark)
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(backgroundColorDark)
        parcel.writeString(deal)
        parcel.writeString(dealGplay)
        parcel.writeString(plangroupCodeEtpay)
        parcel.writeString(plangroupCodeGplay)
        parcel.writeString(plangroupCodeUcb)
        parcel.writeString(dealOld)
        parcel.writeString(dealGplayOld)
        parcel.writeString(plangroupCodeEtpayOld)
        parcel.writeString(plangroupCodeGplayOld)
        parcel.writeString(plangroupCodeUcbOld)
        parcel.writeString(certifyText)
        parcel.writeString(ctaText)
    }

    /**
     * Returns 0 because no property is a file descriptor or other object that needs flagging.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OtherPlanData> = object : Parcelable.Creator<OtherPlanData> {
            // Reads are positional: the ninth readString becomes deal because deal was the ninth
            // value written.
            override fun createFromParcel(parcel: Parcel): OtherPlanData {
                return OtherPlanData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            // Supplies an array of the requested size for the framework to fill; every slot starts
            // as null.
            override fun newArray(size: Int): Array<OtherPlanData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
