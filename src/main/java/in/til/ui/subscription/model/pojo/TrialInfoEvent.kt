/*
 * Holds one trial sheet event, made of img, title and desc strings, filled by Gson and passed as a
 * Parcelable. The three strings are written and read in the same fixed order. TrialSheetInfo
 * writes and reads each event inline among its own fields.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TrialInfoEvent(
	@SerializedName("img")
    val img: String?,
	@SerializedName("title")
    val title: String?,
	@SerializedName("desc")
    val desc: String?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(img)
		writeString(title)
		writeString(desc)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<TrialInfoEvent> {
			override fun createFromParcel(source: Parcel): TrialInfoEvent {
				return TrialInfoEvent(source)
			}

			override fun newArray(size: Int): Array<TrialInfoEvent?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * This order must mirror writeToParcel, because TrialSheetInfo reads its next field straight
	 * after desc.
	 */
	private constructor(parcel: Parcel) : this(
		img = parcel.readString(),
		title = parcel.readString(),
		desc = parcel.readString()
	)
}
