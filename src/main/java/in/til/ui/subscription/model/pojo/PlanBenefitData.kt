/*
 * Holds one plan benefit entry read from JSON through Gson's field names and lets it travel
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * sequence, and Creator.createFromParcel reads them back in that same sequence. Adding, removing
 * or reordering a field therefore means changing both methods together. The companion CREATOR is
 * the entry point Android uses to rebuild instances.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanBenefitData(
    @SerializedName("htmlText") val htmlText: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("imageUrlDark") val imageUrlDark: String?,
    @SerializedName("orderId") val orderId: Int?,
    @SerializedName("tileImageIcon") val tileImageIcon: String?,
    @SerializedName("tileImageIconDark") val tileImageIconDark: String?,
    @SerializedName("tileImageUrl") val tileImageUrl: String?,
    @SerializedName("tileImageUrlDark") val tileImageUrlDark: String?,
    @SerializedName("title") val title: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Strings go through Parcel.writeString, which records null itself, so only the nullable Int
     * needs the explicit 0/1 marker below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(htmlText)
        dest.writeString(imageUrl)
        dest.writeString(imageUrlDark)
        // A flag tells the reader whether the nullable value follows.
        if (orderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orderId)
        }
        dest.writeString(tileImageIcon)
        dest.writeString(tileImageIconDark)
        dest.writeString(tileImageUrl)
        dest.writeString(tileImageUrlDark)
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<PlanBenefitData> {
        override fun createFromParcel(source: Parcel): PlanBenefitData {
            val htmlText = source.readString()
            val imageUrl = source.readString()
            val imageUrlDark = source.readString()
            // Reads the marker first. An orderId of 3 was written as 1 then 3 and reads back 3,
            // while null was written as a lone 0, so no second Int is consumed.
            val orderId = if (source.readInt() == 0) null else source.readInt()
            val tileImageIcon = source.readString()
            val tileImageIconDark = source.readString()
            val tileImageUrl = source.readString()
            val tileImageUrlDark = source.readString()
            val title = source.readString()
            return PlanBenefitData(
                htmlText, imageUrl, imageUrlDark, orderId, tileImageIcon,
                tileImageIconDark, tileImageUrl, tileImageUrlDark, title
            )
        }

        override fun newArray(size: Int): Array<PlanBenefitData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanBenefitData> = Creator()
    }
}
