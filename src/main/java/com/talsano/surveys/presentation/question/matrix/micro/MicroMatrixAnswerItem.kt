/*
 * Models one matrix row: its columns, whether an answer is required, placeholder and comment
 * texts, and which column is selected. It is written to a Parcel and rebuilt from one, with the
 * Parcel constructor reading fields in exactly the order writeToParcel writes them. equals and
 * hashCode cover every field, including the mutable selection.
 */
package com.talsano.surveys.presentation.question.matrix.micro

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import unnamed.MicroMatrixAnswerItemCreator

internal class MicroMatrixAnswerItem(
    val itemId: Long,
    val rowTitle: String,
    val columns: ArrayList<MicroMatrixColumnItem>,
    val required: Boolean,
    val placeholder: String,
    val comment: String,
    var selectedColumnId: Long?,
    var selected: Boolean
) : Parcelable {

    /**
     * Reads must mirror writeToParcel: long, string, column list, required byte, placeholder,
     * comment, nullable selected id, selected byte. Reordering either side shifts every later
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        ArrayList<MicroMatrixColumnItem>().apply {
            // The class-typed overload is only available from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readList(this, MicroMatrixColumnItem::class.java.classLoader, MicroMatrixColumnItem::class.java)
            } else {
                parcel.readList(this, MicroMatrixColumnItem::class.java.classLoader)
            }
        },
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readByte() != 0.toByte()
    )

    /**
     * Returns null when no id is selected or no column has that id. If several columns share the
     * id, the first one wins.
     */
    fun findSelectedColumn(): MicroMatrixColumnItem? = columns.firstOrNull {
        selectedColumnId != null && it.itemId == selectedColumnId
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MicroMatrixAnswerItem
        if (itemId != other.itemId) return false
        if (rowTitle != other.rowTitle) return false
        if (columns != other.columns) return false
        if (required != other.required) return false
        if (placeholder != other.placeholder) return false
        if (comment != other.comment) return false
        if (selectedColumnId != other.selectedColumnId) return false
        if (selected != other.selected) return false
        return true
    }

    /**
     * selectedColumnId and selected are var, so changing them changes the hash. Don't mutate an
     * item while it sits in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + rowTitle.hashCode()
        result = 31 * result + columns.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + placeholder.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + (selectedColumnId?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemId)
        parcel.writeString(rowTitle)
        parcel.writeList(columns)
        parcel.writeByte((if (required) 1 else 0).toByte())
        parcel.writeString(placeholder)
        parcel.writeString(comment)
        // writeValue is used instead of writeLong so that a null id survives the round trip.
        parcel.writeValue(selectedColumnId)
        parcel.writeByte((if (selected) 1 else 0).toByte())
    }

    companion object {
        @JvmField
        val CREATOR = MicroMatrixAnswerItemCreator()
    }
}
