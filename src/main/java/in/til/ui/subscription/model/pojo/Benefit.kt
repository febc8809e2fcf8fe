/*
 * Holds one subscription benefit as parsed from JSON by Gson, with text plus image and video
 * sources for light, dark and portrait display. It travels between Android components as a
 * Parcelable written by hand. writeToParcel and the Parcel constructor must handle the same
 * fourteen strings in the same order, and CREATOR rebuilds instances through that constructor.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import `in`.til.ui.subscription.models.Orientation
import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName("image") val image: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("planCardText") val planCardText: String?,
    @SerializedName("videoSrc") val videoSrc: String?,
    @SerializedName("darkVideoSrc") val darkVideoSrc: String?,
    @SerializedName("fallbackImage") val fallbackImage: String?,
    @SerializedName("darkFallbackImage") val darkFallbackImage: String?,
    @SerializedName("portraitVideoSrc") val portraitVideoSrc: String?,
    @SerializedName("darkPortraitVideoSrc") val darkPortraitVideoSrc: String?,
    @SerializedName("portraitFallbackImage") val portraitFallbackImage: String?,
    @SerializedName("portraitDarkFallbackImage") val portraitDarkFallbackImage: String?,
    @SerializedName("specialText") val specialText: String?,
    @SerializedName("displayVideoType") val displayVideoType: String?
) : Parcelable {

    /**
     * Reads the fields back in the exact order writeToParcel wrote them, so any added, removed or
     * reordered property must change both places or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeString(planCardText)
        parcel.writeString(videoSrc)
        parcel.writeString(darkVideoSrc)
        parcel.writeString(fallbackImage)
        parcel.writeString(darkFallbackImage)
        parcel.writeString(portraitVideoSrc)
        parcel.writeString(darkPortraitVideoSrc)
        parcel.writeString(portraitFallbackImage)
        parcel.writeString(portraitDarkFallbackImage)
        parcel.writeString(specialText)
        parcel.writeString(displayVideoType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The match is case-sensitive: only the exact string "landscape" gives LANDSCAPE, while null,
     * "Landscape" or any other value falls back to PORTRAIT.
     */
    val videoOrientation
        get() = if (displayVideoType == "landscape") Orientation.LANDSCAPE else Orientation.PORTRAIT



    /**
     * Named CREATOR so Android's Parcelable machinery finds it; newArray returns an array of nulls
     * for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Benefit> {
        override fun createFromParcel(parcel: Parcel): Benefit {
            return Benefit(parcel)
        }

        override fun newArray(size: Int): Array<Benefit?> {
            return arrayOfNulls(size)
        }
    }



}
