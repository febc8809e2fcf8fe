/*
 * Holds two optional banners, read from the JSON keys homeBanner and articleBanner through Moshi
 * annotations and passed between Android components as a Parcelable. Each BannerDetail holds a
 * light image URL, a dark image URL and a call-to-action URL. The outer parcel format writes a
 * flag before each banner so that a null banner survives the round trip. The nested type writes
 * its three strings in a fixed order, and each parcel constructor reads its values back in that
 * same order.
 */
package `in`.til.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimeSponsorData(
    @Json(name = "homeBanner") var homeBanner: BannerDetail?,
    @Json(name = "articleBanner") var articleBanner: BannerDetail?
) : Parcelable {

    @JsonClass(generateAdapter = true)
    data class BannerDetail(
        @Json(name="img") var imageUrl: String?,
        @Json(name="imgDark") var imageDarkUrl: String?,
        @Json(name="ctaUrl") var ctaUrl: String?
    ) : Parcelable {
        /**
         * Reads the strings in the order writeToParcel writes them, so reordering either side
         * would swap the fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(imageUrl)
            dest.writeString(imageDarkUrl)
            dest.writeString(ctaUrl)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BannerDetail> {
            override fun createFromParcel(parcel: Parcel): BannerDetail = BannerDetail(parcel)

            override fun newArray(size: Int): Array<BannerDetail?> = arrayOfNulls(size)
        }
    }

    /**
     * A 0 flag means null, and any other int means a banner follows; for example, the parcel 0, 1,
     * a, b, c gives a null homeBanner and an articleBanner whose imageUrl is a.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BannerDetail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BannerDetail.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 followed by the banner's strings, or only 0 when the banner is null, which
        // gives the flags that the parcel constructor checks.
        homeBanner?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        articleBanner?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PrimeSponsorData> {
        override fun createFromParcel(parcel: Parcel): PrimeSponsorData = PrimeSponsorData(parcel)

        override fun newArray(size: Int): Array<PrimeSponsorData?> = arrayOfNulls(size)
    }
}
