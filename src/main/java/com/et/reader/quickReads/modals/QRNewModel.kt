/*
 * Gathers one parsed response, made of an ads list, a section data list and a Pn, into one
 * Parcelable. writeToParcel nests each child's own writeToParcel in a fixed order (ads, data, then
 * pn), and the shared creator must read them back in that order. equals compares the lists element
 * by element through List equality, and compares pn through Pn's value equality.
 */
package com.et.reader.quickReads.modals

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import unnamed.CompatHelpers
import unnamed.MultiParcelCreator
import unnamed.EnumHelpers

@SuppressLint("ParcelCreator")
class QRNewModel(
    @field:SerializedName("ads")
    val ads: List<Ad>,
    @field:SerializedName("data")
    val data: List<SectionItem>,
    @field:SerializedName("pn")
    val pn: Pn
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The helper gets the parcel before any Ad is written and returns an iterator, and each Ad
        // then writes its two strings in list order.
        val it = EnumHelpers.writeSizeAndIterator(this.ads, parcel)
        while (it.hasNext()) {
            (it.next() as Ad).writeToParcel(parcel, flags)
        }
        val it2 = EnumHelpers.writeSizeAndIterator(this.data, parcel)
        while (it2.hasNext()) {
            (it2.next() as SectionItem).writeToParcel(parcel, flags)
        }
        // pn is written last by calling its writeToParcel directly, so no class name goes into the
        // parcel and the reader must build a Pn itself.
        this.pn.writeToParcel(parcel, flags)
    }

    override fun equals(obj: Any?): Boolean {
        return obj is QRNewModel && this.ads == obj.ads && this.data == obj.data && this.pn == obj.pn
    }

    override fun hashCode(): Int {
        return CompatHelpers.combineListHash(
            this.ads.hashCode() * 31,
            31,
            this.data
        ) + this.pn.hashCode()
    }

    override fun toString(): String {
        return "QRNewModel(ads=" + this.ads + ", data=" + this.data + ", pn=" + this.pn + ")"
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<QRNewModel> =  MultiParcelCreator(3) as Parcelable.Creator<QRNewModel>
    }
}
