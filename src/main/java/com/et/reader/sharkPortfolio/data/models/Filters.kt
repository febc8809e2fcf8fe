/*
 * Groups up to four optional filters (duration, category, scrip, position) deserialised from JSON
 * and parcelled as one object. writeToParcel goes through the filters in a fixed order, writing a
 * 1 and that filter's own parcel data when it is present, or just a 0 when it is absent.
 * createFromParcel reads four flags in the same order and hands each present body to the matching
 * CREATOR. Reordering either side shifts every later read.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Filters(
    @field:SerializedName("durationFilter")
    val durationFilter: DurationFilter? = null,
    @field:SerializedName("categoryFilter")
    val categoryFilter: CategoryFilter? = null,
    @field:SerializedName("scripFilter")
    val scripFilter: ScripFilter? = null,
    @field:SerializedName("positionFilter")
    val positionFilter: PositionFilter? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: with only scripFilter set, the parcel holds 0, 0, 1, the scrip data, then 0.
        if (durationFilter != null) {
            parcel.writeInt(1);
            durationFilter.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0);
        }
        if (categoryFilter != null) {
            parcel.writeInt(1);
            categoryFilter.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0);
        }
        if (scripFilter != null) {
            parcel.writeInt(1);
            scripFilter.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0);
        }
        if (positionFilter != null) {
            parcel.writeInt(1);
            positionFilter.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0);
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Filters> {
            override fun createFromParcel(parcel: Parcel): Filters {

                var durationFilter1: DurationFilter?
                var categoryFilter1: CategoryFilter?
                var scripFilter1: ScripFilter?
                var positionFilter1: PositionFilter?

                durationFilter1 = if (parcel.readInt() != 0) {
                    // The flag has already been consumed by the if condition, so the nested
                    // CREATOR starts reading at the filter's first value.
                    DurationFilter.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                categoryFilter1 = if (parcel.readInt() != 0) {
                    CategoryFilter.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                scripFilter1 = if (parcel.readInt() != 0) {
                    ScripFilter.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                positionFilter1 = if (parcel.readInt() != 0) {
                    PositionFilter.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }


                return Filters(
                    durationFilter1, categoryFilter1, scripFilter1, positionFilter1
                )
            }

            // Required by Parcelable.Creator for building typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<Filters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
