package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Writes a presence int (1 when present, 0 when null) and, for a present value, the value itself
 * through [write]. Readers check the int with `readInt().takeIf { it != 0 }` before reading.
 */
inline fun <T> T?.writeToParcel(parcel: Parcel, write: (T?) -> Unit) {
    if (this == null) {
        parcel.writeInt(0)
    } else {
        parcel.writeInt(1)
        write(this)
    }
}

/**
 * Writes a presence int, then for a present list its size and each element through [write].
 * Read back with [readListElements] after the presence int.
 */
inline fun <T> List<T>?.writeListElements(parcel: Parcel, flags: Int, write: (T) -> Unit) {
    if (this == null) {
        parcel.writeInt(0)
        return
    }
    parcel.writeInt(1)
    parcel.writeInt(size)
    forEach { write(it) }
}

/**
 * Reads a size and that many elements with [creator] into the list made by [newList].
 */
inline fun <T, L : MutableList<T>> Parcel.readListElements(creator: Parcelable.Creator<T>, newList: () -> L): L {
    val size = readInt()
    val list = newList()
    repeat(size) {
        list.add(creator.createFromParcel(this))
    }
    return list
}
