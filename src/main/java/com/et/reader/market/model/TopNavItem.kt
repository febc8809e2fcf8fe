/*
 * Holds one navigation entry that Gson fills from the keys nm, dn, ss and the image keys, and that
 * can travel either by Java serialization or through a Parcel. The preImg and postImg getters pick
 * the dark or light image string from the current theme on every read. writeToParcel and CREATOR
 * share one field order: six strings, a section count, then each section. Changing either side
 * alone would misread every later value.
 */
package com.et.reader.market.model

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.application.ETApplication
import com.et.reader.models.SectionItem
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import unnamed.AppUtilities

data class TopNavItem(
    @SerializedName("nm") var nm: String? = "",
    @SerializedName("dn") var dn: String? = "",
    @SerializedName("preTitleImg") var preTitleImg: String? = null,
    @SerializedName("postTitleImg") var postTitleImg: String? = null,
    @SerializedName("preTitleImgDark") var preTitleImgDark: String? = null,
    @SerializedName("postTitleImgDark") var postTileImgDark: String? = null,
    @SerializedName("ss") var sectionList: ArrayList<SectionItem> = ArrayList()
) : Serializable, Parcelable {

    /**
     * Returns postTileImgDark when AppUtilities.isNightTheme is true for the application context,
     * else postTitleImg. There is no fallback between the two, so a null dark image stays null in
     * night theme.
     */
    val postImg: String?
        get() = if (AppUtilities.isNightTheme(ETApplication.getInstance().applicationContext)) {
            postTileImgDark
        } else {
            postTitleImg
        }

    /**
     * Makes the same theme choice as postImg, here between preTitleImgDark and preTitleImg.
     */
    val preImg: String?
        get() = if (AppUtilities.isNightTheme(ETApplication.getInstance().applicationContext)) {
            preTitleImgDark
        } else {
            preTitleImg
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the format createFromParcel reads back field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(nm)
            writeString(dn)
            writeString(preTitleImg)
            writeString(postTitleImg)
            writeString(preTitleImgDark)
            writeString(postTileImgDark)
            // section count followed by each section
            writeInt(sectionList.size)
            // writeParcelable needs SectionItem to be Parcelable; each section writes its own
            // fields in turn.
            for (section in sectionList) {
                writeParcelable(section, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopNavItem> = object : Parcelable.Creator<TopNavItem> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                val nm = readString()
                val dn = readString()
                val preTitleImg = readString()
                val postTitleImg = readString()
                val preTitleImgDark = readString()
                val postTileImgDark = readString()
                // This is the count written before the sections; for example, 3 means three
                // readParcelable calls follow, and 0 gives an empty list.
                val size = readInt()
                val sections = ArrayList<SectionItem?>(size)
                var i = 0
                while (i != size) {
                    // The class loader of TopNavItem is used to resolve the SectionItem class for
                    // each entry.
                    sections.add(readParcelable(TopNavItem::class.java.classLoader))
                    i++
                }
                TopNavItem(
                    nm,
                    dn,
                    preTitleImg,
                    postTitleImg,
                    preTitleImgDark,
                    postTileImgDark,
                    sections as ArrayList<SectionItem>
                )
            }

            // Lets the Parcel framework allocate typed arrays whose slots all start null.
            override fun newArray(i: Int): Array<TopNavItem?> {
                return arrayOfNulls(i)
            }
        }
    }
}
