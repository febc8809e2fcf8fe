/*
 * Wraps the "datainfo" object of the investor detail response and passes it through a Parcel by
 * delegating to InvestorDataInfo.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class InvestorDetailResponse(@SerializedName("datainfo") val dataInfo: InvestorDataInfo? = null  ):
    Parcelable, Serializable {


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes 0 for a missing dataInfo, otherwise 1 followed by the three flagged sections
            // of InvestorDataInfo.
            if (dataInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                dataInfo.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InvestorDetailResponse> {
            override fun createFromParcel(parcel: Parcel): InvestorDetailResponse {
                // Reads the flag first; on 1 the rest of the Parcel is handed to the CREATOR of
                // InvestorDataInfo, reached here through its companion.
                return InvestorDetailResponse(
                    if (parcel.readInt() == 0) null else InvestorDataInfo.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<InvestorDetailResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
