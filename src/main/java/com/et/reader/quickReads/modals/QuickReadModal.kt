/*
 * Bundles Gson-parsed sections with a list of ad items into one Parcelable. Sections are written
 * through SectionItem's own writeToParcel, while each ad item goes through Java serialization. The
 * two lists therefore use different encodings in the same parcel, and the reader must follow the
 * same order and read methods.
 */
package com.et.reader.quickReads.modals

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import com.google.gson.annotations.SerializedName
import unnamed.EnumHelpers
import unnamed.MultiParcelCreator

@SuppressLint("ParcelCreator")
class QuickReadModal(
    @field:SerializedName("sections")
    val sections: List<SectionItem>,
    @JvmField
    val adItemList: ArrayList<AdItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val it = EnumHelpers.writeSizeAndIterator(this.sections, parcel)
        while (it.hasNext()) {
            (it.next() as SectionItem).writeToParcel(parcel, flags)
        }
        val it2 = EnumHelpers.writeSizeAndIterator(this.adItemList, parcel)
        while (it2.hasNext()) {
            // Each element is written with writeSerializable, so the reading side must use
            // readSerializable for each one.
            parcel.writeSerializable(it2.next() as Serializable?)
        }
    }

    override fun equals(obj: Any?): Boolean {
        return obj is QuickReadModal && this.sections == obj.sections && this.adItemList == obj.adItemList
    }

    override fun hashCode(): Int {
        return this.sections.hashCode() * 31 + this.adItemList.hashCode()
    }

    override fun toString(): String {
        return "QuickReadModal(sections=" + this.sections + ", adItemList=" + this.adItemList + ")"
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<QuickReadModal> = MultiParcelCreator(4) as Parcelable.Creator<QuickReadModal>
    }
}
