/*
 * Carries a duration with preText and postText strings, filled by Gson and passed as a Parcelable.
 * Parcel has no nullable long, so writeToParcel puts a presence flag before the duration. The
 * private constructor reads that flag before deciding whether to read a long.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TimerInfoModel(
	@SerializedName("duration")
    val duration: Long?,
	@SerializedName("postText")
    val postText: String?,
	@SerializedName("preText")
    val preText: String?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		if (duration == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// Example: duration 30 writes 1 then 30; a null duration writes only 0, and no long
			// follows.
			writeLong(duration)
		}
		writeString(postText)
		writeString(preText)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<TimerInfoModel> {
			override fun createFromParcel(source: Parcel): TimerInfoModel {
				return TimerInfoModel(source)
			}

			override fun newArray(size: Int): Array<TimerInfoModel?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * postText is read before preText, which matches the write order rather than the order the
	 * properties are declared in.
	 */
	private constructor(parcel: Parcel) : this(
		duration = if (0 == parcel.readInt()) null else parcel.readLong(),
		postText = parcel.readString(),
		preText = parcel.readString()
	)
}
