/*
 * Describes one news section: its category identifiers and display strings, the NewsItem list Gson
 * reads from "items", and a separate count. writeToParcel writes six strings, then the item list
 * through Java serialization, then newsItemCount, and the shared creator must read them in that
 * order. catim, items and newsItemCount are var, so changing them after parsing changes the equals
 * and hashCode results of a section that may already be stored.
 */
package com.et.reader.quickReads.modals

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.et.reader.models.NewsItem

import java.io.Serializable

import com.google.gson.annotations.SerializedName
import unnamed.CompatHelpers
import unnamed.MultiParcelCreator
import unnamed.EnumHelpers

@SuppressLint("ParcelCreator")
class SectionItem(
    @field:SerializedName("catid")
    val catid: String,
    @field:SerializedName("catim")
    var catim: String?,
    @field:SerializedName("catname")
    val catname: String,
    @field:SerializedName("tn")
    val tn: String,
    @field:SerializedName("hl")
    val hl: String,
    @field:SerializedName("im")
    val im: String,
    @field:SerializedName("items")
    var items: MutableList<NewsItem>,
    @JvmField
    var newsItemCount: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.catid)
        // catim is the only nullable string; writeString accepts null, and the reader must allow
        // it to come back as null.
        parcel.writeString(this.catim)
        parcel.writeString(this.catname)
        parcel.writeString(this.tn)
        parcel.writeString(this.hl)
        parcel.writeString(this.im)
        // items is mutable, so the parcel records its contents at the moment of this call, and
        // each NewsItem is written with Java serialization.
        val it = EnumHelpers.writeSizeAndIterator(this.items, parcel)
        while (it.hasNext()) {
            parcel.writeSerializable(it.next() as Serializable?)
        }
        // newsItemCount is written separately and is not taken from items.size here, so the two
        // values can differ.
        parcel.writeInt(this.newsItemCount)
    }

    override fun equals(obj: Any?): Boolean {
        return obj is SectionItem && this.catid == obj.catid && this.catim == obj.catim && this.catname == obj.catname && this.tn == obj.tn && this.hl == obj.hl && this.im == obj.im && this.items == obj.items && this.newsItemCount == obj.newsItemCount
    }

    /**
     * The hash folds every field in declaration order, multiplying by 31 at each step, and a null
     * catim contributes 0.
     */
    override fun hashCode(): Int {
        return CompatHelpers.combineListHash(
            CompatHelpers.combineStringHash(
                CompatHelpers.combineStringHash(
                    CompatHelpers.combineStringHash(
                        CompatHelpers.combineStringHash((this.catid.hashCode() * 31 + (this.catim?.hashCode() ?: 0)) * 31,
                            31,
                            this.catname),
                        31,
                        this.tn),
                    31,
                    this.hl),
                31,
                this.im),
            31,
            this.items) + this.newsItemCount.hashCode()
    }

    override fun toString(): String {
        return "SectionItem(catid=" + this.catid + ", catim=" + this.catim + ", catname=" + this.catname + ", tn=" + this.tn + ", hl=" + this.hl + ", im=" + this.im + ", items=" + this.items + ", newsItemCount=" + this.newsItemCount + ")"
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<SectionItem> =  MultiParcelCreator(24) as Parcelable.Creator<SectionItem>
    }
}
