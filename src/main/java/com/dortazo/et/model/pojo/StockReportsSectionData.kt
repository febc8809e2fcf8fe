/*
 * A parcelable record for one stock-reports section, holding a call-to-action, light and dark
 * icons and images, a subtitle and a title. writeToParcel and createFromParcel must keep the same
 * field order. The computed imgUrl picks the light or dark icon from the current subscription
 * config.
 */
package com.dortazo.et.model.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.dortazo.et.common.SubscriptionManager

@SuppressLint("ParcelCreator")
data class StockReportsSectionData(
    val cta: String?,
    var icon: String,
    val icon_dark: String,
    val image: String?,
    val image_dark: String?,
    var subTitle: String?,
    var title: String?
) : Parcelable {
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, because a parcel holds values
     * by position: swapping two writes would shift every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cta)
        out.writeString(icon)
        out.writeString(icon_dark)
        out.writeString(image)
        out.writeString(image_dark)
        out.writeString(subTitle)
        out.writeString(title)
    }

    /**
     * This is recomputed on each access and never parcelled, so it follows the dark-mode flag in
     * the config at read time.
     */
    val imgUrl: String
        get() = if (SubscriptionManager.getSubscriptionConfig().isDarkMode) {
            icon_dark
        } else {
            icon
        }

    companion object CREATOR : Parcelable.Creator<StockReportsSectionData> {
        override fun createFromParcel(parcel: Parcel): StockReportsSectionData {
            // icon and icon_dark are read with !!, so a null string at the second or third
            // position throws NullPointerException.
            return StockReportsSectionData(
                parcel.readString(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StockReportsSectionData?> {
            return arrayOfNulls(size)
        }
    }
}
