/*
 * Wraps a single Newsletter for JSON binding and parcelling. The parcel form holds only the
 * newsletter's own bytes: writeToParcel hands off to Newsletter, and CREATOR rebuilds it with
 * Newsletter.CREATOR. Both sides must therefore use Newsletter's own layout.
 */
package com.et.reader.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Messaging(
    @field:SerializedName("newsletter")

    var newsletter:  Newsletter
) : BusinessObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No header or null marker is written, so newsletter must be non-null and readable back by
        // Newsletter.CREATOR alone.
        this.newsletter.writeToParcel(dest, flags)
    }
    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<Messaging> = object : Parcelable.Creator<Messaging> {
            override fun createFromParcel(source: Parcel): Messaging {
                return Messaging(
                    Newsletter.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<Messaging?> {
                return arrayOfNulls(size)
            }
        }
    }


}
