/*
 * Holds one selectable filter value with display fields, a selection state and an optional date
 * range. Its Parcelable support is written by hand, so writeToParcel and CREATOR must handle the
 * seven fields in the same order. An int flag marks whether a filterDateRange follows. equals
 * compares every constructor property explicitly.
 */
package com.et.markets.traderecos.models


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterOption(
    @Json(name = "label") val label: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "description") val description: String? = "",
    @Json(name = "logo") var imageUrl: String? = null,
    @Json(name = "shortName") var shortName: String? = null,
    var isSelected: Boolean = false,
    var filterDateRange: FilterDateRange? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterOption> {
            // Reads the fields in the exact order writeToParcel writes them: five strings, the
            // selection int, then the range flag; any nonzero flag reads a nested FilterDateRange.
            override fun createFromParcel(parcel: Parcel): FilterOption {
                return FilterOption(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcelableCreator<FilterDateRange>().createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FilterOption>(size)
        }

        @JvmStatic
        fun copyUnselected(filterOption: FilterOption) : FilterOption {
            // Keeps the five text fields and drops both selection and date range; for example, a
            // selected option with range (10, 20) becomes unselected with no range.
            return filterOption.copy(filterOption.label,filterOption.value, filterOption.description,filterOption.imageUrl, filterOption.shortName, false, null)
        }
    }

    override fun equals(other: Any?): Boolean {
        // A null other has a null javaClass, so a null argument fails this check.
        if (javaClass != other?.javaClass) return false
        other as FilterOption
        return value == other.value && isSelected == other.isSelected
                && filterDateRange == other.filterDateRange && imageUrl == other.imageUrl
                && description == other.description && label == other.label
                && shortName == other.shortName
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(shortName)
        dest.writeInt(if (isSelected) 1 else 0)
        // Example: a selected option with a range writes five strings, then 1, then 1, and then
        // the range's own fields through its generated writeToParcel.
        when (filterDateRange) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                filterDateRange!!.writeToParcel(dest, flags)
            }
        }
    }
}
