/*
 * Holds the title and three button labels for a scrip edit dialog and passes them through a Parcel
 * as four strings in a fixed order. Equality, hashing and toString cover all four values, so two
 * instances with the same texts compare equal.
 */
package com.et.reader.scrip_view_component.widget

import android.os.Parcel
import android.os.Parcelable

class ScripEditDialogUiModel(
    val title: String,
    val button1Text: String,
    val button2Text: String,
    val button3Text: String
): Parcelable {

    companion object CREATOR : Parcelable.Creator<ScripEditDialogUiModel> {
        override fun createFromParcel(parcel: Parcel): ScripEditDialogUiModel {
            // All four properties are non-null, so writeToParcel never stores null here. The !!
            // throws only if the parcel holds null at one of these positions, for example a stream
            // written in another order.
            return ScripEditDialogUiModel(parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScripEditDialogUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(button1Text)
        dest.writeString(button2Text)
        dest.writeString(button3Text)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScripEditDialogUiModel) return false

        if (title != other.title) return false
        if (button1Text != other.button1Text) return false
        if (button2Text != other.button2Text) return false
        return button3Text == other.button3Text
    }

    /**
     * Combines the four string hashes as ((t*31 + b1)*31 + b2)*31 + b3, with Int overflow
     * wrapping. It covers the same fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + button1Text.hashCode()
        result = 31 * result + button2Text.hashCode()
        result = 31 * result + button3Text.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScripEditDialogUiModel(title=$title, button1Text=$button1Text, " +
                "button2Text=$button2Text, button3Text=$button3Text)"
    }

}
