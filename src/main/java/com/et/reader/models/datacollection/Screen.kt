/*
 * Holds one screen of a data-collection flow: title texts, a key, a name, a template id, a status
 * and its list of Question objects, with Gson mapping each field from its JSON name. It is also
 * Parcelable. writeToParcel flattens the fields and questions into a Parcel, and the nested
 * Creator rebuilds a Screen by reading them back in exactly the same order.
 */
package com.et.reader.models.datacollection

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Screen(
    @SerializedName("boldTitle") var boldTitle: String,
    @SerializedName("editShowTitle") var editShowTitle: String?,
    @SerializedName("desc") var desc: String,
    @SerializedName("key") var key: String,
    @SerializedName("name") var name: String,
    @SerializedName("questions") var questions: List<Question>,
    @SerializedName("templateId") var templateId: String,
    @SerializedName("status") var status: String?
): Parcelable {
    /**
     * Every read here must mirror writeToParcel field for field. One read out of order shifts
     * every later value.
     */
    class Creator : Parcelable.Creator<Screen> {
        override fun createFromParcel(parcel: Parcel): Screen {
            val boldTitle = parcel.readString()
            val editShowTitle = parcel.readString()
            val desc = parcel.readString()
            val key = parcel.readString()
            val name = parcel.readString()
            // The question count comes before the question records. With 3 questions, the Creator
            // reads the int 3 and then three Question records.
            val size = parcel.readInt()
            val questions = ArrayList<Question>(size)
            for (i in 0 until size) {
                questions.add(Question.CREATOR.createFromParcel(parcel))
            }
            val templateId = parcel.readString()
            val status = parcel.readString()
            // The `!!` throws NullPointerException if a non-null field comes back null.
            // editShowTitle and status may be null and pass through as they are.
            return Screen(boldTitle!!, editShowTitle, desc!!, key!!, name!!, questions, templateId!!, status)
        }

        override fun newArray(size: Int): Array<Screen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Screen> = Creator()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(boldTitle)
        parcel.writeString(editShowTitle)
        parcel.writeString(desc)
        parcel.writeString(key)
        parcel.writeString(name)
        // Writing the count first tells the Creator how many Question records to read before
        // templateId.
        parcel.writeInt(questions.size)
        for (question in questions) {
            question.writeToParcel(parcel, flags)
        }
        parcel.writeString(templateId)
        parcel.writeString(status)
    }
}
