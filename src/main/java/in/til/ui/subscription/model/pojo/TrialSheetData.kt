/*
 * Pairs a TrialSheetInfo with two mutable day counts so they can travel as one Parcelable. The
 * nested info is written first, then trialDays and remindDays, and CREATOR reads them back in that
 * order.
 */
package `in`.til.ui.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable

data class TrialSheetData(val info: TrialSheetInfo, var trialDays: Int = 0, var remindDays: Int = 0) :
	Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		info.writeToParcel(dest, flags)
		writeInt(trialDays)
		writeInt(remindDays)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<TrialSheetData> {
			override fun createFromParcel(source: Parcel): TrialSheetData {
				val info = TrialSheetInfo.CREATOR.createFromParcel(source)
				// Kotlin evaluates arguments left to right, so the first readInt fills trialDays
				// and the second fills remindDays, matching the write order.
				return TrialSheetData(info, source.readInt(), source.readInt())
			}

			override fun newArray(size: Int): Array<TrialSheetData?> {
				return arrayOfNulls(size)
			}
		}
	}
}
