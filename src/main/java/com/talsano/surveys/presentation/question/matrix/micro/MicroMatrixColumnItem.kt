/*
 * Holds one matrix column's id, title and label, with value equality over all three fields and
 * Parcel writing so it can be passed between components.
 */
package com.talsano.surveys.presentation.question.matrix.micro

import android.os.Parcel
import android.os.Parcelable
import unnamed.MicroMatrixColumnItemCreator

internal class MicroMatrixColumnItem(
    val itemId: Long,
    val title: String,
    var label: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MicroMatrixColumnItem
        if (itemId != other.itemId) return false
        if (title != other.title) return false
        if (label != other.label) return false
        return true
    }

    /**
     * label is mutable and part of the hash, so editing it changes the hash code of an item
     * already stored in a set or used as a map key.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    /**
     * Fields are written as id, title, label, and whatever rebuilds the item must read them in
     * that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemId)
        parcel.writeString(title)
        parcel.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR = MicroMatrixColumnItemCreator()
    }
}
