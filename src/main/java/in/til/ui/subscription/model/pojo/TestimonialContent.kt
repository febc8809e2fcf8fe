/*
 * Holds one testimonial entry that Gson fills from its JSON keys and that can be passed between
 * Android components as a Parcelable. writeToParcel writes the four strings in a fixed order. The
 * private Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TestimonialContent(
	@SerializedName("designation")
    val designation: String? = "",

	@SerializedName("image")
    val image: String? = "",

	@SerializedName("name")
    val name: String? = "",

	@SerializedName("text")
    val text: String? = ""
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(designation)
		writeString(image)
		writeString(name)
		writeString(text)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<TestimonialContent> {
			override fun createFromParcel(source: Parcel): TestimonialContent {
				return TestimonialContent(source)
			}

			override fun newArray(size: Int): Array<TestimonialContent?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Reads must follow writeToParcel's order exactly; swapping two lines would silently put one
	 * field's text into another.
	 */
	private constructor(parcel: Parcel) : this(
		designation = parcel.readString(),
		image = parcel.readString(),
		name = parcel.readString(),
		text = parcel.readString()
	)
}
