/*
 * Consent configuration made of three strings plus nested CCPA and GDPR sections, moved as one
 * Parcelable. The nested sections are written into the same parcel by calling their own
 * writeToParcel and CREATOR directly. Reading must therefore follow the exact write order: upd,
 * delete_download_url, comment_text, ccpa, then gdpr.
 */
package com.et.reader.gdpr

import android.os.Parcel
import android.os.Parcelable

data class ConsentConfig(
    val upd: String,
    val delete_download_url: String?,
    val comment_text: String?,
    val ccpa: CCPAConfig,
    val gdpr: GDPRConfig
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(upd)
        parcel.writeString(delete_download_url)
        parcel.writeString(comment_text)
        // The section is written inline with no type marker, so the reader must already know that
        // a CCPAConfig comes next.
        ccpa.writeToParcel(parcel, flags)
        gdpr.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentConfig> = object : Parcelable.Creator<ConsentConfig> {
            override fun createFromParcel(parcel: Parcel): ConsentConfig {
                return ConsentConfig(
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString(),
                    CCPAConfig.CREATOR.createFromParcel(parcel),
                    GDPRConfig.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ConsentConfig?> = arrayOfNulls(size)
        }
    }
}
