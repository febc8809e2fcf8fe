/*
 * Holds a description and light and dark image strings that Gson parses, and passes them through a
 * Parcel as three nullable strings.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppInfoModel(
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("imgDark")
    val imgDark: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppInfoModel> {

            override fun createFromParcel(parcel: Parcel) = AppInfoModel(parcel)

            override fun newArray(size: Int): Array<AppInfoModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Must read desc, img and imgDark in the order writeToParcel writes them, because Parcel
     * values carry no names.
     */
    private constructor(parcel: Parcel) : this(
        desc = parcel.readString(),
        img = parcel.readString(),
        imgDark = parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeString(img)
        parcel.writeString(imgDark)
    }
}
