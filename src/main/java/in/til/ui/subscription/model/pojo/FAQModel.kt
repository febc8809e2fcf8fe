/*
 * Carries the FAQ card from JSON, with Gson keys set by SerializedName, and across Parcel.
 * writeToParcel and the Parcel constructor must agree field by field, and the nested FAQContent
 * follows the same rule for its two strings.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The FAQ card of the plan page ("FAQs"): an optional title and the question/answer pairs.
 *
 * Parcel layout: title, then a 0/1 presence flag, the size and the items of contentList.
 */
data class FAQModel(
    @SerializedName("title") val title: String?,
    @SerializedName("contentList") val contentList: List<FAQContent>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<FAQContent>().apply {
            repeat(parcel.readInt()) {
                add(FAQContent.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (contentList == null) {
            parcel.writeInt(0)
            // Returning right after the 0 flag writes no size, which matches the reader stopping
            // after the flag. An empty list writes 1 then 0 and reads back as an empty list, not
            // null.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(contentList.size)
        for (item in contentList) {
            // Each item writes only its two strings, with no marker of its own, so the reader
            // relies on the count written above.
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcel uses to rebuild
     * FAQModel.
     */
    companion object CREATOR : Parcelable.Creator<FAQModel> {
        override fun createFromParcel(parcel: Parcel): FAQModel {
            return FAQModel(parcel)
        }

        override fun newArray(size: Int): Array<FAQModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One question with its answer.
     */
    data class FAQContent(
        @SerializedName("question") val question: String?,
        @SerializedName("answer") val answer: String?
    ) : Parcelable {

        /**
         * Reads question and then answer, the same order writeToParcel writes them, so swapping
         * either side would swap the texts.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(question)
            parcel.writeString(answer)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FAQContent> {
            override fun createFromParcel(parcel: Parcel): FAQContent {
                return FAQContent(parcel)
            }

            override fun newArray(size: Int): Array<FAQContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
