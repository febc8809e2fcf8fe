/*
 * Carries one recommendation entry as sixteen nullable strings that can be passed between Android
 * components as a Parcelable or stored with Java serialization. The companion CREATOR rebuilds an
 * instance by reading strings in the exact order writeToParcel writes them, so the two lists form
 * one shared layout.
 */
package com.et.reader.primehome.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

@SuppressLint("ParcelCreator")
data class RecosModel(val change: String?, val cid: String?, val cn: String?,
                      val color: String?, val industry: String?, val ltp: String?, val on: String?, val percentChange: String?,
                      val person: String?, val reco: String?, val reco_Lang: String?, val status: String?, val statusFlag: String?,
                      val targetPrice: String?, val ticker: String?, val type: String?) : Parcelable, Serializable {
    /**
     * Writes the fields in constructor order. Adding, removing or reordering a property means
     * changing createFromParcel the same way, or every later value shifts into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(change)
        writeString(cid)
        writeString(cn)
        writeString(color)
        writeString(industry)
        writeString(ltp)
        writeString(on)
        writeString(percentChange)
        writeString(person)
        writeString(reco)
        writeString(reco_Lang)
        writeString(status)
        writeString(statusFlag)
        writeString(targetPrice)
        writeString(ticker)
        writeString(type)
    }

    /**
     * Returns 0 because no field is a file descriptor; all sixteen are strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecosModel> {
        override fun createFromParcel(parcel: Parcel): RecosModel {
            // Arguments are matched by position, so the first readString becomes change and the
            // sixteenth becomes type. A null written by writeString reads back as null.
            return RecosModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RecosModel?> {
            return arrayOfNulls(size)
        }
    }
}
