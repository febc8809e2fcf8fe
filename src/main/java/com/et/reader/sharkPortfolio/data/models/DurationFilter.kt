/*
 * Carries a list of duration choices plus an optional default choice, read from JSON under the
 * keys shown and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one format: each nullable part is led by a 1 or 0 flag. The
 * reader must consume values in exactly the order the writer emits them, so a change to one side
 * needs the same change on the other.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class DurationFilter(
        @field:SerializedName("duration")
        val durationList: ArrayList<KeyValuePair>? = ArrayList<KeyValuePair>(),
        @field:SerializedName("defaultDuration")
        val defaultDuration: KeyValuePair? = null
) :
        Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list and an empty list stay distinct: null writes only 0, empty writes 1 then
        // size 0, and the reader rebuilds each the same way.
        if (durationList != null) {
            // presence flag, then the list size followed by its items
            parcel.writeInt(1);
            parcel.writeInt(durationList.size)
            for (i in durationList) {
                i.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }

        if (defaultDuration != null) {
            parcel.writeInt(1);
            defaultDuration.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DurationFilter> {
            override fun createFromParcel(parcel: Parcel): DurationFilter {

                var durationList1: ArrayList<KeyValuePair>?
                var defaultDuration1: KeyValuePair?

                if (parcel.readInt() != 0) {
                    // The size written before the items sets how many KeyValuePair records are
                    // read; for two durations and no default the parcel holds 1, 2, item, item, 0.
                    val size = parcel.readInt()
                    val list = ArrayList<KeyValuePair>(size)
                    repeat(size) {
                        list.add(
                                KeyValuePair.CREATOR.createFromParcel(parcel)
                        )
                    }
                    durationList1 = list
                } else {
                    durationList1 = null
                }

                defaultDuration1 = if (parcel.readInt() != 0) {
                    KeyValuePair.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                return DurationFilter(
                        durationList1, defaultDuration1
                )
            }

            override fun newArray(size: Int): Array<DurationFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
