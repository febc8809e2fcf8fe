/*
 * Groups a titled, nullable list of testimonials that Gson fills and that can be passed as a
 * Parcelable. writeToParcel writes the list as a presence flag, a size and one flagged entry per
 * item, handing each non-null item to TestimonialContent.writeToParcel. It writes the title last.
 * The private constructor, reached through CREATOR, decodes the same layout in the same order.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Testimonials(
	@SerializedName("content")
    val content: ArrayList<TestimonialContent?>?,
	@SerializedName("title")
	val title: String?
) : Parcelable {
	override fun describeContents() = 0

    // The list is preceded by a presence flag and its size; each item by its own presence flag.
    private constructor(parcel: Parcel) : this(
        content = if (parcel.readInt() == 0) null else kotlin.run {
            // Example: content [a, null] was written as 1, 2, then 1 with a's four strings, then
            // 0; reading it gives back a two-item list with the null in its place.
            val size = parcel.readInt()
            ArrayList<TestimonialContent?>(size).apply {
                for (i in 0 until size) {
                    // Each item's fields are read inline from the same parcel, so
                    // TestimonialContent must read exactly what it wrote, or the title that
                    // follows is misread.
                    add(if (parcel.readInt() == 0) null else TestimonialContent.CREATOR.createFromParcel(parcel))
                }
            }
        },
        title = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(content.size)
            for (item in content) {
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }
        // The title follows the list, so it is read correctly only after the whole list has been
        // read.
        dest.writeString(title)
    }

	companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Testimonials> {
            override fun createFromParcel(source: Parcel): Testimonials {
                return Testimonials(source)
            }

            override fun newArray(size: Int): Array<Testimonials?> {
                return arrayOfNulls(size)
            }
        }
    }

}
