/*
 * Describes one selectable option with optional desc, iconUrl and imageUrl, required key, name and
 * value, selected and subscribed flags, and a nested list of Question items. The parcel format
 * writes the scalar fields in declaration order and then the question list. CREATOR reads them
 * back in the same sequence and calls Question's CREATOR for each item.
 */
package com.et.reader.models.datacollection

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Option(
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("iconUrl")
    var iconUrl: String?,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("key")
    var key: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("selected")
    var selected: Boolean,
    @SerializedName("value")
    var value: String,
    @SerializedName("subscribed")
    var subscribed: Boolean,
    @SerializedName("questions")
    var questions: MutableList<Question>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // These three nullable strings rely on writeString accepting null, so they need no
            // marker int and are read back as nullable.
            writeString(desc)
            writeString(iconUrl)
            writeString(imageUrl)
            // The reader asserts key, name and value are non-null and throws if the parcel holds
            // null in these positions.
            writeString(key)
            writeString(name)
            writeInt(if (selected) 1 else 0)
            writeString(value)
            writeInt(if (subscribed) 1 else 0)
            // List size followed by each element, without per-item presence markers
            writeInt(questions.size)
            for (question in questions) {
                question.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option?> = object : Parcelable.Creator<Option?> {
            override fun createFromParcel(parcel: Parcel): Option {
                // Constructor arguments evaluate left to right to match the write order, so
                // swapping two lines here or in writeToParcel shifts every later read. Booleans
                // come back as true for any nonzero int.
                return Option(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt().let { count ->
                        ArrayList<Question>(count).apply {
                            // The list is presized to count, and each Question is read in place,
                            // so a count of 3 reads three Questions back to back.
                            repeat(count) { add(Question.CREATOR.createFromParcel(parcel) as Question) }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }
    }
}
