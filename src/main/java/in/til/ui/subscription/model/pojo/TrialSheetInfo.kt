/*
 * Describes a trial sheet with title, a nullable event list, cta and footnote, filled by Gson and
 * passed as a Parcelable. writeToParcel writes the title, then the events as a presence flag, a
 * size and a flagged entry for each event handed to TrialInfoEvent, then cta and footnote.
 * CREATOR.createFromParcel reads this sequence inline rather than through a private constructor,
 * so the writer and the reader must be changed together.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TrialSheetInfo(
	@SerializedName("title")
    val title: String?,
	@SerializedName("events")
    val events: List<TrialInfoEvent?>?,
	@SerializedName("cta")
    val cta: String?,
	@SerializedName("footnote")
    val footnote: String?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(title)
		// A null list writes only 0 with no size, and the reader skips the size read in that case.
		if (events == null) {
			writeInt(0)
		} else {
			// Presence flag and size, then a presence flag before each event
			writeInt(1)
			writeInt(events.size)
			for (v in events) {
				if (v == null) {
					writeInt(0)
				} else {
					writeInt(1)
					v.writeToParcel(this, flags)
				}
			}
		}
		writeString(cta)
		writeString(footnote)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<TrialSheetInfo> {
			override fun createFromParcel(source: Parcel): TrialSheetInfo {
				val sourceTitle = source.readString()
				val present = source.readInt()
				// Example: events [e] reads 1, 1, then 1 and e's three strings, giving a one-item
				// list; the list is always rebuilt as an ArrayList, whatever List type was
				// written.
				val sourceEvents: ArrayList<TrialInfoEvent?>? = if (0 == present) null else {
					val size = source.readInt()
					ArrayList<TrialInfoEvent?>(size).apply {
						for (i in 0 until size) {
							add(if (0 == source.readInt()) null else TrialInfoEvent.CREATOR.createFromParcel(source))
						}
					}
				}
				// cta and footnote are read only after every event has been read.
				val cta = source.readString()
				val footnote = source.readString()
				return TrialSheetInfo(sourceTitle, sourceEvents, cta, footnote)
			}

			override fun newArray(size: Int): Array<TrialSheetInfo?> {
				return arrayOfNulls(size)
			}
		}
	}
}
