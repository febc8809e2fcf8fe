/*
 * Carries one company executive's name, initials, title and three role flags, filled by Gson from
 * JSON and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order (initials, board, CEO and secretary
 * flags, name, title), since a Parcel holds no field names.
 */
package com.et.reader.company.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompanyExecutive(
    @SerializedName("initials")
    val initials: String?,

    @SerializedName("isboardofdirector")
    val isboardofdirector: Boolean?,

    @SerializedName("isceo")
    val isceo: Boolean?,

    @SerializedName("issecretary")
    val issecretary: Boolean?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("title")
    val title: String?
): Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(initials)
		// Nullable booleans: a presence flag followed by the value
		if (isboardofdirector == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (isboardofdirector) 1 else 0)
		}
		// For example, isceo = false writes 1 then 0, while null writes only 0.
		if (isceo == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (isceo) 1 else 0)
		}
		if (issecretary == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (issecretary) 1 else 0)
		}
		writeString(name)
		writeString(title)
	}

	class Creator : Parcelable.Creator<CompanyExecutive> {
		/**
		 * Each flag reads a presence int first: 0 gives null without reading a value int, and
		 * otherwise the next int gives true when nonzero.
		 */
		override fun createFromParcel(parcel: Parcel): CompanyExecutive {
			return CompanyExecutive(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString()
				)
		}

		override fun newArray(size: Int): Array<CompanyExecutive?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CompanyExecutive> = Creator()
	}
}
