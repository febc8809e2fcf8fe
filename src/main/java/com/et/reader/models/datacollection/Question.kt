/*
 * Holds one question, with fields mapped from JSON by Gson names, and moves it through an Android
 * Parcel. writeToParcel writes key, name, the option count and then each option, question text,
 * type, answer and showQuestion in a fixed order. CREATOR.createFromParcel reads them back in that
 * same order, so the two methods must always change together.
 */
package com.et.reader.models.datacollection

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Question(
    @SerializedName("key") var key: String,
    @SerializedName("name") var name: String,
    @SerializedName("options") var options: List<Option>,
    @SerializedName("question") var question: String,
    @SerializedName("type") var type: String,
    @SerializedName("answer") var answer : String?,
    @SerializedName("showQuestion") var showQuestion : Boolean
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Question> {

                override fun createFromParcel(parcel: Parcel) = Question(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    mutableListOf<Option>().apply {
                        // The count written ahead of the options says how many option records
                        // follow. A count of 0 gives an empty list, and a count of 2 reads two
                        // option records before the question text.
                        repeat(parcel.readInt()) {
                            add(Option.CREATOR.createFromParcel(parcel)!!)
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    (parcel.readInt() != 0)

                )

                override fun newArray(size: Int) = arrayOfNulls<Question>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeString(name)
            parcel.writeInt(options.size)
            options.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(question)
            parcel.writeString(type)
            parcel.writeString(answer)
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
            parcel.writeInt((if (showQuestion) 1 else 0))
        }
    }
