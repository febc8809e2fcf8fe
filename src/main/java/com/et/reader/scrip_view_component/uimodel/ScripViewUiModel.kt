/*
 * Describes one selectable scrip view: its id, whether it is a user-defined type, its selection
 * state and its field list. It writes these to a Parcel and reads them back in a fixed order.
 * Identity rests on viewId alone, so equals and hashCode agree. Sets or lists of these models
 * treat two copies with different names or selection states as the same view.
 */
package com.et.reader.scrip_view_component.uimodel


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.et.reader.screener.data.response.FiledNames

data class ScripViewUiModel (var name: String?  ,
                             val viewId: Int,
                             val isUserViewType: Boolean,
                             var selectedFlag: Boolean,
                             val filedNames: ArrayList<FiledNames>
                                ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ScripViewUiModel> {
        override fun createFromParcel(parcel: Parcel): ScripViewUiModel {
            // A null name is written as null but read back as an empty string, so a round trip
            // does not keep null.
            val name = parcel.readString()?: ""
            // Arguments are read in the order writeToParcel writes them. The booleans come back
            // from ints, where any nonzero value means true, and the list length comes before its
            // items.
            return ScripViewUiModel(name,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt().let { size ->
                    ArrayList<FiledNames>(size).apply {
                        repeat(size) { add(parcelableCreator<FiledNames>().createFromParcel(parcel)) }
                    }
                })
        }

        override fun newArray(size: Int): Array<ScripViewUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(viewId)
        dest.writeInt(if (isUserViewType) 1 else 0)
        dest.writeInt(if (selectedFlag) 1 else 0)
        dest.writeInt(filedNames.size)
        filedNames.forEach { it.writeToParcel(dest, flags) }
    }

    // Two models are the same view when their view ids match.
    override fun equals(other: Any?): Boolean {
        return (other as? ScripViewUiModel)
            ?.let { it.viewId == viewId }
            ?:false
    }

    /**
     * Returning viewId keeps hashCode consistent with the viewId-only equals.
     */
    override fun hashCode(): Int {
        return viewId
    }
}
