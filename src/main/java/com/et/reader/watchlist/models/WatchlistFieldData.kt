/*
 * Holds one labelled field of a watchlist entry, filled by Gson through the serialized names, and
 * turns it into a ScripFieldUiModel for display. The trend text picks the colour resource. The
 * object can be written to an Android Parcel and rebuilt from one, using a fixed field order.
 */
package com.et.reader.watchlist.models

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.activities.R
import com.et.reader.scrip_view_component.uimodel.ScripFieldUiModel
import com.google.gson.annotations.SerializedName

data class WatchlistFieldData(
    @SerializedName(value = "keyId")
    var keyId: String = "",
    @SerializedName(value = "keyText")
    var keyText: String = "",
    @SerializedName(value = "value")
    var value: String = "",
    @SerializedName(value = "allowSort")
    var allowSort: Int = 0,
    @SerializedName(value = "trend")
    var trend: String = "",
    @SerializedName(value = "decimalValue")
    var decimalValue: Int = 0,
) : Parcelable {

    /**
     * Copies the fields across unchanged, except that the colour comes from mapTrendToColor and
     * decimalValue becomes its decimal text, e.g. 42 gives sliderValue "42".
     */
    fun mapToUiModel(): ScripFieldUiModel {
        return ScripFieldUiModel(
            keyId = keyId,
            keyText = keyText,
            valueText = value,
            allowSort = allowSort,
            trend = trend,
            valueColorCtx = mapTrendToColor(),
            sliderValue = "$decimalValue",
        )
    }

    /**
     * Matches trend without regard to case, so "UP" and "Up" both give the green resource; an
     * empty trend or any other text falls back to the neutral colour.
     */
    fun mapTrendToColor(): Int {
        return when {
            "up".equals(trend, ignoreCase = true) -> R.color.green_up_down_color
            "down".equals(trend, ignoreCase = true) -> R.color.red_up_down_color
            else -> R.color.color_4a4a4a_d6d6d6
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, an int, a string, an int.
     * The !! makes a null string read from the parcel throw instead of producing an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
    ) {
    }

    /**
     * The order here must match the Parcel constructor; inserting or moving a write shifts every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyId)
        parcel.writeString(keyText)
        parcel.writeString(value)
        parcel.writeInt(allowSort)
        parcel.writeString(trend)
        parcel.writeInt(decimalValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for an object named CREATOR when unparceling; createFromParcel delegates to
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<WatchlistFieldData> {
        override fun createFromParcel(parcel: Parcel): WatchlistFieldData {
            return WatchlistFieldData(parcel)
        }

        override fun newArray(size: Int): Array<WatchlistFieldData?> {
            return arrayOfNulls(size)
        }
    }
}
