/*
 * Holds the settings for the trade recommendations screens: endpoint URLs, app name, theme mode,
 * user detail, lock and disclaimer texts, and feature flags. Moshi builds it from JSON, and
 * Parcelable lets it be passed between Android components, with writeToParcel and CREATOR handling
 * the same fields in the same order.
 */
package com.et.markets.traderecos

import android.os.Parcel
import android.os.Parcelable
import com.et.markets.traderecos.models.TradeRecoUserDetail
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's generated adapter fails on JSON that omits userDetail, lockMessage or activateAlert,
 * since these have no defaults.
 */
@JsonClass(generateAdapter = true)
data class TradeRecoConfig(
    var configUrl: String? = null,
    var recosUrl: String? = null,
    var aboutTradeUrl: String? = null,
    var searchUrl: String? = null,
    var companyRecosUrl: String? = null,
    var userRecosUrl: String? = null,
    var syncAlertsUrl: String? = null,
    var activateAlertUrl: String? = null,
    var appName: String? = null,
    var themeMode: String = "OFF",
    var userDetail: TradeRecoUserDetail,
    var isWhatsAppSubscribed: Boolean = false,
    var disclaimerText: String? = null,
    var lockMessage: String,
    var activateAlert: Boolean,
    var videoExperimentEnabled: Boolean = false
) : Serializable, Parcelable {

    /**
     * A new field must be written here and read in createFromParcel at the same position, or every
     * later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(configUrl)
        parcel.writeString(recosUrl)
        parcel.writeString(aboutTradeUrl)
        parcel.writeString(searchUrl)
        parcel.writeString(companyRecosUrl)
        parcel.writeString(userRecosUrl)
        parcel.writeString(syncAlertsUrl)
        parcel.writeString(activateAlertUrl)
        parcel.writeString(appName)
        // If a null theme is read back, it becomes "OFF".
        parcel.writeString(themeMode)
        // If a null is read back, the !! in createFromParcel throws.
        parcel.writeParcelable(userDetail, flags)
        // Booleans go in as 1 or 0 and are read back as != 0.
        parcel.writeInt(if (isWhatsAppSubscribed) 1 else 0)
        parcel.writeString(disclaimerText)
        parcel.writeString(lockMessage)
        parcel.writeInt(if (activateAlert) 1 else 0)
        parcel.writeInt(if (videoExperimentEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TradeRecoConfig> {
            // Reads the fields in the order written by writeToParcel.
            override fun createFromParcel(parcel: Parcel) = TradeRecoConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() ?: "OFF",
                parcel.readParcelable(TradeRecoUserDetail::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
            // Parcel uses this to size arrays of this type before filling them.
            override fun newArray(size: Int) = arrayOfNulls<TradeRecoConfig?>(size)
        }
    }

}
