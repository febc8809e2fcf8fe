/*
 * Carries one coaching step's instruction text and image reference, both nullable, read by Gson
 * from "instruction" and "img" and passed between components as a Parcelable.
 */
package com.et.reader.quickReads.modals

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * There is no equals or hashCode override, so two items are equal only when they are the same
 * instance.
 */
@SuppressLint("ParcelCreator")
class CoachInstructItem(
    @field:SerializedName("instruction")
    val instruction: String?,
    @field:SerializedName("img")
    val img: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nulls are written as they are, and createFromParcel reads the two strings back in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(instruction)
        dest.writeString(img)
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CoachInstructItem> = object : Parcelable.Creator<CoachInstructItem> {
            override fun createFromParcel(parcel: Parcel): CoachInstructItem {
                return CoachInstructItem(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CoachInstructItem?> = arrayOfNulls(size)
        }
    }
}
