/*
 * Holds the "pno" and "tp" strings that Gson reads for a pn entry, and parcels them as two
 * strings, pno then tp.
 */
package com.et.reader.quickReads.modals

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import unnamed.TypedParcelCreator

@SuppressLint("ParcelCreator")
class Pn(
    @field:SerializedName("pno")
    val pno: String,
    @field:SerializedName("tp")
    val tp: String

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.pno)
        parcel.writeString(this.tp)
    }

    /**
     * Value equality over both fields, matching hashCode, which combines them as pno.hashCode()*31
     * + tp.hashCode().
     */
    override fun equals(obj: Any?): Boolean {
        return obj is Pn && this.pno == obj.pno && this.tp == obj.tp
    }

    override fun hashCode(): Int {
        return this.pno.hashCode() * 31 + this.tp.hashCode()
    }

    override fun toString(): String {
        return "Pn(pno=" + this.pno + ", tp=" + this.tp + ")"
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Pn> = TypedParcelCreator(29) as Parcelable.Creator<Pn>
    }
}
