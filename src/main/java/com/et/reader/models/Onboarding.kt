/*
 * Wraps one AppDownload and parcels it by delegating entirely to AppDownload. writeToParcel lets
 * it write its own fields inline, and createFromParcel reads them back through
 * AppDownload.CREATOR, with no marker or length added here.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Onboarding(
    @field:SerializedName("app_download")
    var appDownload: AppDownload
) : BusinessObject(), Parcelable {
    class Creator : Parcelable.Creator<Onboarding> {
        override fun createFromParcel(parcel: Parcel): Onboarding {
            return Onboarding(
                AppDownload.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Onboarding?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Onboarding> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the fields inline rather than as a nested Parcelable, so the reader must call
        // createFromParcel directly.
        appDownload.writeToParcel(dest, flags)
    }
}
